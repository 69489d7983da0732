package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse

/**
 * 解绑微信
 */
@Throws(Exception::class)
suspend fun unbindWx(
) :
        HttpResponse<Any> = HttpUserRequest.service.unbindWx()
