/*
 * Passes a caller-built request body unchanged to UserService.changeMobile when invoked as a
 * suspend function, returning the untyped HttpResponse; no fields are added here.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.service.UserService
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class HttpUserRequestChangeMobile4(private val param: RequestBody) :
    suspend (CoroutineScope) -> HttpResponse<Any> {

    override suspend fun invoke(p1: CoroutineScope): HttpResponse<Any> {
        val service: UserService = HttpUserRequest.service
        val it: RequestBody = param
        return service.changeMobile(it)
    }
}
