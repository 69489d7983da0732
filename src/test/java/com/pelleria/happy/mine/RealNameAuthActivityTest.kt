package com.pelleria.happy.mine

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.app.base.business.network.Backend
import java.time.Duration
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J50 real-name authentication: name and ID number asked for a face check, the liveness check
 * passes, the server confirms me and the form closes; a malformed ID number is refused and no face
 * check starts and the form is back.
 */
@RunWith(RobolectricTestRunner::class)
class RealNameAuthActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aPassedFaceCheckConfirmsMe() = with(backend) {
        MinePages.login(backend, "13700000056", "F", "小雪")
        val page = Screens.launch(RealNameAuthActivity::class.java)
        // Title bar, then the two fields, then 下一步, off until both are filled.
        with(page.binding) {
            assertTrue(listOf(container, etName, etIdCard, btnNext).all { Screens.seen(it) })
            assertTrue(container.bottom <= etName.top && etName.bottom <= etIdCard.top && etIdCard.bottom <= btnNext.top)
            assertEquals("下一步", btnNext.text.toString())
            assertFalse(btnNext.isEnabled)
        }
        page.binding.etName.setText("张小雪")
        page.binding.etIdCard.setText("110101199001011234")
        assertTrue(page.binding.btnNext.isEnabled)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        page.binding.btnNext.performClick()
        val check = Screens.next()
        // the camera preview fills the page; back, the voice switch and the action's tip lie over it
        val window = check.findViewById<View>(android.R.id.content)
        val preview = Screens.view<View>(check, "surface_view")
        assertTrue(preview.width == window.width && preview.height == window.height)
        assertTrue(listOf("img_btn_back", "iv_voice").all { Screens.seen(Screens.view(check, it)) })
        // Voice prompts off (there is no media player here).
        Screens.click(check, "iv_voice")
        val tip = Screens.view<TextView>(check, "tv_tip")
        assertTrue(Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); tip.text.isNotEmpty() } && Screens.seen(tip))
        Screens.waitFor(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            check.isFinishing
        }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertEquals("CONFIRMED", ok { user.getMyProfile() }.realAuth)
    }

    @Test
    fun aMalformedIdNumberIsRefused() {
        MinePages.login(backend, "13700000050", "F", "小月")
        // mine page → 认证中心 (the verification web page) → its 实名认证, through the app's bridge
        val mine = MinePages.host(MineFragment())
        // a user taps once the page shows the profile the server sent (it redraws the menu then)
        Screens.waitFor { mine.userInfo != null }
        Screens.idle()
        val entry = textView(mine.requireView(), "认证中心")!!
        entry.requestRectangleOnScreen(android.graphics.Rect(0, 0, entry.width, entry.height), true)
        Screens.tap(entry)
        val web = Screens.next() as com.app.base.business.WebActivity
        (shadowOf(web.binding.webView).getJavascriptInterface("androidMessage") as com.app.base.business.web.WebAndroidToJsJava)
            .jumpToAppPage("{\"path\":\"/mine/RealNameAuthActivity\"}")
        val page = Screens.next() as RealNameAuthActivity
        page.binding.etName.setText("张小月")
        page.binding.etIdCard.setText("11010119900101")
        Screens.idle()
        page.binding.btnNext.performClick()
        Screens.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast())
        // The form is back, so the number can be corrected.
        Screens.idle()
        assertTrue(listOf(page.binding.etIdCard, page.binding.btnNext).all { Screens.seen(it) })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun textView(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }
}
