package com.app.base.business.network.entity

/**
 * Android 端系统配置
 */
class SystemConfigAndroid {
    var kefuUrl: String? = null
}
