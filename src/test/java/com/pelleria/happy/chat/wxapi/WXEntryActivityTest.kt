package com.pelleria.happy.chat.wxapi

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import event.WeChatEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J7: WeChat returns to the callback screen, which hands the code to the login page and closes. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    private val codes = mutableListOf<String>()
    private val observer = Observer<WeChatEvent> { codes += it.code }

    @Before
    fun listen() {
        LiveEventBus.get(WeChatEvent::class.simpleName.toString(), WeChatEvent::class.java).observeForever(observer)
    }

    @After
    fun stop() {
        LiveEventBus.get(WeChatEvent::class.simpleName.toString(), WeChatEvent::class.java).removeObserver(observer)
    }

    private fun open(intent: Intent): WXEntryActivity {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun authorisationCodeReachesTheLoginPage() {
        val app = RuntimeEnvironment.getApplication()
        val activity = open(Intent(app, WXEntryActivity::class.java).putExtra("code", "wx-code-1"))
        assertEquals(listOf("wx-code-1"), codes)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelledAuthorisationPostsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val activity = open(Intent(app, WXEntryActivity::class.java))
        assertEquals(emptyList<String>(), codes)
        assertTrue(activity.isFinishing)
    }
}
