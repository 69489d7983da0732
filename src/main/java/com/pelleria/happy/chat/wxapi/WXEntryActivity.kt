package com.pelleria.happy.chat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.event.WeChatAuthEvent
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import event.WeChatEvent

/**
 * The screen WeChat returns to after the user authorised the app (`<package>.wxapi.WXEntryActivity`).
 * The authorisation code comes as the extra "code" (or the "code" query parameter of the data
 * URI); it is posted as [WeChatEvent] for the login page and as [WeChatAuthEvent] for the account
 * binding page, whichever is waiting for it. Without a code (cancelled or denied) nothing is
 * posted. The screen closes at once either way.
 */
class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleResult(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleResult(intent)
        finish()
    }

    private fun handleResult(intent: Intent?) {
        val code = intent?.getStringExtra("code") ?: intent?.data?.getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            ToastUtils.showShort("微信授权已取消")
            return
        }
        LiveEventBus.get(WeChatEvent::class.simpleName.toString(), WeChatEvent::class.java).post(WeChatEvent(code))
        LiveEventBus.get(WeChatAuthEvent::class.simpleName.toString(), WeChatAuthEvent::class.java).post(WeChatAuthEvent(code))
    }
}
