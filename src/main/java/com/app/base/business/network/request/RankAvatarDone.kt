package com.app.base.business.network.request

/**
 * 查询头像的 done 回调
 */
internal val RankAvatarDone = {

}
