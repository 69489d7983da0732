package com.pelleria.happy.mine

import app.dialog2.OneYuanRechargeDialog
import app.dialog2.RecallPayDialog
import app.dialog2.RechargeGuideDialog
import app.info.PrivacyPolicyStore
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import com.app.business.base.module.dialog.SignDialogFragment
import com.netease.nimlib.sdk.ImLink
import com.pelleria.happy.chat.SplashActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J48 recharge prompts: after the sign-in dialog, a user who never recharged is offered the
 * one-yuan recharge; paying opens the order's pay page, and the order stays unpaid (no coins).
 * The server's settlement prompts after a call show their pay choices, and recharge orders the
 * chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class RechargePromptTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stopAfterRequests()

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

    @Test
    fun theSettlementPromptsOrderTheChosenRecharge() = with(backend) {
        val (her, _) = register("13700000051", "F", "小芳")
        val me = MinePages.login(backend, "13700000050", "M", "阿明").userInfo!!.userId!!
        PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
        Screens.launch(SplashActivity::class.java)
        val main = Screens.next() as FragmentActivity
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun push(type: Int, popup: String) {
            val data = JSONObject().put("type", type).put(popup, JSONObject(if (type == 1) """{"title":"余额不足，通话已结束",
                "nickName":"小芳","primaryButtonText":"充值续聊","secondaryButtonText":"继续通话","configId":"1","targetId":"$her"}"""
            else """{"title":"和她聊得开心吗?","primaryButtonText":"立即充值","secondaryButtonText":"再看看","products":[
                {"configId":"1","coinText":"60金币","priceText":"￥6"},{"configId":"2","coinText":"300金币","priceText":"￥30"}]}"""))
            ImLink.post("notification/send", JSONObject().put("senderId", her).put("receiverId", me)
                .put("content", JSONObject().put("cmd", "settlementPopup").put("data", data).toString()))
        }
        fun <D : DialogFragment> shown(cls: Class<D>): D? = main.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.dialog?.isShowing == true }
        fun paid(): String {
            Screens.waitFor { app.peekNextStartedActivity() != null }
            val url = (app.nextStartedActivity.getSerializableExtra("intent_data") as WebIntentEntity).routerUrl!!
            return java.net.URL(url).readText()
        }

        // after a call: call back, or recharge by Alipay or WeChat
        push(1, "recallPopup")
        assertTrue(Screens.waitFor { shown(RecallPayDialog::class.java) != null })
        val recall = shown(RecallPayDialog::class.java)!!.binding
        Screens.show(main, "recall-pay")
        assertTrue(listOf(recall.cityView, recall.nicknameView, recall.actionLayout, recall.footerLayout, recall.leftIcon).all { Screens.seen(it) })
        assertEquals("充值续聊", recall.cityView.text.toString())
        recall.footerLayout.performClick()
        assertTrue(recall.footerLayout.isSelected && !recall.actionLayout.isSelected)
        recall.cityView.performClick()
        assertTrue(paid().contains("￥6（60 金币）"))

        // the guide: two products and the two pay methods; the second product is ordered
        push(2, "rechargePopup")
        assertTrue(Screens.waitFor { shown(RechargeGuideDialog::class.java) != null })
        val guide = shown(RechargeGuideDialog::class.java)!!.binding
        Screens.show(main, "recharge-guide")
        assertTrue(listOf(guide.frameA, guide.frameB, guide.layoutA, guide.layoutB, guide.subtitleView, guide.imageB).all { Screens.seen(it) })
        guide.frameB.performClick()
        guide.subtitleView.performClick()
        assertTrue(paid().contains("￥30（300 金币）"))
    }
}
