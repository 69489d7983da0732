package com.app.base.business.network.entity

/**
 * 续聊弹窗
 */
data class RecallPopupEntity(
    var title: String? = null,
    var subTitle: String? = null,
    var subTitleIcon: String? = null,
    var content: String? = null,
    var primaryButtonText: String? = null,
    var secondaryButtonText: String? = null,
    var statusText: String? = null,
    var configId: String? = null,
    var targetId: String? = null,
    var avatar: String? = null,
    var nickName: String? = null,
    var callType: String? = null,
    var videoIcon: String? = null,
    var giftText: String? = null,
    var mainText: String? = null,
    var priceText: String? = null,
    var productKey: String? = null,
    var callButtonText: String? = null,
    var targetAvatar: String? = null,
    var targetUserId: String? = null,
    var targetNickName: String? = null,
    var targetGender: String? = null
)
