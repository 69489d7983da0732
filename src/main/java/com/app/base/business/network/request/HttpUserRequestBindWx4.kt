/*
 * Forwards a caller-built request body to the service's bindWx and returns that HttpResponse<Any>
 * as received.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

import okhttp3.RequestBody

suspend fun bindWx(param: RequestBody): HttpResponse<Any> {
    return HttpUserRequest.service.bindWx(param)
}
