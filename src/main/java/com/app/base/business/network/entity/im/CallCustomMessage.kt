package com.app.base.business.network.entity.im

/**
 * 通话自定义通知（cmd 为通话事件时的 data）
 */
class CallCustomMessage {
    var event: String? = null

    var channel: String? = null

    var callType: String? = null

    var fromUserId: String? = null

    var toUserId: String? = null

    var token: String? = null

    var yunXinRoomId: String? = null

    var snapshotSecond: Long = 5L

    var autoAnswer: Boolean? = null
}
