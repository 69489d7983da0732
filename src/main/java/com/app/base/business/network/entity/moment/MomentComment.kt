package com.app.base.business.network.entity.moment

import com.app.base.business.network.entity.user.TimeStampStr

/**
 * 动态评论，children 为回复
 */
class MomentComment {
    var id: String = ""

    var userId: String? = null

    var avatar: String? = null

    var nickName: String? = null

    var colorful: List<String>? = null

    var timeStamp: TimeStampStr? = null

    var createTime: String? = null

    var content: String? = null

    var url: String? = null

    var children: List<MomentComment>? = null
}
