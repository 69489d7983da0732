/*
 * Builds a request body from two string lists and one string, then suspends on the service's sayHi
 * call and returns its string-typed HttpResponse.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

suspend fun sayHiRequest(targetId: List<String>, type: String, id: List<String>): HttpResponse<String> {
    // Both lists are handed to add whole, so ParamsUtils decides how a list value is written into
    // the body.
    val body = ParamsUtils.builder()
            .add("targetId", targetId)
            .add("type", type)
            .add("id", id)
            .requestBody()
    return HttpUserRequest.service.sayHi(body)
}
