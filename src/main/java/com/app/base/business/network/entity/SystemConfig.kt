package com.app.base.business.network.entity

/**
 * 系统配置（common/config/getConfigValue 的 JSON）
 */
class SystemConfig {
}
