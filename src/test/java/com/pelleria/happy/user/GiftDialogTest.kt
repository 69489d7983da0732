package com.pelleria.happy.user

import androidx.lifecycle.Observer
import app.event.GiftSentEvent
import app.gift.GiftDialog
import com.app.base.business.network.Backend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.ImLink
import com.pelleria.happy.im.imLogin
import host.Screens
import org.junit.After
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J24: sending a gift from the gift dialog pays for it from the wallet and shows once in the chat; without coins it asks for a recharge. */
@RunWith(RobolectricTestRunner::class)
class GiftDialogTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

    private fun send(b: String, gift: String, tab: String? = null): GiftDialog {
        val screen = host(androidx.fragment.app.Fragment())
        GiftDialog.show(screen, b)
        tab?.let { clickText(screen, it) }
        settle { Screens.text(screen).contains(gift) }
        clickText(screen, gift)
        val dialog = Screens.dialog(screen) as GiftDialog
        // send and recharge show with their words
        assertEquals(listOf("赠送", "充值"), listOf(dialog.binding.subtitleView, dialog.binding.titleView).filter { Screens.seen(it) }.map { it.text.toString() })
        dialog.binding.subtitleView.performClick()
        settle { Screens.dialog(screen) == null }
        return dialog
    }

    @Test
    fun giftIsPaidAndLandsOnTheWall() = with(backend) {
        val (b, _) = register("13700000071", "F", "小雨")
        val (a, tokenA) = register("13700000072", "M", "阿杰")
        topUp("1", "WE_CHAT_PAY")
        signInAs(a, tokenA)
        imLogin(a)

        send(b, "爱心")
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast())
        // the gift shows once in their chat: the app's own IM message
        fun chat() = ImLink.get("message/list", "account", b, "peer", a) as JSONArray
        assertTrue(Screens.waitFor { chat().length() > 0 })
        Screens.waitFor(1) { false }
        assertEquals(1, chat().length())
        assertEquals(50L, server.balance(a))
        assertEquals(1, ok { user.getGiftList(body("targetId" to b, "pageNum" to 1, "pageSize" to 20)) }.first { it.giftName == "爱心" }.haveNum)
    }

    @Test
    fun giftBeyondTheBalanceAsksForARecharge() = with(backend) {
        val (b, _) = register("13700000073", "F", "小雨")
        val (a, tokenA) = register("13700000074", "M", "阿杰")
        signInAs(a, tokenA)
        val prompts = mutableListOf<GiftSentEvent>()
        LiveEventBus.get(GiftSentEvent::class.qualifiedName.toString(), GiftSentEvent::class.java).observeForever(Observer { prompts += it })

        send(b, "城堡", tab = "豪华")
        assertEquals(1, prompts.size)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, server.balance(a))
    }
}
