package com.app.base.business.network.request

/**
 * 登出
 */

private val onAny: () -> Unit = {}
