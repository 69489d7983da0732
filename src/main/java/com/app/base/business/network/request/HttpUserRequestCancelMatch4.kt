/*
 * Builds, at each invocation, a request body holding only callType, then sends it through
 * UserService.cancelMatch and returns the untyped response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.service.UserService
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class HttpUserRequestCancelMatch4(private val callType: String) :
    suspend (CoroutineScope) -> HttpResponse<Any> {

    override suspend fun invoke(p1: CoroutineScope): HttpResponse<Any> {
        val service: UserService = HttpUserRequest.service
        // The body is rebuilt on every call, so repeated invocations each encode the same callType
        // afresh.
        val it: RequestBody = ParamsUtils.builder()
            .add("callType", callType)
            .requestBody()
        return service.cancelMatch(it)
    }
}
