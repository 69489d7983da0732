/*
 * Forwards a stored body to the user service's update code request, taking its result type from
 * that call.
 */
package com.app.base.business.network.request

import okhttp3.RequestBody

/**
 * <pre>
 *      desc : 发送验证码，手机认证码（请求）
 * </pre>
 */
class SendMobileCodeByUpdateCall constructor(private val body: RequestBody) {

    suspend operator fun invoke() = HttpUserRequest.service.sendMobileCodeByUpdate(body)
}
