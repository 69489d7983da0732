/*
 * Singleton callback accepting a nullable LoginEntity; its empty body ignores the value, including
 * null.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.LoginEntity

object SendMobileCodeByPwdResetSuccessCallback : (LoginEntity?) -> Unit {
    override fun invoke(entity: LoginEntity?) {

    }
}
