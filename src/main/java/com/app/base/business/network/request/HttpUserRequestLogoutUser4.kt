/*
 * Must run in a coroutine; returns HttpUserRequest.service.logoutUser()'s untyped response
 * unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

suspend fun logoutUser(): HttpResponse<Any> {
    return HttpUserRequest.service.logoutUser()
}
