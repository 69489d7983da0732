package com.pelleria.happy.home.search

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.adapter.UserListAdapter
import com.pelleria.happy.home.HomeSession
import com.pelleria.happy.user.UserInfoActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J13 against stubs/server: search by nickname, a result opening that user's profile, an empty word refused, no result, the history. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val session = HomeSession()

    @After
    fun stop() = session.stop()

    @Test
    fun findsByNicknameAndKeepsHistory() = with(session) {
        val (wanQing, _) = backend.register("13800000021", "F", "晚晴")
        backend.register("13800000022", "F", "小雨")
        // enough women for the twenty recommend cards the page asks for, taller than the window
        repeat(20) { backend.register("138000001%02d".format(it), "F", "女生$it") }
        login("13800000023".also { backend.register(it, "M", "阿杰") })
        val page = Screens.launch(SearchActivity::class.java)
        // a recommend card shows whole inside its list
        val list = page.binding.suggestionList
        until { list.childCount > 0 }
        assertTrue(list.getChildAt(0).let { it.top >= 0 && it.bottom <= list.height })
        page.binding.tvSearch.performClick()
        Screens.idle()
        assertTrue(ShadowToast.showedToast("请输入搜索内容"))
        assertEquals(View.GONE, page.binding.tagContainer.visibility)

        // a finger drags the cards up the window until the first has left it
        val at = Rect().also { list.getGlobalVisibleRect(it) }
        (0..10).forEach { step ->
            val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, step * 16L, action, at.exactCenterX(), at.bottom - 1f - step * (at.bottom - 2f) / 10f, 0))
        }
        until { list.findViewHolderForAdapterPosition(0)?.itemView?.let { !Screens.seen(it) } ?: true }

        Thread.sleep(600) // the button ignores a repeat within 500 ms
        page.binding.etSearch.setText("晚晴")
        page.binding.tvSearch.performClick()
        until { page.binding.historyList.adapter!!.itemCount > 0 }
        assertEquals("搜索结果", page.binding.subtitleText.text)
        assertEquals(listOf("晚晴"), (page.binding.historyList.adapter as UserListAdapter).data.map { it.nickName })
        // the result is in the window above the cards, wherever they were scrolled to, and a tap on it opens her profile
        until { page.binding.historyList.findViewHolderForAdapterPosition(0) != null }
        val row = page.binding.historyList.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(Screens.seen(row))
        Screens.tap(row)
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name to wanQing, profile.component?.className to profile.getStringExtra("userId"))

        Thread.sleep(600)
        page.binding.etSearch.setText("无此人")
        page.binding.tvSearch.performClick()
        until { page.binding.historyList.visibility == View.GONE }
        assertTrue(Screens.seen(page.binding.titleText) && page.binding.titleText.text.toString() == "暂无搜索结果")

        val again = Screens.launch(SearchActivity::class.java)
        assertEquals(listOf("晚晴", "无此人"), again.binding.tagContainer.tags)
    }
}
