package com.app.base.business.network.entity.user

/**
 * 礼物墙
 */
class GiftList {
    var id: String? = null

    var giftCover: String? = null

    var giftName: String? = null

    var have: Boolean? = null

    var haveNum: Int? = null
}
