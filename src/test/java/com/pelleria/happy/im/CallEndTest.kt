package com.pelleria.happy.im

import android.os.Looper
import com.app.base.business.network.Backend
import com.belvafen.call.page.CallKitEndActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import host.Screens
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J42: after a call the caller sees the settlement and rates the call. */
@RunWith(RobolectricTestRunner::class)
class CallEndTest {
    private val backend = Backend()

    @After
    fun stop() {
        NIMClient.getService(V2NIMLoginService::class.java).logout(null, null)
        backend.server.stop()
    }

    @Test
    fun settlementShownAndCallRated() = with(backend) {
        val (b, tokenB) = register("13700000042", "F", "小雪")
        val (a, tokenA) = register("13700000043", "M", "大海")
        val pay = ok { user.rechargeChatCoins1(body("configId" to "1", "payMethod" to "ALI_PAY")) }
        server.markOrderPaid(pay.url!!.substringAfter("orderId="))
        val pushed = mutableListOf<String>()
        NIMClient.getService(V2NIMNotificationService::class.java).addNotificationListener(object : V2NIMNotificationListener {
            override fun onReceiveCustomNotifications(list: List<V2NIMCustomNotification>) { list.forEach { pushed.add(it.content) } }
            override fun onReceiveBroadcastNotifications(list: List<V2NIMBroadcastNotification>) {}
        })
        var online = false
        NIMClient.getService(V2NIMLoginService::class.java).login(a, "im", null, { online = true }, null)
        assertTrue(Screens.waitFor { online })
        ok { user.createOrder(body("targetId" to b, "callType" to "VOICE")) }
        fun call() = pushed.map { JSONObject(it) }.firstOrNull { it.getString("cmd") == "callEvent" }
        assertTrue(Screens.waitFor { call() != null })
        // the call screen keeps the channel of the callEvent
        CallKitInfoManager.get().channel = call()!!.getJSONObject("data").getString("channel")
        use(tokenB)
        ok { user.tellServerJoinChannelSuccess(body("channelId" to CallKitInfoManager.get().channel, "agoraStatus" to 1)) }
        use(tokenA)
        ok { app.reject(body("type" to "CALLER_HANGUP", "channel" to CallKitInfoManager.get().channel)) }

        initRoutes()
        CallKitEndActivity.start(null, b, "")
        val page = Screens.next()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the settlement loads a second later
        assertTrue(Screens.waitFor { Screens.text(page).contains("小雪") })
        Screens.click(page, "icon_image") // the like button
        Screens.click(page, "iv_call_bad") // one rating per call
        assertTrue(Screens.waitFor { ok { user.getUserProfile(body("userId" to b)) }.goodEvaluateRate == "100" })
    }
}
