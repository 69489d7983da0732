/*
 * Suspending passthrough that forwards the RequestBody to HttpUserRequest.service.setVoiceCharge
 * and returns its HttpResponse as is.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun setVoiceChargeRequest(requestBody: RequestBody): HttpResponse<Any> {
    return HttpUserRequest.service.setVoiceCharge(requestBody)
}
