package com.app.base.business.network.request

import com.app.base.business.network.entity.user.VersionInfo

/**
 * 获取版本信息
 */

private val onCreate: (VersionInfo) -> Unit = {}
