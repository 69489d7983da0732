package com.app.base.business.network.request

/**
 * 获取版本信息
 */

private val onFailed: (Int,String) -> Unit = { _: Int,_: String ->}
