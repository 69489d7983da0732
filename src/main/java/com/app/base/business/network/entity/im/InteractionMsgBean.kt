package com.app.base.business.network.entity.im

import com.app.base.business.network.entity.user.TimeStampStr

/**
 * 点赞/评论互动消息
 */
class InteractionMsgBean {
    var commentId: String? = null

    var dynamicId: String? = null

    var avatar: String? = null

    var nickName: String? = null

    var content: String? = null

    var timeStamp: TimeStampStr? = null

    var dynImg: String? = null

    var dynVideo: String? = null

    var dynVoice: String? = null

    var dynContent: String? = null
}
