package com.app.base.business.network.request

/**
 * 登出
 */

private val onFailed: (Int,String) -> Unit = { _: Int,_: String ->}
