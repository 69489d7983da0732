package com.app.base.business.network.request

/**
 * 开启用户守护
 */
val OpenUserGuardSuccess: (value: Any?) -> Unit = {

}
