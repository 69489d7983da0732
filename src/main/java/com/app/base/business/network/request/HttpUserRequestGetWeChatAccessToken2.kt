package com.app.base.business.network.request

/**
 * 获取微信accessToken
 */

private val onFailed: (Int,String) -> Unit = { _: Int,_: String ->}
