/*
 * Builds a request body from three string fields with ParamsUtils, then suspends on the service's
 * responseMatchCall call and returns its string-typed HttpResponse.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

suspend fun responseMatchCallRequest(state: String, targetId: String, autoAnswer: String): HttpResponse<String> {
    // The state argument goes out under the key status, while the other two keys match their
    // parameter names.
    val body = ParamsUtils.builder()
            .add("status", state)
            .add("targetId", targetId)
            .add("autoAnswer", autoAnswer)
            .requestBody()
    return HttpUserRequest.service.responseMatchCall(body)
}
