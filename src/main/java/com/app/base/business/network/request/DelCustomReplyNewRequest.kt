/*
 * Packs id and type into a request body through ParamsUtils, then suspends on the service's
 * delCustomReplyNew call and returns its string response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import okhttp3.RequestBody

suspend fun delCustomReplyNewRequest(id: String, type: Int): HttpResponse<String> {
    // Unlike delCustomReplyRequest, this body also carries the integer type.
    val requestBody: RequestBody = ParamsUtils.builder()
        .add("id", id)
        .add("type", type)
        .requestBody()
    return HttpUserRequest.service.delCustomReplyNew(requestBody)
}
