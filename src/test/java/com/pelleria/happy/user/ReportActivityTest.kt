package com.pelleria.happy.user

import android.content.Intent
import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J21: reporting a user with a reason and a description; the description is required. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    private fun open(): ReportActivity = with(backend) {
        val (b, _) = register("13700000061", "F", "小雨")
        val (a, tokenA) = register("13700000062", "M", "阿杰")
        signInAs(a, tokenA)
        val app = RuntimeEnvironment.getApplication()
        Screens.launch(ReportActivity::class.java, Intent(app, ReportActivity::class.java)
            .putExtra("type", "USER").putExtra("targetId", b))
    }

    @Test
    fun reportWithReasonAndTextIsSent() {
        val report = open()
        clickText(report, "隐私泄漏")
        Screens.type(report, "list_input", "他把我的电话发到了群里")
        Screens.click(report, "list_action_text")
        settle { report.isFinishing }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportWithoutTextIsRefused() {
        val report = open()
        Screens.click(report, "list_action_text")
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)
        assertTrue(Screens.show(report, "report").contains("举报色情聊骚"))
        assertTrue(Screens.seen(report.binding.btnSubmit) && report.binding.btnSubmit.text.toString() == "提交")
    }
}
