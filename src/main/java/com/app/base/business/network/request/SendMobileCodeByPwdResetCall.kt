/*
 * Holds a request body and hands it to the user service's password-reset code request.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.LoginEntity
import okhttp3.RequestBody

/**
 * <pre>
 *      desc : 忘记密码，发送验证码，手机认证码（请求）
 * </pre>
 */
class SendMobileCodeByPwdResetCall constructor(private val body: RequestBody) {

    /**
     * Suspends until the service returns its typed response.
     */
    suspend operator fun invoke(): HttpResponse<LoginEntity> = HttpUserRequest.service.sendMobileCodeByPwdReset(body)
}
