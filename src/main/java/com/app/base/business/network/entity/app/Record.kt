package com.app.base.business.network.entity.app

/**
 * 官方/系统通知
 */
class Record {
    var title: String? = null

    var content: String? = null

    var pic: String? = null

    var createTime: String? = null

    var jump: JumpInfo? = null
}
