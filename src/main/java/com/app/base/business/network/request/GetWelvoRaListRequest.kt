/*
 * Sends the body to HttpMomentRequest.service.getWelvoRaList, suspending until it returns, and
 * hands back the HttpResponse holding a VoiceSquareListEntity list.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.voice_square.VoiceSquareListEntity
import okhttp3.RequestBody

suspend fun getWelvoRaListRequest(body: RequestBody): HttpResponse<List<VoiceSquareListEntity>> {
    return HttpMomentRequest.service.getWelvoRaList(body)
}
