/*
 * Forwards a caller-built request body to the service's blockUser and returns that
 * HttpResponse<Any> as received.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

import okhttp3.RequestBody

suspend fun blockUser(param: RequestBody): HttpResponse<Any>
{
    return HttpUserRequest.service.blockUser(param)
}
