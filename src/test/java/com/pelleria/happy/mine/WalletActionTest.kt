package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J47 wallet: without video certification the wallet entry opens my wallet page, not withdrawal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletActionTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun theWalletEntryOpensMyWallet() {
        val login = MinePages.login(backend, "13700000047", "M", "阿峰")
        OpenWalletOrWithdrawAction.invoke()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = started.getSerializableExtra("intent_data") as WebIntentEntity
        assertTrue(page.routerUrl, page.routerUrl!!.endsWith("h5/wallet?userId=" + login.userInfo!!.userId))
    }
}
