package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J51 settings hub: lists the settings; clearing the cache asks first; 关于我们 opens the about page under its title bar. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun theAboutPageHasItsTitleBarWhoseBackClosesIt() {
        MinePages.login(backend, "13700000051", "M", "阿川")
        val page = Screens.launch(SettingActivity::class.java)
        MinePages.tapRow(page, page.itemAdapter.data.indexOfFirst { it.title == "关于我们" })
        val about = Screens.next() as AboutUsActivity
        val title = about.binding.avatarContainer.findViewById<TextView>(com.pelleria.happy.chat.R.id.tv_title)
        assertTrue(Screens.seen(title))
        assertEquals("关于", title.text.toString())
        Screens.tap(about.binding.avatarContainer.findViewById(com.pelleria.happy.chat.R.id.r_layout_left))
        assertTrue(about.isFinishing)
    }
}
