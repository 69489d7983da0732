package com.app.base.business.network

import android.os.Looper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A calls B: price, order, callEvent IN to both through the IM stand-in, B accepts, A hangs up,
 * callEvent OUT to both, settlement, both call records, wallets moved by the price. Through the
 * app's request layer and the IM stand-in against stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class BackendCallTest {
    private val backend = Backend()
    private val pushed = CopyOnWriteArrayList<String>()

    init {
        NIMClient.getService(V2NIMNotificationService::class.java).addNotificationListener(object : V2NIMNotificationListener {
            override fun onReceiveCustomNotifications(list: List<V2NIMCustomNotification>) {
                list.forEach { pushed.add(it.content) }
            }

            override fun onReceiveBroadcastNotifications(list: List<V2NIMBroadcastNotification>) {}
        })
    }

    @After
    fun stop() = backend.stop()

    /** Logs the IM stand-in in as this account; answers the callEvent data pushed to it, once one has this event. */
    private fun callEvents(account: String, event: String): List<JSONObject> {
        pushed.clear()
        var done = false
        val login = NIMClient.getService(V2NIMLoginService::class.java)
        login.logout({ login.login(account, "im", null, { done = true }, { done = true }) }, null)
        fun events() = pushed.map { JSONObject(it) }.filter { it.getString("cmd") == "callEvent" }.map { it.getJSONObject("data") }
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done && events().any { it.getString("event") == event }) break
            Thread.sleep(20)
        }
        return events()
    }

    @Test
    fun aPaidCallFromPriceToSettlement() = with(backend) {
        val (b, tokenB) = register("13700000002", "F", "小雪")
        val (a, tokenA) = register("13700000001", "M", "大海")
        val call = body("targetId" to b, "callType" to "VOICE")
        assertEquals(4401, code { user.createOrder(call) })
        topUp("1", "ALI_PAY")

        assertEquals("20", ok { user.getPrice(body("targetId" to b, "callType" to "VOICE")) }.price)
        ok { user.createOrder(body("targetId" to b, "callType" to "VOICE")) }
        val inA = callEvents(a, "IN").first { it.getString("event") == "IN" }
        val inB = callEvents(b, "IN").first { it.getString("event") == "IN" }
        val channel = inB.getString("channel")
        assertEquals(channel, inA.getString("channel"))
        assertEquals(a, inB.getString("fromUserId"))

        use(tokenB)
        ok { user.tellServerJoinChannelSuccess(body("channelId" to channel, "agoraStatus" to 1)) }
        use(tokenA)
        ok { app.reject(body("type" to "CALLER_HANGUP", "channel" to channel)) }
        assertTrue(callEvents(b, "OUT").any { it.getString("event") == "OUT" })
        assertTrue(callEvents(a, "OUT").any { it.getString("event") == "OUT" })

        assertEquals("20", ok { user.settlementDetails(body("channel" to channel)) }.spendAccount)
        assertEquals(40f, ok { user.mineWallet() }.balanceCoins)
        assertEquals(b, ok { user.callRecord(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().targetId)
        use(tokenB)
        assertEquals(a, ok { user.callRecord(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().targetId)
        assertEquals(20f, ok { user.getMyProfile() }.wallet!!.balanceScore)
    }
}
