package com.pelleria.happy.main

import android.os.Looper
import android.view.View
import app.ui.floatmsg.FloatMsgManager
import com.app.business.base.module.utils.floatmsgdialog.FloatMsgBean
import com.app.base.business.network.Backend
import com.pelleria.happy.mine.MinePages
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J37: a message that arrives while the main screen shows pops up a banner with its sender (the notices' and visits' by their conversations' names). */
@RunWith(RobolectricTestRunner::class)
class MessagePopupTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stopAfterRequests()

    @Test
    fun aGreetingPopsUpOnTheMainScreen() = with(backend) {
        val (_, tokenB) = register("13700000037", "F", "小雪")
        val me = MinePages.login(backend, "13700000036", "M", "大海")
        // as in a new process (an earlier test in this JVM may have left its banner on a closed screen),
        // counting the banners shown: the account's two notices come at login, each looked up on its
        // own thread, so the greeting is sent once both have popped up and none can cover it
        val shown = mutableListOf<String?>()
        FloatMsgManager.instance = object : FloatMsgManager() {
            override fun showFloat(floatMsgBean: FloatMsgBean) = super.showFloat(floatMsgBean).also { shown += floatMsgBean.content } // the sender's name
        }
        Screens.launch(MainActivity::class.java)
        assertTrue(Screens.waitFor(30) { shown.size >= 2 && FloatMsgManager.getInstance().popupWindow?.isShowing == true })
        // the notices' banners name their senders as the message tab does
        assertEquals(setOf("官方消息", "系统消息"), shown.toSet())
        use(tokenB)
        ok { user.sayHi(body("uid" to listOf(me.userInfo!!.userId!!), "type" to "reply", "id" to listOf("sys0"))) }
        // the greeting's banner takes the notice's place 500 ms of the app's clock on; a look moves it a second
        assertTrue(Screens.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); FloatMsgManager.getInstance().popupWindow?.let { Screens.textOf(it.contentView).contains("小雪") } == true })
        // a row at the top of the screen, not over all of it: the avatar beside the name, the name over the text
        val banner = FloatMsgManager.getInstance().popupWindow!!.contentView
        fun at(name: String): android.graphics.Rect = banner.findViewById<View>(banner.resources.getIdentifier(name, "id", banner.context.packageName))
            .let { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val (avatar, name, text, count) = listOf("AVATAR", "NAME", "CONTENT", "COUNT").map(::at)
        val screen = banner.resources.displayMetrics.heightPixels
        assertTrue(banner.height in 1 until screen / 4 && avatar.top < screen / 4)
        assertTrue(avatar.right <= name.left && name.bottom <= text.top && text.right <= count.left && !count.isEmpty)
        // her look at his profile comes from the visitors' account, named as its conversation
        ok { user.getUserProfile(body("userId" to me.userInfo!!.userId!!)) }
        assertTrue(Screens.waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); "访问历史" in shown })
    }
}
