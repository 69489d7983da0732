/*
 * Adapts a prebuilt request body into a suspend function of a coroutine scope that posts it via
 * UserService.callingUser and returns the typed CallingUser response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.CallingUser
import com.app.base.business.network.service.UserService
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class HttpUserRequestCallingUser4(private val param: RequestBody) :
    suspend (CoroutineScope) -> HttpResponse<CallingUser> {

    override suspend fun invoke(p1: CoroutineScope): HttpResponse<CallingUser> {
        // The service comes from HttpUserRequest at each call rather than being stored here.
        val service: UserService = HttpUserRequest.service
        val it: RequestBody = param
        return service.callingUser(it)
    }
}
