package com.pelleria.happy.user

import androidx.fragment.app.FragmentActivity
import com.app.base.business.network.Backend
import com.pelleria.happy.im.MessageTabsFragment
import host.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J18 and J19: the relation tabs, following a fan back (a friend then, no longer a fan), and taking a user off the blacklist. */
@RunWith(RobolectricTestRunner::class)
class RelationsTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun followToggleAndFollowingAFanBack() = with(backend) {
        val (b, tokenB) = register("13700000042", "F", "小雨")
        val (a, tokenA) = register("13700000041", "M", "阿杰")
        ok { user.focusUser(body("focusUserId" to b)) }
        register("13700000043", "F", "小美")
        ok { user.focusUser(body("focusUserId" to a)) }
        signInAs(a, tokenA)

        val tabs = host(MessageTabsFragment.createFragment())
        clickText(tabs, "粉丝")
        settle { Screens.text(tabs).contains("小美") }
        clickText(tabs, "关注", last = true)
        settle { !Screens.text(tabs).contains("小美") }
        clickText(tabs, "关注")
        settle { Screens.text(tabs).contains("已关") }
        // 小美, followed back, shows as mutual
        assertTrue(Screens.text(tabs), Screens.text(tabs).contains("互相关注"))
        clickText(tabs, "已关", last = true)
        settle { !Screens.text(tabs).contains("已关") }
        Screens.show(tabs, "relations-follow")
        assertTrue(ok { user.getFollowList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().nickName == "小美")
        assertTrue(ok { user.getFriendList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().nickName == "小美")
        // the fans list holds those I don't follow back: 小美, followed back on the page, is a friend now
        use(tokenB)
        ok { user.focusUser(body("focusUserId" to a)) }
        use(tokenA)
        assertTrue(ok { user.getFansList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().nickName == "小雨")
    }

    @Test
    fun blockedUserLeavesTheBlacklistOnRemove() = with(backend) {
        val (b, _) = register("13700000044", "F", "小雨")
        val (a, tokenA) = register("13700000045", "M", "阿杰")
        ok { user.blockUser(body("blockUserId" to b)) }
        signInAs(a, tokenA)

        // the tabs come back when the screen is made anew (a rotation), each list with its own kind
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host(screen.get(), MessageTabsFragment.createFragment())
        assertTrue(settle { Screens.text(screen.get()).contains("黑名单") })
        screen.recreate()
        val tabs = host(screen.get(), screen.get().supportFragmentManager.fragments.single())
        clickText(tabs, "黑名单")
        settle { Screens.text(tabs).contains("小雨") }
        clickText(tabs, "移除")
        settle { !Screens.text(tabs).contains("小雨") }
        assertTrue(ok { user.getBlackList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.isEmpty())
    }
}
