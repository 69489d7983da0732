/*
 * Sends a stored request body through the user service's send-password request and returns the
 * response carrying a LoginEntity.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.LoginEntity
import okhttp3.RequestBody

/**
 * <pre>
 *      desc : 发送密码（请求）
 * </pre>
 */
class SendPasswordCall constructor(private val body: RequestBody) {

    suspend operator fun invoke(): HttpResponse<LoginEntity> = HttpUserRequest.service.sendPassword(body)
}
