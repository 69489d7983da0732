package com.app.base.business.network.request

/**
 * 打开App
 */
val OpenAppSuccess: (data: Any?) -> Unit = {

}
