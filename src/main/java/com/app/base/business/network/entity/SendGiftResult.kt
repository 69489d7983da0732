package com.app.base.business.network.entity

/**
 * 送礼结果
 */
data class SendGiftResult(
    var isSuccess: Boolean,
    var msg: String?,
    var giftEntity: GiftEntity
)
