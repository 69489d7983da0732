/*
 * Builds a request body from name, card and token plus a fixed type field, then suspends on the
 * user service call.
 */
package com.app.base.business.network.request

import com.app.base.business.network.ParamsUtils

suspend fun faceRecognitionOnPassedRequest(
    name: String,
    card: String,
    token: String
) = run {
    val request = ParamsUtils.builder().add("trueName", name)
        .add("certNo", card).add("type", "0").add("token", token).requestBody()
    HttpUserRequest.service.faceRecognitionOnPassed(request)
}
