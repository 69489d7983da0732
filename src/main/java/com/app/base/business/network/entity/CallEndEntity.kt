package com.app.base.business.network.entity

/**
 * 通话结算详情
 */
class CallEndEntity {
    var callType: String? = null

    var sex: String? = null

    var age: Int = 0

    var follow: Boolean = false

    var avatar: String? = null

    var nickName: String? = null

    var colorful: List<String>? = null

    var callTime: Long = 0L

    var spendAccount: String? = null

    var validTitle: String? = null

    var validContent: String? = null
}
