package com.pelleria.happy.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SortType
import app.route.HomeRouter
import com.pelleria.happy.user.clickText
import com.app.business.base.module.R
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunChatP2PActivity
import androidx.fragment.app.FragmentActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.scwang.smart.refresh.layout.constant.RefreshState

/** The home tab against stubs/server: its user lists, a row action and the filter (J11), exposure (J12), her rank strip (J14). */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val session = HomeSession()

    @After
    fun stop() = session.stop()

    /** The home tab from its route, shown as a tab host shows its current page. */
    private fun home(): Pair<FragmentActivity, HomeFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeRouter.getHomeFragment() as HomeFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        home.setMenuVisibility(true)
        return host to home
    }

    /** The list row that shows [name]. */
    private fun row(host: FragmentActivity, name: String): View {
        fun holds(v: View): Boolean = v is TextView && v.text == name || v is ViewGroup && (0 until v.childCount).any { holds(v.getChildAt(it)) }
        fun find(v: View): View? = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { holds(it) }
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        return find(host.window.decorView) ?: error("no row $name")
    }

    @Test
    fun listsShowOthersAndTheFilterNarrowsThem() = with(session) {
        val (xiaomei, _) = backend.register("13800000001", "F", "小美")
        with(backend) { ok { user.switchVideo(body("openVideo" to "NO")) }; ok { user.switchVoice(body("openVoice" to "NO")) } }
        backend.register("13800000002", "M", "大壮")
        login("13800000003".also { backend.register(it, "M", "阿强") })
        val (host, home) = home()
        until { Screens.text(host).contains("小美") && Screens.text(host).contains("大壮") }
        // J10: his hot list opens with the video match, voice match and rank tiles side by side, and a card's tap area holds it
        val tiles = listOf(ResourceIds.ViewId.primary_image, ResourceIds.ViewId.toolbar_icon_second, ResourceIds.ViewId.toolbar_icon_third).map { host.findViewById<View>(it) }
        assertTrue((tiles + row(host, "小美").findViewById<View>(R.id.cl_user)).all(Screens::seen) && tiles.map { IntArray(2).also(it::getLocationInWindow)[1] }.distinct().size == 1)
        // J15: a man's match button shows what a match call costs
        until { home.binding.titleSecond.text.toString() == "40金币/分钟" }
        // A card of the other sex without open calls offers text chat: it opens the chat page.
        row(host, "小美").findViewById<View>(R.id.iv_chat_action).performClick()
        val chat = shadowOf(host.application).nextStartedActivity
        assertEquals(FunChatP2PActivity::class.java.name, chat.component!!.className)
        assertEquals(xiaomei, chat.getStringExtra("chat_account_id"))

        home.binding.tvScreening.performClick()
        until { Screens.dialog(host) != null }
        val filter = Screens.dialog(host) as UserScreeningDialogFragment
        filter.binding.ivFemale.performClick()
        filter.binding.btnSubmit.performClick()
        until { !Screens.text(host).contains("大壮") }
        assertTrue(Screens.text(host).contains("小美"))

        fun reopen(): UserScreeningDialogFragment {
            Thread.sleep(600) // the filter button ignores a repeat within 500 ms
            // the list's refresh layout takes no new refresh until the last one has ended its animation
            until { home.childFragmentManager.fragments.filterIsInstance<HomeUserListFragment>().all { it.view == null || it.binding.refreshLayout.state == RefreshState.None } }
            home.binding.tvScreening.performClick()
            until { Screens.dialog(host) != null }
            return Screens.dialog(host) as UserScreeningDialogFragment
        }
        // Closing the filter without submitting keeps what was submitted.
        reopen().apply { binding.ivMale.performClick(); dismiss() }
        until { Screens.dialog(host) == null }
        // A timbre nobody has recorded leaves the list empty.
        val timbre = reopen()
        assertTrue(timbre.binding.ivFemale.isSelected)
        timbre.binding.soundTypeSelect.findViewById<View>(com.app.base.business.R.id.iv_lolita_sound).performClick()
        timbre.binding.btnSubmit.performClick()
        until { !Screens.text(host).contains("小美") }
    }

    /** J11 nearby: the list asks with no coordinates of its own and goes by where I last opened the app. */
    @Test
    fun nearbyGoesByTheLocationIReported() = with(session) {
        backend.register("13800000021", "F", "小美")
        with(backend) { ok { user.openApp(body("location" to "上海", "lat" to 31.23, "lon" to 121.47)) } }
        login("13800000022".also { backend.register(it, "M", "阿强") })
        with(backend) { ok { user.openApp(body("location" to "上海", "lat" to 31.2, "lon" to 121.5)) } }
        val (host, home) = home()
        clickText(host, "附近")
        fun nearby() = home.childFragmentManager.fragments.filterIsInstance<HomeUserListFragment>()
            .firstOrNull { it.arguments?.getSerializable("type") == SortType.NEARBY }
        until { nearby()?.mItemAdapter?.data?.any { it.nickName == "小美" } == true }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun exposurePinsMeAndCountsDown() = with(session) {
        val (xue, _) = backend.register("13800000011", "F", "小雪")
        // three men give her 30, 20 and 10 coins of gifts, each with an avatar of his own colour
        val colours = listOf(0xFF2E7D32.toInt(), 0xFF1565C0.toInt(), 0xFFC62828.toInt())
        for ((i, c) in colours.withIndex()) with(backend) {
            register("1380000001${2 + i}", "M", "阿强$i")
            uploadAvatar(c)
            topUp("2", "WE_CHAT_PAY")
            ok { user.donorGift(body("targetId" to xue, "giftId" to "2", "num" to 3 - i)) }
        }
        login("13800000011")
        val (host, home) = home()
        // J14: her rank strip shows the first three of the board it opens (wealth, day): 第一名, 第二名, 第三名
        fun centre(id: Int) = host.findViewById<View>(id)?.takeIf { it.width > 0 }?.let { Screens.drawn(it).getPixel(it.width / 2, it.height / 2) }
        until { listOf(ResourceIds.ViewId.photo_one, ResourceIds.ViewId.photo_three, ResourceIds.ViewId.photo_two).map(::centre) == colours }
        until { home.binding.sectionSecond.visibility == View.GONE }
        assertEquals(View.VISIBLE, home.binding.contentLayout.visibility)

        home.binding.contentLayout.performClick()
        until { home.binding.sectionSecond.visibility == View.VISIBLE }
        Screens.idle()
        assertTrue(ShadowToast.showedToast("展示列表已置顶,请保持在线状态!"))
        until { home.binding.titleFirst.text.endsWith("s") }
        home.binding.sectionSecond.performClick()
        Screens.idle()
        assertTrue(ShadowToast.showedToast("请稍后,等待倒计时结束!"))
        host.finish()
        // Opened again, the tab resumes the countdown the server still runs.
        val (_, again) = home()
        until { again.binding.sectionSecond.visibility == View.VISIBLE && again.binding.titleFirst.text.endsWith("s") }
    }

    @Test
    fun theListLoadsItsNextPageAtTheEnd() = with(session) {
        repeat(21) { backend.register("139000000%02d".format(it), "F", "女生$it") }
        login("13800000071".also { backend.register(it, "M", "阿强") })
        val (host, home) = home()
        until { home.isAdded && home.childFragmentManager.fragments.any { it is HomeUserListFragment } }
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeUserListFragment>().first()
        until { list.mItemAdapter?.data?.size == 20 }
        list.binding.recycler.scrollToPosition(list.mItemAdapter!!.itemCount - 1)
        until { list.mItemAdapter!!.data.size == 21 }
        assertEquals(21, list.mItemAdapter!!.data.map { it.userId }.toSet().size)
        host.finish()
    }
}
