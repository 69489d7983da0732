package com.app.base.business.network.entity

/**
 * 充值下单结果，url 为支付页地址
 */
class RechargeChatCoinsResponse {
    var url: String? = null
}
