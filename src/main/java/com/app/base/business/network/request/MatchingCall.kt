/*
 * Puts the given string into a request body as the callType field, then suspends on the service's
 * matching request.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

private val MatchingCall: suspend (String) -> HttpResponse<Any> = {
    val data = ParamsUtils.builder()
        .add("callType", it)
        .requestBody()
    HttpUserRequest.service.matching(data)
}
