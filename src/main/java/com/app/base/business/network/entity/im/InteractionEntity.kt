package com.app.base.business.network.entity.im

/**
 * 互动消息列表
 */
class InteractionEntity {
    var list: ArrayList<InteractionMsgBean>? = null
}
