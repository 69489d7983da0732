package com.pelleria.happy.mine

import app.dialog2.OneYuanRechargeDialog
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import com.app.business.base.module.dialog.SignDialogFragment
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J48 recharge prompts: after the sign-in dialog, a user who never recharged is offered the
 * one-yuan recharge; paying opens the order's pay page, and the order stays unpaid (no coins).
 */
@RunWith(RobolectricTestRunner::class)
class RechargePromptTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun theOneYuanOfferOpensAnUnpaidOrder() = with(backend) {
        register("13700000049", "F", "小芳")
        MinePages.login(backend, "13700000048", "M", "阿明")
        val activity = MinePages.host(MineFragment()).requireActivity()
        Screens.waitFor { Screens.dialog(activity) is SignDialogFragment }
        (Screens.dialog(activity) as SignDialogFragment).binding.ivClose.performClick()
        Screens.waitFor { Screens.dialog(activity) is OneYuanRechargeDialog }
        val pay = (Screens.dialog(activity) as OneYuanRechargeDialog).binding.footerLayout
        assertTrue(Screens.seen(pay))
        pay.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Screens.waitFor { app.peekNextStartedActivity() != null }
        val page = app.nextStartedActivity.getSerializableExtra("intent_data") as WebIntentEntity
        assertTrue(page.routerUrl, page.routerUrl!!.contains("h5/pay?orderId="))
        // the order is the offer the dialog shows: ¥1 for 100 coins
        assertTrue(java.net.URL(page.routerUrl).readText().contains("￥1（100 金币）"))
        assertEquals(0f, ok { user.mineWallet() }.balanceCoins)
    }
}
