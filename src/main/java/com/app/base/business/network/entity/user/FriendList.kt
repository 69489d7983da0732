package com.app.base.business.network.entity.user

/**
 * 关注/粉丝/好友/黑名单行，status 为 FocusType.code
 */
class FriendList {
    var focusUserId: String? = null

    var blockUserId: String? = null

    var status: String? = null

    var avatar: String? = null

    var nickName: String? = null

    var colorful: List<String>? = null

    var location: String? = null

    var sex: String? = null

    var age: Int = 0

    var timeStamp: TimeStampStr? = null
}
