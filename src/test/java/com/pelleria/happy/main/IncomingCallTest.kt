package com.pelleria.happy.main

import com.app.base.business.network.Backend
import com.belvafen.call.page.CallKitActivity
import com.pelleria.happy.mine.MinePages
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J40: a paid call to a user on the main screen opens her incoming-call screen with the caller. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aCallOpensTheIncomingCallScreen() = with(backend) {
        val (_, tokenA) = register("13700000041", "M", "大海")
        topUp("1", "ALI_PAY")
        val her = MinePages.login(backend, "13700000042", "F", "小雪")
        Screens.launch(MainActivity::class.java)
        use(tokenA)
        Screens.waitFor(2) { false }
        ok { user.createOrder(body("targetId" to her.userInfo!!.userId!!, "callType" to "VOICE")) }
        val call = Screens.next()
        assertEquals(CallKitActivity::class.java, call.javaClass)
        assertTrue(Screens.waitFor { Screens.text(call).contains("大海") })
    }
}
