package com.app.base.business.network.request

import com.app.base.business.network.entity.user.WeChatData

/**
 * 获取微信accessToken
 */

private val onCreate: (WeChatData) -> Unit = {}
