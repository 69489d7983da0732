/*
 * Fetches the login auth list from the service without parameters and returns the response
 * unchanged; it must run in a coroutine.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.LoginAuthInfo

suspend fun getAuthListRequest(): HttpResponse<List<LoginAuthInfo>> {
    return HttpAppRequest.service.getAuthList()
}
