package com.app.base.business.network.request

/**
 * 我的邀请码
 */
val MyInviteCodeSuccess: (data: String?) -> Unit = {

}
