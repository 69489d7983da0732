package com.app.base.business.network.request

/**
 * 查询头像的错误回调
 */
internal val RankAvatarErrorHandler = { code: Int, msg: String ->

}
