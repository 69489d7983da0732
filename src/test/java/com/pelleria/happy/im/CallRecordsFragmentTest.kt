package com.pelleria.happy.im

import androidx.fragment.app.FragmentActivity
import com.app.base.business.network.Backend
import host.Screens
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J38: a call A made to B shows in A's call records tab (peer's name, not connected); the tab's notice banner closes. */
@RunWith(RobolectricTestRunner::class)
class CallRecordsFragmentTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stopAfterRequests() // late layout passes run while this test's app is alive

    @Test
    fun aCancelledCallIsListed() = with(backend) {
        val (b, _) = register("13700000031", "F", "小雨")
        val (a, _) = register("13700000032", "M", "阿山")
        topUp("1", "ALI_PAY")
        val channel = voiceCall(a, b)
        ok { app.reject(body("type" to "CALLER_HANGUP", "channel" to channel)) }

        initRoutes()
        val frag = CallRecordsFragment.newInstance()
        val host = Screens.launch(FragmentActivity::class.java)
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, frag).commitNow()
        // shown as SessionFragment's pager shows its current page; the page loads 320 ms later
        frag.setMenuVisibility(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(Screens.waitFor { Screens.text(host).contains("小雨") })
        assertTrue(Screens.text(host).contains("未接通"))
        // the notice banner under the list carries its word; its close hides it
        assertTrue(Screens.seen(Screens.view<TextView>(host, "dialogTitle")) && Screens.text(host).contains("开启消息通知"))
        Screens.click(host, "imgBack")
        assertFalse(Screens.text(host).contains("开启消息通知"))
    }
}
