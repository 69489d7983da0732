package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

/**
 * 上传相册
 */
@Throws(Exception::class)
suspend fun updatePhoto(
    body: RequestBody
) :
        HttpResponse<Any> = HttpUserRequest.service.updatePhoto(body)
