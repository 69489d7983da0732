package com.app.base.business.network.entity

/**
 * 通话结算弹窗：type 为 1 时是续聊弹窗（recallPopup），否则是充值弹窗（rechargePopup）
 */
data class ChatResumeEntity(
    var type: Int? = null,
    var recallPopup: RecallPopupEntity? = null,
    var rechargePopup: RechargePopupEntity? = null
)
