package com.app.base.business.network.entity.user

import java.io.Serializable

/**
 * 登录结果。event 为 "register"（新注册）、"login"（已有账号）或 "none"（微信未绑定手机，此时带回
 * unionId 和 wxName）。
 */
class LoginEntity : Serializable {
    var token: String? = null

    var imUserSig: String? = null

    var yunXinImToken: String? = null

    var event: String? = null

    var unionId: String? = null

    var wxName: String? = null

    var userInfo: UserInfo? = null

    var authInfo: LoginAuthInfo? = null

    /**
     * 登录用户的基础信息，sex 为 "M" 或 "F"
     */
    class UserInfo : Serializable {
        var userId: String? = null

        var sex: String? = null

        var nickName: String? = null

        var avatar: String? = null

        var userCode: String? = null
    }
}
