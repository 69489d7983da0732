/*
 * Packs the auto-answer flag and channel name into a request body, then sends it through the user
 * service and returns the server's reply.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

/**
 * 告诉服务器接听
 */
@Throws(Exception::class)
suspend fun tellServerJoinChannelSuccess(
    autoAnswer: Boolean,
    channel:String
) :
        HttpResponse<Unit> {
    val body =
        ParamsUtils
            .builder()
            .add("autoAnswer",autoAnswer)
            .add("channel",channel)
            .requestBody()
    // No try/catch here, so any exception from the service call reaches the caller, as the Throws
    // annotation declares.
    return HttpUserRequest.service.tellServerJoinChannelSuccess(body)
}
