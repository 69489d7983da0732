package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import host.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J47 wallet: without video certification the mine page's wallet entry opens my wallet page, not withdrawal. */
@RunWith(RobolectricTestRunner::class)
class WalletActionTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun theWalletEntryOpensMyWallet() {
        val login = MinePages.login(backend, "13700000047", "F", "阿峰")
        val mine = MinePages.host(MineFragment())
        // her withdraw entry shows, with its word, once the page holds her profile
        Screens.waitFor { mine.userInfo != null }
        assertTrue(Screens.seen(mine.binding.walletLayout) && Screens.textOf(mine.binding.walletLayout).contains("提现"))
        Screens.click(mine.requireActivity(), "wallet_layout1")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = started.getSerializableExtra("intent_data") as WebIntentEntity
        assertTrue(page.routerUrl, page.routerUrl!!.endsWith("h5/wallet?userId=" + login.userInfo!!.userId))
    }
}
