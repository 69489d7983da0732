package com.app.base.business.network.entity

/**
 * 充值弹窗，defaultSelectConfigId 为默认选中的商品
 */
data class RechargePopupEntity(
    var title: String? = null,
    var subTitle: String? = null,
    var primaryButtonText: String? = null,
    var secondaryButtonText: String? = null,
    var defaultSelectConfigId: String? = null,
    var products: List<ChatResumeProductEntity>? = null,
    var desc: String? = null,
    var rechargeButtonText: String? = null,
    var postponeButtonText: String? = null,
    var selectedProductKey: String? = null,
    var productList: List<ChatResumeProductEntity>? = null
)
