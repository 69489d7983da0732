/*
 * Sends the given RequestBody through HttpUserRequest.service.openApp and returns its untyped Any
 * response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun openAppRequest(body: RequestBody): HttpResponse<Any> =
    HttpUserRequest.service.openApp(body)
