package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

/**
 * 允许/禁止用户语音
 */
@Throws(Exception::class)
suspend fun switchVoice(
    body: RequestBody
) :
        HttpResponse<Any> = HttpUserRequest.service.switchVoice(body)
