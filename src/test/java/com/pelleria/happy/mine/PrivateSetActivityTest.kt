package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J53 privacy settings: "close match calls" is switched on the server; a VIP-only switch tapped by a
 * user without VIP sends nothing and offers the VIP centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivateSetActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun matchCallsSwitchAndVipSwitchesWaitForVip() = with(backend) {
        MinePages.login(backend, "13700000053", "F", "小岩")
        val page = Screens.launch(PrivateSetActivity::class.java)
        MinePages.tapRow(page, 0)
        Screens.waitFor { ok { user.getMyProfile() }.hideMatchCall == "YES" }
        assertEquals("YES", ok { user.getMyProfile() }.hideMatchCall)
        MinePages.tapRow(page, 2)
        assertTrue(MinePages.dialogText(), MinePages.dialogText().contains("你还不是VIP"))
        assertNotEquals("YES", ok { user.getMyProfile() }.hideAccess)
    }
}
