package voice.square

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.settings.UserPreferences
import app.util.SdkHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.almefen.modulevoicesquare.ui.VoiceReplyListActivity
import com.app.base.business.network.Backend
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.pelleria.happy.chat.R
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J30: the voice square lists posts, a post's reply page lists its replies, and my post or reply deleted there goes. */
@RunWith(RobolectricTestRunner::class)
class VoiceSquareTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    private fun until(done: () -> Boolean) = Screens.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

    @Test
    fun squareListsPostsAndTheirReplies() = with(backend) {
        val app = RuntimeEnvironment.getApplication()
        SdkHelper.initSdk(app)
        listOf(HttpMomentRequest, HttpUserRequest, HttpAppRequest).forEach { it.updateServiceConstants() }
        register("13700000041", "F", "清歌")
        val song = upload("sound", "aac", byteArrayOf(1, 2))
        val posted = ok { moment.uploadVoiceToSquare(body("url" to song, "duration" to 6, "label" to listOf("唱歌"), "replyId" to "")) }
        val postId = (posted as Map<*, *>)["id"].toString()
        val viewer = register("13700000042", "M", "回声")
        val answer = upload("sound", "aac", byteArrayOf(3))
        ok { moment.uploadVoiceToSquare(body("url" to answer, "duration" to 4, "label" to listOf<String>(), "replyId" to postId)) }
        ok { moment.uploadVoiceToSquare(body("url" to answer, "duration" to 5, "label" to listOf<String>(), "replyId" to "")) }
        UserPreferences.setUserId(viewer.first)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val square = ARouter.getInstance().build("/voice/WelvoRaFragment").navigation() as androidx.fragment.app.Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        square.setMenuVisibility(true) // as the main tabs show it
        assertTrue(until { Screens.text(host).contains("回声") })
        // my own post, the newest (after the list's header), offers delete: its row goes, 清歌's shows
        val rows = Screens.view<RecyclerView>(host, "recycler_view")
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.delete).performClick()
        assertTrue(until { rows.adapter!!.itemCount == 2 && Screens.text(host).contains("清歌") })
        assertEquals(listOf(postId), ok { moment.getWelvoRaList(body("pageNum" to 1, "pageSize" to 20, "replyId" to "")) }.map { it.id })

        val replies = Screens.launch(VoiceReplyListActivity::class.java,
            Intent(app, VoiceReplyListActivity::class.java).putExtra("replyId", postId))
        assertTrue(until { Screens.text(replies).contains("回声") })
        assertTrue(Screens.text(replies).contains("回复给清歌听"))
        // my own reply offers delete, which drops its row
        Screens.click(replies, "btn_delete")
        assertTrue(until { replies.itemAdapter.data.isEmpty() })
        assertTrue(ok { moment.getWelvoRaList(body("pageNum" to 1, "pageSize" to 20, "replyId" to postId)) }.isEmpty())
    }
}
