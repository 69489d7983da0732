/*
 * Success callback receiving a LoginEntity that may be null; its body is empty.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.LoginEntity

/**
 * <pre>
 *      desc : 发送密码（回调）
 * </pre>
 */
object SendPasswordOnSuccess : (LoginEntity?) -> Unit {

    override fun invoke(entity: LoginEntity?) {
    }
}
