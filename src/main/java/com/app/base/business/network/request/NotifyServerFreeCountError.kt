package com.app.base.business.network.request

/**
 * 通知服务器免费次数
 */
val NotifyServerFreeCountError: (status: Int, msg: String) -> Unit = { _, _ ->

}
