package com.pelleria.happy.user.rank

import android.content.Intent
import com.pelleria.happy.home.HomeSession
import com.scwang.smart.refresh.layout.constant.RefreshState
import host.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J14 against stubs/server: a gift puts the giver on the wealth board, the receiver on the charm
 * board and the pair on the CP board; one in no pair sees no "my CP" card.
 */
@RunWith(RobolectricTestRunner::class)
class RankActivityTest {
    private val session = HomeSession()

    @After
    fun stop() = session.stop()

    @Test
    fun ranksFollowGiftsAndSwitchByTab() = with(session) {
        val (woman, _) = backend.register("13800000031", "F", "小美")
        login("13800000032".also { backend.register(it, "M", "阿强") })
        with(backend) {
            topUp("2", "WE_CHAT_PAY")
            ok { user.donorGift(body("targetId" to woman, "giftId" to "2", "num" to 2)) }
        }

        val page = Screens.launch(RankActivity::class.java, Intent().putExtra("index", 0))
        until { Screens.text(page).contains("阿强") }
        assertFalse(Screens.text(page).contains("小美"))
        // The board's first name and my own rank card are in the window.
        val (wealth, _, cp) = page.fragments.map { it as RankFragment }
        until { Screens.seen(wealth.requireView().findViewById(com.pelleria.happy.user.R.id.tv_name1)) && Screens.seen(wealth.binding.scoreText) }
        page.binding.pager.currentItem = 1
        until { Screens.text(page).contains("小美") }
        // Without a draw a smooth scroll stays where it starts: the page is set at once.
        page.binding.pager.setCurrentItem(2, false)
        until { Screens.text(page).contains("阿强&小美") }
        until { cp.binding.followText.text.toString() == "阿强&小美" && Screens.seen(cp.binding.followText) }
    }

    @Test
    fun aUserInNoPairSeesNoCpCard() = with(session) {
        login("13800000033".also { backend.register(it, "M", "阿明") })
        val page = Screens.launch(RankActivity::class.java, Intent().putExtra("index", 2))
        val cp = page.supportFragmentManager.fragments.filterIsInstance<RankFragment>().single { it.arguments?.getString("type") == "CP" }
        until { cp.binding.tabTwoLayout.visibility != android.view.View.VISIBLE }
        assertNull(ShadowToast.getTextOfLatestToast())
        // A refresh of the board that fails ends its spinner and shows the error where the empty board was.
        fun boards() = cp.childFragmentManager.fragments.filterIsInstance<RankItemFragment>()
        until { boards().isNotEmpty() }
        val board = boards().single()
        until { Screens.textOf(board.requireView()).contains(board.emptyViewLabel) }
        backend.server.stop()
        assertTrue(board.binding.refreshLayout.autoRefresh())
        until { board.binding.refreshLayout.state == RefreshState.None && !Screens.textOf(board.requireView()).contains(board.emptyViewLabel) }
    }
}
