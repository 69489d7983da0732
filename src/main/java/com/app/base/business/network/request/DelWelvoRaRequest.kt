/*
 * Forwards the body to HttpMomentRequest.service.delWelvoRa and returns its HttpResponse
 * unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun delWelvoRaRequest(body: RequestBody): HttpResponse<Any> {
    return HttpMomentRequest.service.delWelvoRa(body)
}
