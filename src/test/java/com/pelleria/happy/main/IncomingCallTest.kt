package com.pelleria.happy.main

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import app.callkit.RingtonePlayer
import app.core.UserSession
import app.dialog2.RecallPayDialog
import app.dialog3.CallDialog
import app.info.PrivacyPolicyStore
import android.view.View
import android.widget.TextView
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.user.LoginEntity
import androidx.fragment.app.FragmentActivity
import com.belvafen.call.page.BaseCallingFragment
import com.belvafen.call.page.CallKitActivity
import com.netease.nimlib.sdk.ImLink
import com.pelleria.happy.chat.R
import com.pelleria.happy.chat.ShiCaoApplication
import com.pelleria.happy.chat.SplashActivity
import com.pelleria.happy.mine.MinePages
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import host.Screens
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J39-J41: a paid call to a user on the main screen rings on his screen; he answers and they talk. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val backend = Backend()
    private lateinit var caller: String

    @After
    fun stop() {
        backend.stopAfterRequests()
    }

    /** 小雪 calls 大海, who is on the main screen; answers his call screen with his session in use. */
    private fun ring(callType: String = "VOICE"): Activity = with(backend) {
        val (a, tokenA) = register("13700000041", "F", "小雪")
        caller = a
        topUp("1", "ALI_PAY")
        val him = MinePages.login(backend, "13700000042", "M", "大海")
        // he agreed at his first start: the app starts its SDKs (IM among them) and opens the main screen
        PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
        Screens.launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java, Screens.next().javaClass)
        use(tokenA)
        Screens.waitFor(2) { false }
        ok { user.createOrder(body("targetId" to him.userInfo!!.userId!!, "callType" to callType)) }
        use(him.token!!)
        val call = Screens.next()
        assertEquals(CallKitActivity::class.java, call.javaClass)
        call
    }

    /** In the call, 说点什么 opens the input in the action row's place; the mask over the messages closes it and [hangUp] is back. */
    private fun typeAndBack(call: Activity, hangUp: String) {
        val page = (call as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BaseCallingFragment<*>>().single()
        page.getShowInputArea().performClick()
        Screens.idle()
        assertTrue(Screens.seen(page.getInputModule().etInputMsg) && Screens.seen(page.getHideInputArea()) && !Screens.seen(Screens.view(call, hangUp)))
        page.getHideInputArea().performClick()
        Screens.idle()
        assertTrue(Screens.seen(Screens.view(call, hangUp)) && !Screens.seen(page.getInputModule().etInputMsg))
    }

    @Test
    fun aCallOpensTheIncomingCallScreen() {
        val call = ring()
        assertTrue(Screens.waitFor { Screens.text(call).contains("小雪") })
    }

    /** J41 video call: once he answers, his call's controls and his own balance are in the window. J43: the beauty button opens the beauty panel inside the window. */
    @Test
    fun aVideoCallShowsItsBeautyPanel() {
        val call = ring("VIDEO")
        assertTrue(Screens.waitFor { Screens.text(call).contains("小雪") })
        ImLink.post("chatroom/enter", JSONObject().put("roomId", CallKitInfoManager.get().yxGroupId).put("account", caller))
        Screens.click(call, "image_view14")
        assertTrue(Screens.waitFor { Screens.view<TextView>(call, "text_view4").text.isNotEmpty() }) // the timer
        // hang up, minimise, the timer and balance, the beauty button
        assertTrue(listOf("image_view13", "image_view15", "text_view4", "text_view", "tui_image_view2").all { Screens.seen(Screens.view(call, it)) })
        typeAndBack(call, "image_view13")
        // J41: the minute's balance is hers, sent to her alone; his balance stays his own wallet's
        Screens.waitFor(1) { false }
        assertEquals("0.0", Screens.view<TextView>(call, "text_view").text.toString())
        Screens.click(call, "tui_image_view2") // the beauty button
        assertTrue(Screens.seen(Screens.view(call, "first_check_box")))
    }

    /**
     * J39: 大海 calls 小雪 from the main screen; his call screen waits in the outgoing state and talks
     * when she answers. J41: each minute is charged as it starts and his screen shows his balance;
     * when it can't pay the next minute he is told, and the call ends when it can't pay the minute;
     * then the server's settlement prompt (J48) shows.
     */
    @Test
    fun theCallerWaitsUntilAnsweredAndPaysEachMinute() = with(backend) {
        val (her, herToken) = register("13700000043", "F", "小雪")
        val him = MinePages.login(backend, "13700000044", "M", "大海")
        server.callMinute(1000)
        topUp("1", "ALI_PAY")
        PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
        Screens.launch(SplashActivity::class.java)
        val main = Screens.next() as MainActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        UserSession.requestCallPrice(main, her, "小雪", 1)
        assertTrue(Screens.waitFor { Screens.dialog(main) is CallDialog })
        // with the price's tips: 取消 and 呼叫
        assertTrue(listOf("subtitle_view" to "取消", "footer_view" to "呼叫").all { (id, word) -> Screens.view<TextView>(main, id).let { Screens.seen(it) && it.text == word } })
        Screens.click(main, "footer_view")
        val call = Screens.next()
        assertEquals(CallKitActivity::class.java, call.javaClass)
        // outgoing: her sign instead of the incoming call's details
        assertTrue(Screens.waitFor { Screens.view<View>(call, "sign_text").visibility == View.VISIBLE })
        assertEquals(View.GONE, Screens.view<View>(call, "info_layout").visibility)
        // she answers: her phone enters the call's room, where his waits
        ImLink.post("chatroom/enter", JSONObject().put("roomId", CallKitInfoManager.get().yxGroupId).put("account", her))
        assertTrue(Screens.waitFor { Screens.view<View>(call, "iv_call_small").visibility == View.VISIBLE })
        use(herToken)
        ok { user.tellServerJoinChannelSuccess(body("channelId" to CallKitInfoManager.get().channel, "agoraStatus" to 1)) }
        use(him.token!!)
        // 60 coins at her 20 a minute: 40, 20, 0, then the warning, then the end
        val balance = Screens.view<TextView>(call, "tv_call_money_title")
        assertTrue(Screens.waitFor { balance.text.toString() == "20" })
        assertTrue(Screens.waitFor { Screens.text(call).contains("余额不足") })
        assertTrue(Screens.waitFor { balance.text.toString() == "0" })
        assertTrue(Screens.waitFor { call.isFinishing })
        assertEquals("60", ok { user.settlementDetails(body("channel" to CallKitInfoManager.get().channel)) }.spendAccount)
        // J48: the server's settlement prompt offers him a recharge to call her again
        assertTrue(Screens.waitFor { Screens.dialog(main) is RecallPayDialog })
        assertTrue(Screens.text(main).let { it.contains("小雪") && it.contains("充值续聊") })
    }

    /** 小雪 with coins, and 大海 whose app started and who left its main screen for the home screen; returns her token and him. */
    private fun himInTheBackground(hers: String, his: String): Pair<String, LoginEntity> = with(backend) {
        val (_, herToken) = register(hers, "F", "小雪")
        topUp("1", "ALI_PAY")
        val him = MinePages.login(backend, his, "M", "大海")
        PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
        (RuntimeEnvironment.getApplication() as ShiCaoApplication).initSdk(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        assertTrue(Screens.waitFor { ImLink.account() != null })
        herToken to him
    }

    /** J40: with his app in the background a call rings him with a notification; each time she gives up, both stop. */
    @Test
    fun aCallGivenUpStopsRingingInTheBackground() = with(backend) {
        val (herToken, him) = himInTheBackground("13700000045", "13700000046")
        val phone = RuntimeEnvironment.getApplication()
        val bar = shadowOf(phone.getSystemService(NotificationManager::class.java))
        val ringer = RingtonePlayer.getInstance(phone)
        repeat(2) {
            use(herToken)
            ok { user.createOrder(body("targetId" to him.userInfo!!.userId!!, "callType" to "VOICE")) }
            assertTrue(Screens.waitFor { bar.allNotifications.isNotEmpty() && ringer.resId != -1 })
            ok { app.reject(body("type" to "CALLER_HANGUP", "channel" to CallKitInfoManager.get().channel)) }
            use(him.token!!)
            assertTrue(Screens.waitFor { bar.allNotifications.isEmpty() && ringer.resId == -1 })
        }
    }

    /** J40: in the background without the overlay permission, a tap on the 来电 notification opens one call screen, which the pending call's own start reaches too. */
    @Test
    fun aTapOnTheCallNotificationOpensOneCallScreen() = with(backend) {
        val (herToken, him) = himInTheBackground("13700000047", "13700000048")
        val bar = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        use(herToken)
        ok { user.createOrder(body("targetId" to him.userInfo!!.userId!!, "callType" to "VOICE")) }
        use(him.token!!)
        assertTrue(Screens.waitFor { bar.allNotifications.isNotEmpty() })
        bar.allNotifications.single().contentIntent.send()
        val call = Screens.next()
        assertSame(call, Screens.next())
        assertTrue(Screens.waitFor { Screens.text(call).contains("小雪") })
    }

    @Test
    fun answeredCallTalksAndHangsUp() = with(backend) {
        val call = ring()
        Screens.waitFor { Screens.text(call).contains("小雪") }
        // the caller's phone waits in the call's chatroom
        val room = CallKitInfoManager.get().yxGroupId
        ImLink.post("chatroom/enter", JSONObject().put("roomId", room).put("account", caller))
        Screens.click(call, "iv_answer")
        assertTrue(Screens.waitFor { Screens.view<View>(call, "iv_call_small").visibility == View.VISIBLE })
        ImLink.post("chatroom/send", JSONObject().put("roomId", room).put("senderId", caller).put("text", "你好呀"))
        assertTrue(Screens.waitFor { Screens.text(call).contains("你好呀") })
        assertTrue(Screens.waitFor { Screens.view<TextView>(call, "height_text").text.isNotEmpty() }) // the timer
        // hang up, minimise, the timer, the balance tip and the messages
        assertTrue(listOf("iv_call_close", "iv_call_small", "height_text", "star_text", "list_view").all { Screens.seen(Screens.view(call, it)) })
        // J41: the minutes in his balance tip are the caller's, and it says so
        assertTrue(Screens.waitFor { Screens.view<TextView>(call, "star_text").text.startsWith("对方余额还可通话约") })
        typeAndBack(call, "iv_call_close")
        Screens.click(call, "iv_call_close")
        // the server's hang-up tip asks first
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(Screens.waitFor { call.isFinishing })
        // answered (call/chat/accept) and ended (call/chat/hangup): he is paid for the call
        val settlement = body("channel" to CallKitInfoManager.get().channel)
        assertTrue(Screens.waitFor { code { user.settlementDetails(settlement) } == 200 })
        assertTrue(ok { user.settlementDetails(settlement) }.validContent!!.startsWith("获得"))
    }
}
