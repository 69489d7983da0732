/*
 * Forwards the body to HttpMomentRequest.service.uploadVoiceToSquare and returns its
 * HttpResponse<Any> unchanged, suspending until it completes.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

import okhttp3.RequestBody

suspend fun uploadVoiceToSquareRequest(body: RequestBody) : HttpResponse<Any> {
    return HttpMomentRequest.service.uploadVoiceToSquare(body)
}
