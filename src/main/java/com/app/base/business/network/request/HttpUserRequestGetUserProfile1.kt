package com.app.base.business.network.request

import com.app.base.business.network.entity.user.UserInfoEntity

/**
 * 获取用户信息
 */

private val onCreate: (UserInfoEntity) -> Unit = {}
