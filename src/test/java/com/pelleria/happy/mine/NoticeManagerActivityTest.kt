package com.pelleria.happy.mine

import android.app.Activity
import android.os.PowerManager
import android.provider.Settings
import app.core.UserSession
import com.app.base.business.network.Backend
import com.blankj.utilcode.util.SPUtils
import host.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J54 notification and background-running settings: turning off new-message notices is kept for
 * this account; the battery row asks the system for the whitelist and shows the answer.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeManagerActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun newMessageNoticesTurnOff() {
        MinePages.login(backend, "13700000054", "M", "阿杰")
        val page = Screens.launch(NoticeManagerActivity::class.java)
        MinePages.tapRow(page, 0)
        assertFalse(SPUtils.getInstance().getBoolean("receive_new_msg" + UserSession.getUserId(), true))
    }

    @Test
    fun theBatteryRowAsksForTheWhitelist() {
        MinePages.login(backend, "13700000057", "M", "阿岩")
        MinePages.tapRow(Screens.launch(SettingActivity::class.java), 2)
        val page = Screens.next() as BackWorkingManagerActivity
        assertTrue(Screens.waitFor { page.binding.listRv.findViewHolderForAdapterPosition(2)?.itemView?.let(Screens::seen) == true })
        MinePages.tapRow(page, 2)
        val asked = shadowOf(page).nextStartedActivityForResult
        val whitelist = listOf(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        assertTrue("${asked?.intent?.action}", asked?.intent?.action in whitelist)
        // The user allows it: the row says so when the prompt returns.
        shadowOf(page.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(page.packageName, true)
        shadowOf(page).receiveResult(asked!!.intent, Activity.RESULT_OK, null)
        Screens.idle()
        val row = Screens.textOf(page.binding.listRv.findViewHolderForAdapterPosition(2)!!.itemView)
        assertTrue(row, "（已加入）" in row)
    }
}
