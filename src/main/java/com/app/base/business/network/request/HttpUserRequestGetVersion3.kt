package com.app.base.business.network.request

/**
 * 获取版本信息
 */

private val onAny: () -> Unit = {}
