package com.app.base.business.network.request

/**
 * 获取用户信息
 */

private val onAny: () -> Unit = {}
