package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J50 real-name authentication: a malformed ID number is refused and no face check starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealNameAuthActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aMalformedIdNumberIsRefused() {
        MinePages.login(backend, "13700000050", "F", "小月")
        val page = Screens.launch(RealNameAuthActivity::class.java)
        page.binding.etName.setText("张小月")
        page.binding.etIdCard.setText("11010119900101")
        Screens.idle()
        page.binding.btnNext.performClick()
        Screens.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
