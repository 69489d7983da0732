package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

/**
 * 允许/禁止用户视频
 */
@Throws(Exception::class)
suspend fun switchVideo(
    body: RequestBody
) :
        HttpResponse<Any> = HttpUserRequest.service.switchVideo(body)
