/*
 * Suspending passthrough that forwards the RequestBody to HttpUserRequest.service.switchSayHi and
 * returns its HttpResponse unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun switchSayHiRequest(requestBody: RequestBody): HttpResponse<Any> {
    return HttpUserRequest.service.switchSayHi(requestBody)
}
