package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.LoginEntity
import okhttp3.RequestBody

/**
 * 手机号 + 验证码登陆
 */
suspend fun mobileCodeLoginRequest(body: RequestBody): HttpResponse<LoginEntity> =
    HttpUserRequest.service.mobileCodeLogin(body)
