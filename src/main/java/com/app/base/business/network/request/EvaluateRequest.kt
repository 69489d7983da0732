/*
 * Suspends while the user service's evaluate call handles the given prebuilt request body.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun evaluateRequest(param: RequestBody): HttpResponse<Any> =
    HttpUserRequest.service.evaluate(param)
