package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34 auto-greet: the greeting list shows the greeting I set. */
@RunWith(RobolectricTestRunner::class)
class SayHiListActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun myGreetingIsListed() = with(backend) {
        MinePages.login(backend, "13700000034", "F", "小雪")
        ok { user.postCustomQuickReplyMsg(body("type" to 2, "msg" to "你好呀，交个朋友")) }
        val page = Screens.launch(SayHiListActivity::class.java)
        assertTrue(Screens.waitFor { Screens.text(page).contains("你好呀，交个朋友") })
    }
}
