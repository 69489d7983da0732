package com.app.base.business.network.entity.user

/**
 * 版本信息
 */
class VersionInfo {
    var version: Int = 0
}
