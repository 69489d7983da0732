package com.pelleria.happy.user

import app.route.ChatRouter
import app.user.dialog.RemarkDialogFragment
import com.app.base.business.network.Backend
import com.pelleria.happy.im.MessageTabsFragment
import com.pelleria.happy.im.imLogin
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20: a remark set on a user shows in place of the name in the relation list and the conversation list; a blank one removes it, the open conversation list following at once. */
@RunWith(RobolectricTestRunner::class)
class RemarkTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stopAfterRequests()

    private fun remark(b: String, old: String, text: String) {
        val screen = host(MessageTabsFragment.createFragment())
        RemarkDialogFragment.newInstance(b, old).show(screen.supportFragmentManager, "InputRemarkDialog")
        settle { Screens.dialog(screen) != null }
        assertEquals("请输入备注", Screens.view<android.widget.TextView>(screen, "ed_message").hint.toString())
        Screens.type(screen, "ed_message", text)
        Screens.click(screen, "tv_send")
        settle { Screens.dialog(screen) == null }
    }

    @Test
    fun remarkReplacesTheNameAndBlankRemovesIt() = with(backend) {
        val (b, tokenB) = register("13700000051", "F", "小雨")
        val (a, tokenA) = register("13700000052", "M", "阿杰")
        ok { user.focusUser(body("focusUserId" to b)) }
        signInAs(a, tokenA)

        remark(b, "", "  同事小雨 ")
        val list = host(MessageTabsFragment.createFragment())
        clickText(list, "关注")
        settle { Screens.text(list).contains("同事小雨") }
        assertTrue(Screens.show(list, "remark-follow").contains("同事小雨\n"))
        assertEquals("同事小雨", ok { user.getAllRemarkList() }.single().notes)
        // her greeting's row in my conversation list shows the remark too
        imLogin(a)
        use(tokenB)
        ok { user.sayHi(body("uid" to listOf(a), "type" to "reply", "id" to listOf("sys0"))) }
        use(tokenA)
        val chats = host(ChatRouter.getSessionFragment())
        assertTrue(settle { Screens.text(chats).contains("同事小雨") })

        remark(b, "同事小雨", " ")
        assertTrue(ok { user.getAllRemarkList() }.isEmpty())
        // the open conversation list names her by her profile again at once
        assertTrue(settle { Screens.text(chats).let { "小雨" in it && "同事小雨" !in it } })
    }
}
