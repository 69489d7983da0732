/*
 * Turns the parameter map into a request body through the ParamsUtils builder, then sends it to
 * the invited-user binding service call and returns the response; it suspends, so it must run in a
 * coroutine.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

suspend fun bindInvitedUsersRequest(data: Map<String, Any>): HttpResponse<Any>{
    val requestBody = ParamsUtils.builder().requestBody(data)
    return HttpAppRequest.service.bindInvitedUsers(requestBody)
}
