package com.app.base.business.network.entity

import java.io.Serializable

/**
 * 礼物，gitAnimation 为礼物动效 id，count 为赠送数量
 */
class GiftEntity : Serializable {
    var id: String? = null

    var giftCover: String? = null

    var giftName: String? = null

    var price: String? = null

    var gitAnimation: String? = null

    var count: Int = 0
}
