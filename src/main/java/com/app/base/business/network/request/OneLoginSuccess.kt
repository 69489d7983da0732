package com.app.base.business.network.request

import com.app.base.business.network.entity.user.LoginEntity

/**
 * 一键登陆
 */
val OneLoginSuccess: (data: LoginEntity?) -> Unit = {

}
