package com.app.base.business.network.request

/**
 * 守护信息的 done 回调
 */
internal val UserGuardInfoDone = {

}
