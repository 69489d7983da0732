package com.belvafen.call.page

import android.app.Activity
import android.os.Bundle
import app.model.CallState
import com.belvafen.call.services.CallInNotifyBarServer
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager

/**
 * Target of the incoming-call notification's buttons: "接听" (ACTION_ANSWER) and "拒接"
 * (ACTION_REJECT). It takes the notification down and opens the call screen with that action.
 */
class JumpActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallInNotifyBarServer.cancelNotification()
        val action = if (intent?.action == "ACTION_REJECT") CallKitActivity.actionReject else CallKitActivity.actionAnswer
        CallKitActivity.start(this, CallKitInfoManager.get().callType, CallState.WAITING_ANSWER, true, action)
        finish()
    }
}
