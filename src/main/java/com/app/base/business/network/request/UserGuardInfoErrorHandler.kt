package com.app.base.business.network.request

/**
 * 守护信息的错误回调
 */
internal val UserGuardInfoErrorHandler = { code: Int, message: String ->

}
