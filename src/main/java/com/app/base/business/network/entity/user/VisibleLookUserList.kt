package com.app.base.business.network.entity.user

/**
 * 访客/足迹
 */
class VisibleLookUserList {
    var visitedUserId: String? = null

    var avatar: String? = null

    var nickName: String? = null

    var sex: String? = null

    var age: Int = 0

    var location: String? = null

    var timeStamp: TimeStampStr? = null

    var userLevel: UserLevel? = null
}
