package com.app.base.business.network.entity.user

import java.io.Serializable

/**
 * 登录认证信息
 */
class LoginAuthInfo : Serializable {
    var areaCode: String? = null

    var identifier: String? = null

    var bindWeChat: Boolean = false

    var bindFlag: Boolean = false
}
