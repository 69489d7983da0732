package app.dialog2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.business.adapter.UserListAdapter
import com.app.base.business.R
import com.app.base.business.network.Backend
import com.app.base.business.network.request.HttpUserRequest
import com.pelleria.happy.user.clickText
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J16 against stubs/server: the fate match dialog lists the suggested women and greets the ticked
 * ones; the server sends the greetings through IM, so they are suggested no more.
 */
@RunWith(RobolectricTestRunner::class)
class FateMatchDialogTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    private fun until(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun Backend.open(): Pair<FragmentActivity, FateMatchDialog> {
        register("13800000061", "F", "小美")
        register("13800000062", "F", "小雨")
        register("13800000063", "M", "阿杰")
        // The request wrappers keep their service; the app renews it when its host changes.
        HttpUserRequest.updateServiceConstants()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As the mine page's dialog queue builds it from the suggested users.
        HttpUserRequest.getOneKeySayHiList(host.lifecycleScope, {
            FateMatchDialog.newInstance(ArrayList(it.records!!)).show(host.supportFragmentManager, "FateMatch")
        })
        until { Screens.dialog(host) != null }
        return host to Screens.dialog(host) as FateMatchDialog
    }

    /** Its close asks first: 取消 keeps it open, 确定 closes it. */
    @Test
    fun closingAsksFirst() = with(backend) {
        val (host, dialog) = open()
        fun confirm() = dialog.childFragmentManager.fragments.filterIsInstance<ActionDialog>().singleOrNull { it.isAdded }
        for (word in listOf("取消", "确定")) {
            Screens.tap(dialog.binding.icon)
            until { confirm()?.view?.isShown == true }
            val asked = confirm()!!.requireView()
            assertTrue(Screens.textOf(asked), Screens.textOf(asked).startsWith("确定不打招呼，关闭吗？\n取消\n确定"))
            clickText(host, word)
            until { !dialog.isAdded || confirm() == null }
        }
        until { Screens.dialog(host) == null }
    }

    @Test
    fun greetsTheSuggestedWomen() = with(backend) {
        val (host, dialog) = open()
        val shown = (dialog.binding.recyclerView.adapter as UserListAdapter).data.map { it.nickName }
        assertEquals(setOf("小美", "小雨"), shown.toSet())

        // Both show as rows, all ticked; unticking 小雨 greets only 小美.
        val rows = dialog.binding.recyclerView
        until { rows.childCount == 2 }
        val xiaoyu = (0 until 2).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.nickname).text == "小雨" }
        xiaoyu.findViewById<View>(R.id.ivSelect).performClick()
        // the send carries its word, and a touch on the word sends
        val send = dialog.binding.trailingIcon
        assertTrue(Screens.seen(send) && Screens.textOf(send.parent as View) == "一键打招呼\n")
        Screens.tap(send)
        until { Screens.dialog(host) == null }
        assertEquals(listOf("小雨"), ok { user.getOneKeySayHiList() }.records!!.map { it.nickName })
    }
}
