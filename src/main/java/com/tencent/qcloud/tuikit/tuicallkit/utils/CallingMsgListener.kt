/*
 * Callbacks CallingMsgUtils uses to push balance changes, new messages and send availability.
 */
package com.tencent.qcloud.tuikit.tuicallkit.utils

import app.message.MsgEntity

interface CallingMsgListener {
    fun onAvailableBalanceChange(availableBalance: String)
    fun onMsgComeIn(msgEntity: MsgEntity)
    fun setIsCanSendMsg(isCanSendMsg: Boolean)
}
