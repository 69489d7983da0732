package com.app.base.business.network.entity

/**
 * Android 端系统配置
 */
class SystemConfigAndroid {
    var kefuUrl: String? = null

    // 是否显示分享入口
    var isShowShare: Boolean = false
}
