package com.app.base.business.network.request

/**
 * 获取用户信息
 */

private val onFailed: (Int,String) -> Unit = { _: Int,_: String ->}
