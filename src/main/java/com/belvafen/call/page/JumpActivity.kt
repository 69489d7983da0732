package com.belvafen.call.page

import android.app.Activity
import android.os.Bundle
import app.model.CallState
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager

/**
 * Target of the incoming-call notification's buttons: opens the call screen with the tapped
 * action (ACTION_ANSWER answers, ACTION_REJECT rejects), then closes.
 */
class JumpActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = when (intent.action) {
            "ACTION_ANSWER" -> CallKitActivity.actionAnswer
            "ACTION_REJECT" -> CallKitActivity.actionReject
            else -> CallKitActivity.defaultAction
        }
        CallKitActivity.start(this, CallKitInfoManager.get().callType, CallState.WAITING_ANSWER, true, action)
        finish()
    }
}
