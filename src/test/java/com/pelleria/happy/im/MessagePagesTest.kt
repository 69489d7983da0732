package com.pelleria.happy.im

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import app.gift.GiftDialog
import app.info.PrivacyPolicyStore
import app.route.ChatRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.network.Backend
import host.Screens
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.netease.nimlib.sdk.ImLink
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunChatP2PActivity
import com.pelleria.happy.chat.SplashActivity
import com.pelleria.happy.mine.MinePages
import com.pelleria.happy.user.UserInfoActivity
import com.pelleria.happy.user.clickText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Routes started without a context go to this test's app (ARouter keeps its first app's context). */
internal fun initRoutes() = Screens.routeFromThisApp()

/** [account] logs in to IM as the app does. */
internal fun imLogin(account: String) {
    var online = false
    NIMClient.getService(V2NIMLoginService::class.java).login(account, "im", null, { online = true }, null)
    assertTrue(Screens.waitFor { online })
}

/** [caller], online in IM, calls [callee] by voice; answers the channel of the call event the server pushes. */
internal fun Backend.voiceCall(caller: String, callee: String): String {
    val pushed = mutableListOf<String>()
    NIMClient.getService(V2NIMNotificationService::class.java).addNotificationListener(object : V2NIMNotificationListener {
        override fun onReceiveCustomNotifications(list: List<V2NIMCustomNotification>) { list.forEach { pushed.add(it.content) } }
        override fun onReceiveBroadcastNotifications(list: List<V2NIMBroadcastNotification>) {}
    })
    imLogin(caller)
    ok { user.createOrder(body("targetId" to callee, "callType" to "VOICE")) }
    fun call() = pushed.map { JSONObject(it) }.firstOrNull { it.getString("cmd") == "callEvent" }
    assertTrue(Screens.waitFor { call() != null })
    return call()!!.getJSONObject("data").getString("channel")
}

/**
 * I, agreed at my first start and signed in, on the main screen's message tab (the app's start logs
 * me into IM, which installs the chat's cards and clicks); answers the screen and my user id.
 */
internal fun Backend.messageTab(mobile: String, nick: String): Pair<Activity, String> {
    val me = MinePages.login(this, mobile, "M", nick)
    PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
    Screens.launch(SplashActivity::class.java)
    val main = Screens.next()
    Screens.click(main, "tab_message")
    assertTrue(Screens.waitFor { Screens.text(main).contains("官方消息") })
    return main to me.userInfo!!.userId!!
}

/** The unread count a message-tab entry shows ("" while it shows none). */
internal fun entryCount(tab: Activity, idName: String): String =
    Screens.view<TextView>(tab, idName).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

