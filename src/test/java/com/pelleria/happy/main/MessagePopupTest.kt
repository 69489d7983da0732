package com.pelleria.happy.main

import android.os.Looper
import app.ui.floatmsg.FloatMsgManager
import com.app.base.business.network.Backend
import com.pelleria.happy.mine.MinePages
import host.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J37: a message that arrives while the main screen shows pops up a banner with its sender. */
@RunWith(RobolectricTestRunner::class)
class MessagePopupTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stopAfterRequests()

    @Test
    fun aGreetingPopsUpOnTheMainScreen() = with(backend) {
        val (_, tokenB) = register("13700000037", "F", "小雪")
        val me = MinePages.login(backend, "13700000036", "M", "大海")
        Screens.launch(MainActivity::class.java)
        use(tokenB)
        ok { user.sayHi(body("uid" to listOf(me.userInfo!!.userId!!), "type" to "reply", "id" to listOf("sys0"))) }
        assertTrue(Screens.waitFor { FloatMsgManager.getInstance().popupWindow?.isShowing == true })
        // the notices that came at login pop up first, each for its 5 s of the app's clock, which
        // moves a second a look here
        assertTrue(Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); FloatMsgManager.getInstance().popupWindow?.let { Screens.textOf(it.contentView).contains("小雪") } == true })
    }
}
