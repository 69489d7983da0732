package com.pelleria.happy.mine

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.app.business.base.module.ResourceIds
import com.app.business.base.module.dialog.SignDialogFragment
import com.app.business.base.module.dialog.SignSuccessDialogFragment
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * J44 mine page and J46 daily sign-in: the page shows my profile (the avatar I uploaded, fetched
 * over the server's https file address) and queues the sign-in dialog;
 * signing in there credits the day's coins, and a second sign-in the same day is refused. Its
 * entries show on the page, and recharge opens the wallet. Its voice, video, greeting and
 * live-promotion switches change once per tap, and drawing the page again sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    /** The colour at the middle of the view as drawn. */
    private fun centre(v: android.view.View) = Screens.drawn(v).getPixel(v.width / 2, v.height / 2)

    /** The view draws its own background where its padding is, under the middle of its top edge. */
    private fun opaque(v: android.view.View) = android.graphics.Color.alpha(Screens.drawn(v).getPixel(v.width / 2, 4)) == 255

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMinePageShowsMeAndSignsInOnceADay() = with(backend) {
        MinePages.login(backend, "13700000044", "F", "晚晴")
        val green = 0xFF2E7D32.toInt()
        uploadAvatar(green)
        val page = MinePages.host(MineFragment())
        val activity = page.requireActivity()
        val avatar = page.binding.avatarImage
        assertTrue(Screens.waitFor { centre(avatar) == green })
        Screens.waitFor { Screens.dialog(activity) is SignDialogFragment }
        assertEquals("晚晴", page.binding.tvName.text.toString())
        assertTrue(Screens.text(activity), Screens.text(activity).contains("立即签到"))
        // the dialog has its title, and its figure a caption
        assertTrue(Screens.text(activity), Screens.text(activity).let { it.contains("每日签到") && Regex("已连续签到\\s*\\d+\\s*天").containsMatchIn(it) })
        // the dialog is a card that hides the page under it
        assertTrue(opaque(Screens.dialog(activity)!!.requireView()))
        // the menu follows the loaded profile: its intimate list entry
        assertTrue(Screens.waitFor { Screens.textOf(page.requireView()).contains("亲密榜单") })
        val before = ok { user.mineWallet() }.balanceCoins
        Screens.click(activity, "iv_sign_btn")
        Screens.waitFor { ok { user.mineWallet() }.balanceCoins > before }
        assertTrue(Screens.waitFor { Screens.dialog(activity) is SignSuccessDialogFragment })
        // the success card, over the sign card that stays open, is at least as tall: none of its rows show around it
        val sign = activity.supportFragmentManager.fragments.filterIsInstance<SignDialogFragment>().single()
        assertTrue(Screens.dialog(activity)!!.requireView().height >= sign.requireView().height)
        assertTrue(opaque(Screens.dialog(activity)!!.requireView()))
        assertTrue(ok { user.mineWallet() }.balanceCoins > before)
        // J46: the page's 我的钱包 shows the coins the sign-in credited
        assertTrue(Screens.waitFor { page.binding.followCountText.text.toString() == ok { user.mineWallet() }.balanceCoins.toString() })
        assertEquals(400, code { app.signIn() })

        // The avatar and the wallet's recharge show, the page scrolls to her voice fee, and recharge
        // opens the wallet.
        assertTrue(Screens.seen(page.binding.flAvatar) && Screens.seen(page.binding.tvGoRecharge))
        page.binding.tvFeeMoney.run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        Screens.idle()
        assertTrue(Screens.seen(page.binding.tvFeeMoney))
        // each fee and switch sits in a row that names it
        val named = with(page.binding) { listOf(tvFeeMoney, tvVideoMoney, tvFeeChat, recommendSwitch, vibrateSwitch, soundSwitch, privacySwitch) }
        assertEquals(listOf("语音价格", "视频价格", "信息价格", "语音通话", "视频通话", "自动打招呼", "直播推广"),
            named.map { Screens.textOf(it.parent as android.view.View).lines().first() })
        Screens.click(activity, "tv_go_recharge")
        val wallet = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getSerializableExtra("intent_data") as WebIntentEntity
        assertTrue(wallet.routerUrl, wallet.routerUrl!!.contains("h5/wallet"))

        // J46: reopened from the page, the dialog draws the signed first day otherwise than the second
        Thread.sleep(600)
        page.binding.ivSign.performClick()
        fun signed() = activity.supportFragmentManager.fragments.filterIsInstance<SignDialogFragment>().lastOrNull()?.takeIf { it.binding.ivSignBtn.text == "今日已签到" }
        assertTrue(Screens.waitFor { signed()?.binding?.listView?.findViewHolderForAdapterPosition(1) != null })
        fun look(position: Int) = signed()!!.binding.listView.findViewHolderForAdapterPosition(position)!!.itemView.let { day ->
            val card = day.findViewById<View>(ResourceIds.ViewIds.llSignItem)
            Screens.drawn(card).getPixel(1, card.height / 2) to day.findViewById<TextView>(ResourceIds.ViewIds.tvDay).currentTextColor
        }
        assertNotEquals(look(0), look(1))
    }

    @Test
    fun eachSwitchChangesOncePerTapAndComingBackSendsNone() = with(backend) {
        MinePages.login(backend, "13700000045", "M", "北辰")
        val page = MinePages.host(MineFragment())
        // a user taps once the page shows the profile the server sent
        Screens.waitFor { page.userInfo != null }
        Screens.waitFor(2) { false }
        val switches = with(page.binding) { listOf(recommendSwitch, vibrateSwitch, soundSwitch, privacySwitch) }
        val tapped = switches.map { !it.isChecked }
        switches.forEach { it.performClick(); repeat(20) { Screens.idle() } }
        Screens.waitFor(2) { false }
        assertEquals(tapped, switches.map { it.isChecked })
        fun onServer() = ok { user.getMyProfile() }.let { me -> listOf(me.openVoice == "YES", me.openVideo == "YES", me.openGreet == "YES", me.liveVideo == 1) }
        assertEquals(tapped, onServer())
        assertNull(ShadowToast.getTextOfLatestToast())
        // the app goes to the background and comes back: the page draws the profile again and sends nothing
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, state).commitNow()
        }
        Screens.waitFor(2) { false }
        assertEquals(tapped, onServer())
        assertEquals(tapped, switches.map { it.isChecked })
        // without the server a tap on the voice or video call switch fails, and the switch goes back
        server.stop()
        val calls = switches.take(2)
        calls.forEach { it.performClick(); repeat(20) { Screens.idle() } }
        Screens.waitFor(2) { false }
        assertEquals(tapped.take(2), calls.map { it.isChecked })
    }

    /** J34 and J44: with a greeting saved the greeting row shows it set; the live promotion shows my video price. */
    @Test
    fun theGreetingRowAndTheLivePriceComeFromTheServer() = with(backend) {
        MinePages.login(backend, "13700000046", "F", "晚晴")
        ok { user.setSayHiContent(body("type" to "TEXT", "content" to "你好呀", "time" to 0)) }
        val page = MinePages.host(MineFragment())
        Screens.waitFor { page.userInfo != null }
        assertEquals("已设置", page.binding.logoutText.text.toString())
        assertEquals("40币/分钟", page.binding.cashText.text.toString())
    }
}
