package com.app.base.business.network.entity

/**
 * 通话记录
 */
class CallKitRecord {
    var targetId: String? = null

    var avatar: String? = null

    var nickName: String? = null

    var colorful: List<String>? = null

    var beginTime: String? = null

    var userStatus: String? = null

    var price: Float? = null

    var callTime: Long = 0L

    var validMsg: String? = null

    var callTypeMsg: String? = null
}
