package com.app.base.business.network.entity

/**
 * 充值弹窗中的商品
 */
data class ChatResumeProductEntity(
    var configId: String? = null,
    var tagText: String? = null,
    var coinText: String? = null,
    var giftText: String? = null,
    var priceText: String? = null,
    var isHot: Boolean? = null,
    var isFirst: Boolean? = null,
    var productKey: String? = null,
    var productDesc: String? = null,
    var productPrice: String? = null,
    var productMoney: String? = null,
    var giftDesc: String? = null
)
