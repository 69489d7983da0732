package com.app.base.business.network.request

/**
 * 登出
 */

private val onCreate: (Any?) -> Unit = {}
