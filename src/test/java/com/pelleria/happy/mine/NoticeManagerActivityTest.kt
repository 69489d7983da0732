package com.pelleria.happy.mine

import app.core.UserSession
import com.app.base.business.network.Backend
import com.blankj.utilcode.util.SPUtils
import host.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J54 notification settings: turning off new-message notices is kept for this account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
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
}
