package com.pelleria.happy.user

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J21: reporting a user with a reason, a description and a screenshot that can be dropped again; the description is required. */
@RunWith(RobolectricTestRunner::class)
// the chosen reason's look is compared as drawn
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // the chosen reason looks otherwise
        val reasons = report.binding.secondList
        fun look(text: String) = (0 until reasons.childCount).map(reasons::getChildAt).single { (it as TextView).text == text }
            .let(Screens::drawn)
        val unchosen = look("隐私泄漏")
        clickText(report, "隐私泄漏")
        assertFalse(look("隐私泄漏").sameAs(unchosen))
        // the add tile picks a screenshot, which is uploaded and shows; a touch on its delete drops it
        val add = Screens.view<View>(report, "layout_add")
        assertTrue(Screens.seen(add) && add.height > 0)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        Screens.tap(add)
        Screens.pick(report, "shot.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        val photos = report.binding.list
        settle { photos.childCount == 2 && !report.mediaAdapter.data[0].customData.isNullOrEmpty() }
        Screens.tap(photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_delete))
        assertEquals(listOf(true), report.mediaAdapter.data.map { it.customData.isNullOrEmpty() })
        Screens.type(report, "list_input", "他把我的电话发到了群里")
        Screens.click(report, "list_action_text")
        settle { report.isFinishing }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theGridTakesNineScreenshotsAndADeleteBringsTheAddTileBack() {
        val report = open()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val photos = report.binding.list
        val shots = report.mediaAdapter.data
        fun uploaded() = shots.count { !it.customData.isNullOrEmpty() }
        // the add tile of a grid holding eight opens the picker for the ninth
        for (n in 1..9) {
            // the add tile is the grid's last: scrolled to, as a user does
            photos.scrollToPosition(shots.size - 1)
            Screens.idle()
            Screens.tap(photos.findViewHolderForAdapterPosition(shots.size - 1)!!.itemView)
            Screens.pick(report, "shot$n.jpg", "image/jpeg", byteArrayOf(n.toByte()))
            assertTrue(settle { uploaded() == n && shots.size == minOf(n + 1, 9) })
        }
        assertEquals(9, uploaded())
        // nine fill the grid with no add tile; a delete brings it back
        photos.scrollToPosition(0)
        Screens.idle()
        Screens.tap(photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_delete))
        assertEquals(listOf(8, 9), listOf(uploaded(), shots.size))
        assertTrue(shots.last().customData.isNullOrEmpty())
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
