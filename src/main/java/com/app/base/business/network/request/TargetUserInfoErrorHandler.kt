package com.app.base.business.network.request

/**
 * 查询目标用户信息的错误回调
 */
internal val TargetUserInfoErrorHandler = { code: Int, msg: String ->

}
