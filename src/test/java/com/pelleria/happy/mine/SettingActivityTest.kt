package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J51 settings hub: lists the settings; clearing the cache asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun clearingTheCacheAsksFirst() {
        MinePages.login(backend, "13700000051", "M", "阿川")
        val page = Screens.launch(SettingActivity::class.java)
        val text = Screens.text(page)
        assertTrue(text, text.contains("设置") && text.contains("账号安全") && text.contains("隐私设置"))
        MinePages.tapRow(page, 5)
        assertTrue(Screens.text(page), Screens.text(page).contains("确定清除缓存吗？"))
    }
}
