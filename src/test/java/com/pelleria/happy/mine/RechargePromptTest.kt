package com.pelleria.happy.mine

import app.dialog2.OneYuanRechargeDialog
import app.dialog2.RecallPayDialog
import app.dialog2.WelfareRewardDialog
import app.dialog2.RechargeGuideDialog
import app.info.PrivacyPolicyStore
import android.graphics.Rect
import android.view.View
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

    /** 阿明 signed in on the main screen, opened from the launcher, and 小芳, as whom the server pushes its commands to him. */
    private inner class OnMainScreen(herMobile: String, myMobile: String) {
        val her = backend.register(herMobile, "F", "小芳").first
        private val me = MinePages.login(backend, myMobile, "M", "阿明").userInfo!!.userId!!
        val main = PrivacyPolicyStore.setPrivacyPolicyConfirmed(true).let { Screens.launch(SplashActivity::class.java); Screens.next() as FragmentActivity }

        fun push(cmd: String, data: JSONObject) = ImLink.post("notification/send", JSONObject().put("senderId", her).put("receiverId", me)
            .put("content", JSONObject().put("cmd", cmd).put("data", data).toString()))
    }

    @Test
    fun theSettlementPromptsOrderTheChosenRecharge() = with(backend) {
        val screen = OnMainScreen("13700000051", "13700000050")
        val (her, main) = screen.her to screen.main
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun push(type: Int, popup: String) {
            val data = JSONObject().put("type", type).put(popup, JSONObject(if (type == 1) """{"title":"余额不足，通话已结束",
                "nickName":"小芳","primaryButtonText":"充值续聊","secondaryButtonText":"继续通话","configId":"1","targetId":"$her"}"""
            else """{"title":"和她聊得开心吗?","primaryButtonText":"立即充值","secondaryButtonText":"再看看","defaultSelectConfigId":"3","products":[
                {"configId":"1","coinText":"60金币","priceText":"￥6"},{"configId":"2","coinText":"300金币","priceText":"￥30"},
                {"configId":"3","coinText":"600金币","priceText":"￥60"}]}"""))
            screen.push("settlementPopup", data)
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

        // the guide: the first two products and the two pay methods; the second product is ordered
        push(2, "rechargePopup")
        assertTrue(Screens.waitFor { shown(RechargeGuideDialog::class.java) != null })
        val guide = shown(RechargeGuideDialog::class.java)!!.binding
        Screens.show(main, "recharge-guide")
        assertTrue(listOf(guide.frameA, guide.frameB, guide.layoutA, guide.layoutB, guide.subtitleView, guide.imageB).all { Screens.seen(it) })
        // a default past the two shown products selects the first, not one the user never saw
        assertTrue(guide.frameA.isSelected && !guide.frameB.isSelected)
        guide.frameB.performClick()
        guide.subtitleView.performClick()
        assertTrue(paid().contains("￥30（300 金币）"))
    }

    /** J48: the server's welfare prompt is a card on the page: its picture behind its parts, the rewards readable, 去领取 a button, the ring closing it. */
    @Test
    fun theWelfarePromptIsACardWithItsRewards() = with(backend) {
        val screen = OnMainScreen("13700000053", "13700000052")
        val main = screen.main
        val coin = uploadPicture(0xFFFFC107.toInt())
        val data = JSONObject().put("bgIcon", uploadPicture(0xFFFF8A65.toInt())).put("iconSmall", coin).put("buttonText", "去领取").put("jump", "")
            .put("rewardList", org.json.JSONArray().put(JSONObject().put("icon", coin).put("typeName", "金币").put("numStr", "x50"))
                .put(JSONObject().put("icon", coin).put("typeName", "通话卡").put("numStr", "x1")))
        screen.push("globalPopUpEvent", data)
        assertTrue(Screens.waitFor { (Screens.dialog(main) as? WelfareRewardDialog)?.binding?.recyclerView?.childCount == 2 })
        val prompt = (Screens.dialog(main) as WelfareRewardDialog).binding
        fun rect(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        // the picture is the card, in the middle of the page's width, and holds every part; the ring sits at its top right corner
        val card = rect(prompt.avatarView)
        val page = rect(main.window.decorView)
        assertTrue(card.left > 0 && Math.abs(card.centerX() - page.centerX()) <= 1)
        val parts = listOf(prompt.iconView, prompt.badgeView, prompt.recyclerView, prompt.titleText)
        assertTrue(parts.all { Screens.seen(it) && it.width > 0 && card.contains(rect(it)) })
        assertTrue(rect(prompt.badgeView).let { card.right - it.right < it.width() && it.top - card.top < it.height() })
        val rows = (0..1).map { Screens.textOf(prompt.recyclerView.getChildAt(it)).replace(Regex("\\s"), "") }
        assertEquals(listOf("金币x50", "通话卡x1"), rows)
        assertTrue(prompt.titleText.text.toString() == "去领取" && prompt.titleText.height >= prompt.titleText.lineHeight)
        Screens.tap(prompt.badgeView)
        assertTrue(Screens.waitFor { Screens.dialog(main) !is WelfareRewardDialog })
        // 去领取 opens the page that the prompt names
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        screen.push("globalPopUpEvent", JSONObject(data.toString()).put("jump", server.h5Url() + "welfare"))
        assertTrue(Screens.waitFor { Screens.dialog(main) is WelfareRewardDialog })
        Screens.tap((Screens.dialog(main) as WelfareRewardDialog).binding.titleText)
        assertEquals(server.h5Url() + "welfare", (app.nextStartedActivity?.getSerializableExtra("intent_data") as WebIntentEntity?)?.routerUrl)
    }
}
