/*
 * Sends a custom reply to the user service and returns the service's HttpResponse with its String
 * payload unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

suspend fun addCustomReply(type: String, content: String, time: Long): HttpResponse<String> {
    // The type, content and time arguments go into a single request body under keys named the
    // same.
    val param = ParamsUtils.builder()
        .add("type", type)
        .add("content", content)
        .add("time", time)
        .requestBody()
    return HttpUserRequest.service.addCustomReply(param)
}
