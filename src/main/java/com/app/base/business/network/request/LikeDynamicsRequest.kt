/*
 * Forwards the body to HttpMomentRequest.service.likeDynamics, suspending until it returns, and
 * hands back its HttpResponse unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun likeDynamicsRequest(body: RequestBody): HttpResponse<Any> {
    return HttpMomentRequest.service.likeDynamics(body)
}
