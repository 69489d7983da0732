package com.app.base.business.network.entity

/**
 * 系统配置（common/config/getConfigValue 的 JSON）
 */
class SystemConfig {
    var hangUpTip: String? = null

    var kefuUrl: String? = null

    var inviteSwitch: Boolean = false
}