/** The message pages, from the main screen's message tab or their routes, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class MessagePagesTest {
    private val backend = Backend()

    @Before
    fun routes() = initRoutes()

    @After
    fun stop() = backend.stopAfterRequests() // late layout passes run while this test's app is alive

    /** Pages in a pager load 320 ms after they are shown. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** The conversation list from its route, shown as the main tab host shows its current page. */
    private fun conversations(): FragmentActivity {
        val host = Screens.launch(FragmentActivity::class.java)
        val session = ChatRouter.getSessionFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, session).commitNow()
        session.setMenuVisibility(true)
        return host
    }

    /** J31: a greeting shows in the conversation tab with its unread count; "mark all read" clears it; "delete all" empties the list, which says 暂无数据. */
    @Test
    fun conversationListAndMarkAllRead() = with(backend) {
        val (_, tokenB) = register("13700000038", "F", "小雪")
        val (a, _) = register("13700000039", "M", "大海")
        imLogin(a)
        use(tokenB)
        ok { user.sayHi(body("uid" to listOf(a), "type" to "reply", "id" to listOf("sys0"))) }
        ok { user.getUserProfile(body("userId" to a)) } // her visit: a notice newer than her greeting

        val host = conversations()
        settle()
        assertTrue(Screens.waitFor { Screens.text(host).contains("小雪") })
        // the visitors' conversation above her chat is a row of no height
        val name = host.findViewById<TextView>(com.netease.yunxin.kit.conversationkit.ui.R.id.nameTv)
        assertTrue(name.text == "小雪" && Screens.seen(name))
        val unread = { host.findViewById<TextView>(com.netease.yunxin.kit.conversationkit.ui.R.id.unreadTv) }
        assertTrue(Screens.waitFor { unread()?.visibility == View.VISIBLE && unread()?.text == "1" })
        host.findViewById<View>(ResourceIds.Id.imgCreate).performClick()
        Screens.idle()
        // the menu is a sheet at the window's foot, the page above it
        val sheet = ShadowDialog.getLatestDialog().window!!
        assertTrue(sheet.decorView.height in 1 until host.window.decorView.height / 2 && sheet.attributes.gravity and Gravity.BOTTOM == Gravity.BOTTOM)
        clickText(host, "全部标记为已读")
        assertTrue(Screens.waitFor { unread()?.visibility != View.VISIBLE })
        // 删除所有信息 leaves the list empty, and says so
        host.findViewById<View>(ResourceIds.Id.imgCreate).performClick()
        Screens.idle()
        clickText(host, "删除所有信息")
        assertTrue(Screens.waitFor { Screens.seen(host.findViewById(com.netease.yunxin.kit.conversationkit.ui.R.id.empty_tv)) && Screens.text(host).contains("暂无数据") })
    }

    /** J31: a conversation whose last message is a picture, then a voice, names its kind in the preview line. */
    @Test
    fun aPictureOrVoiceIsNamedInThePreview() = with(backend) {
        val (_, tokenB) = register("13700000036", "F", "小雪")
        val (a, _) = register("13700000037", "M", "大海")
        imLogin(a)
        use(tokenB)
        val host = conversations()
        val preview = { host.findViewById<TextView>(com.netease.yunxin.kit.conversationkit.ui.R.id.messageTv)?.text?.toString() }
        for ((type, kind) in listOf("IMAGE" to "[图片]", "SOUND" to "[语音]")) {
            val file = upload("reply", "bin", byteArrayOf(1))
            val id = ok { user.addCustomReply(body("type" to type, "msg" to file, "time" to 3)) }
            ok { user.sayHi(body("uid" to listOf(a), "type" to "reply", "id" to listOf(id))) }
            assertTrue(preview(), Screens.waitFor { settle(); preview() == kind })
        }
    }

    /** J35: the official and registration notices come as unread IM messages, counted on the message tab; each entry opens its list (with dates) and reads it. */
    @Test
    fun officialNoticesAreListed() = with(backend) {
        val (main, _) = messageTab("13700000035", "小雨")
        assertTrue(Screens.waitFor { entryCount(main, "tvOfficialAnnouncementMsgCount") == "1" && entryCount(main, "tvSystemMsgCount") == "1" })
        Screens.click(main, "llOfficialAnnouncement")
        val page = Screens.next()
        settle()
        assertTrue(Screens.waitFor { Screens.text(page).contains("欢迎来到这里") })
        assertTrue(Screens.text(page), Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}").containsMatchIn(Screens.text(page)))
        assertTrue(Screens.seen(Screens.view(page, "rl_finish"))) // its back
        assertTrue(Screens.waitFor { entryCount(main, "tvOfficialAnnouncementMsgCount") == "" })
        Screens.click(main, "llSystemMsg")
        val system = Screens.next()
        settle()
        assertTrue(Screens.waitFor { Screens.text(system).contains("注册成功") })
    }

    /** J36: a like on my moment comes as an unread interaction message, counted on the message tab; its entry opens the likes tab with the liker's name and my text. */
    @Test
    fun aLikeOnMyMomentIsListed() = with(backend) {
        val (_, tokenB) = register("13700000036", "F", "小雪")
        register("13700000037", "M", "大海")
        val moment = ok { this.moment.releaseDynamic(body("textContent" to "今天去看海了")) } as Map<*, *>
        use(tokenB)
        ok { this.moment.likeDynamics(body("dynamicId" to moment["dynamicId"].toString())) }
        val (main, _) = messageTab("13700000037", "大海")
        assertTrue(Screens.waitFor { entryCount(main, "tvInteractionMsgCount") == "1" })
        Screens.click(main, "llInteractionMsg")
        val page = Screens.next()
        settle()
        assertTrue(Screens.waitFor { Screens.text(page).contains("小雪") })
        assertTrue(Screens.text(page).contains("今天去看海了"))
        assertTrue(Screens.waitFor { entryCount(main, "tvInteractionMsgCount") == "" })
    }

    /** J32: her gift and call record show as cards in the list's preview and in the chat, as does the gift I send there from its gift button; her avatar there opens her profile. */
    @Test
    fun giftAndCallAreCardsAndHerAvatarOpensHerProfile(): Unit = with(backend) {
        val (b, _) = register("13700000040", "F", "小雪")
        val (main, me) = messageTab("13700000043", "大海")
        fun card(type: Int, data: JSONObject) = ImLink.post("message/send", JSONObject().put("senderId", b)
            .put("receiverId", me).put("messageType", 100).put("attachment", JSONObject().put("type", type).put("data", data).toString()))
        card(1001, JSONObject().put("count", 2).put("giftCover", "").put("giftId", "1").put("giftName", "玫瑰")
            .put("gitAnimation", "").put("price", 10).put("totalPrice", 20))
        assertTrue(Screens.waitFor { Screens.text(main).contains("[礼物]") })
        card(1002, JSONObject().put("callType", "VOICE").put("senderId", b).put("receiverId", me)
            .put("senderTips", "已取消").put("receiverTips", "已取消"))
        assertTrue(Screens.waitFor { Screens.text(main).contains("已取消") })
        clickText(main, "小雪")
        // built here to be closed at the end: an open chat clears the unread count of its conversation
        val page = Robolectric.buildActivity(FunChatP2PActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val chat = page.get()
        assertTrue(Screens.waitFor { Screens.text(chat).let { it.contains("玫瑰x2") && it.contains("已取消") } })
        // the title on top, the messages below it, the input bar with send at the foot
        for (id in listOf("titleBar", "messageView", "chat_message_input_et", "llGift", "tvSend")) assertTrue(id, Screens.seen(Screens.view(chat, id)))
        val bar = Rect().also { Screens.view<View>(chat, "chatBottomInputLayout").getGlobalVisibleRect(it) }
        assertEquals(chat.window.decorView.height, bar.bottom)
        // the gift button opens the gift dialog; the gift I send shows in the open chat
        topUp("1", "ALI_PAY")
        Screens.click(chat, "llGift")
        clickText(chat, "爱心")
        (Screens.dialog(chat) as GiftDialog).binding.subtitleView.performClick()
        assertTrue(Screens.waitFor { Screens.text(chat).contains("爱心x1") })
        // each gift card, hers and mine, shows the one picture of its side
        val pictures = listOf("iv_gift_left_img", "iv_gift_right_img").map { chat.resources.getIdentifier(it, "id", chat.packageName) }
        fun cards(v: View): List<View> = if (v.id == pictures[0]) listOf(v.parent.parent as View) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } } ?: emptyList()
        val shown = cards(chat.window.decorView).map { card -> pictures.count { Screens.seen(card.findViewById(it)) } }
        assertEquals(listOf(1, 1), shown)
        Screens.click(chat, "otherUserAvatar")
        val profile = Screens.next()
        assertEquals(UserInfoActivity::class.java, profile.javaClass)
        assertTrue(Screens.waitFor { Screens.text(profile).contains("小雪") })
        page.pause().stop().destroy()
    }
}
