package com.app.base.business.network.request

/**
 * 查询目标用户信息的 done 回调
 */
internal val TargetUserInfoDone = {

}
