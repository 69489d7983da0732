package com.app.base.business.network.request

/**
 * 礼物信息分页
 */

private val onFailed: (Int,String) -> Unit = { _: Int,_: String ->}
