package com.app.base.business.network.entity.user

/**
 * 微信授权结果
 */
class WeChatData {
    var accessToken: String? = null

    var openId: String? = null
}
