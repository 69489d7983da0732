/*
 * Builds a request from a voice file URL and its format, then returns the service's text response
 * for that audio.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.ParamsUtils

/**
 * @param voiceUrl 语音文件的URL地址
 * @param mimeType 语音文件的格式
 */
suspend fun voiceToText(voiceUrl: String, mimeType: String): HttpResponse<String> {
    // The service receives the parameters under the keys fileUrl and voiceFormat, not under the
    // Kotlin parameter names.
    val requestBody = ParamsUtils.builder()
        .add("fileUrl", voiceUrl)
        .add("voiceFormat", mimeType)
        .requestBody()
    return HttpAppRequest.service.voiceToText(requestBody)
}
