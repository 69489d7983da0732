package com.app.base.business.network.entity.user

/**
 * 礼物墙点亮数
 */
class GiftCountEntity {
    var allNum: Int = 0

    var lineNum: Int = 0
}
