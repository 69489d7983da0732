package com.pelleria.happy.home

import android.content.Intent
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15 against stubs/server: random video matching runs a timer, and leaving the page cancels it. */
@RunWith(RobolectricTestRunner::class)
class MateActivityTest {
    private val session = HomeSession()

    @After
    fun stop() = session.stop()

    @Test
    fun matchingWaitsForAnAnswerAndLeavingCancelsIt() = with(session) {
        val (_, womanToken) = backend.register("13800000041", "F", "小雪")
        backend.ok { backend.user.switchVideo(backend.body("openVideo" to "YES")) }
        val man = login("13800000042".also { backend.register(it, "M", "阿强") })
        val page = Screens.launch(MateActivity::class.java, Intent().putExtra("type", 2))
        // the page stays open while the match waits
        until { page.binding.title.text.endsWith(":03") }
        assertFalse(page.isFinishing)
        assertTrue(Screens.seen(page.binding.title) && Screens.seen(page.binding.flCancel))

        page.binding.flCancel.performClick()
        assertTrue(page.isFinishing)
        repeat(10) { Thread.sleep(50); Screens.idle() }
        Screens.waitFor(done = backend::answered) // the cancel has been answered
        backend.use(womanToken)
        assertEquals(4407, backend.code { backend.user.responseMatchCall(backend.body("state" to "YES", "targetId" to man, "autoAnswer" to "NO")) })
    }
}
