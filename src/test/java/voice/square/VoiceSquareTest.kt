package voice.square

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.dialog2.ActionDialog2
import app.im.ImManager
import app.info.PrivacyPolicyStore
import app.settings.UserPreferences
import app.util.SdkHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.almefen.modulevoicesquare.ui.VoiceReplyListActivity
import com.app.base.business.network.Backend
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import audio.VoiceRecorderManager
import callback.Callback2
import com.netease.nimlib.sdk.ImLink
import com.pelleria.happy.chat.R
import com.pelleria.happy.chat.ShiCaoApplication
import com.pelleria.happy.main.MainActivity
import com.pelleria.happy.mine.MinePages
import com.pelleria.happy.user.clickText
import com.scwang.smart.refresh.layout.constant.RefreshState
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

/** J30: the voice square lists posts, a post can be reported, a post's reply page lists its replies, and my post or reply deleted there goes. */
@RunWith(RobolectricTestRunner::class)
class VoiceSquareTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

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
        ok { moment.uploadVoiceToSquare(body("url" to song, "duration" to 3, "label" to listOf<String>(), "replyId" to postId)) }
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
        // Her post offers a report: the word opens the report page.
        clickText(host, host.getString(R.string.voice_square_report))
        assertEquals("com.pelleria.happy.user.ReportActivity", shadowOf(app).nextStartedActivity.component!!.className)

        val replies = Screens.launch(VoiceReplyListActivity::class.java,
            Intent(app, VoiceReplyListActivity::class.java).putExtra("replyId", postId))
        assertTrue(until { Screens.text(replies).contains("回声") && Screens.text(replies).contains("回复给清歌听") })
        // Her reply offers 回复 and 举报, mine 删除 and a play area over my voice: each in the window with a size and a word.
        val list = Screens.view<RecyclerView>(replies, "refreshListRecycler")
        fun row(nick: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_nickname).text == nick }
        fun shows(row: View, id: Int) = row.findViewById<View>(id).let { Screens.seen(it) && it.height > 0 && Screens.textOf(it).isNotBlank() }
        assertTrue(shows(row("清歌"), R.id.btn_reply) && shows(row("清歌"), R.id.btn_report) && shows(row("回声"), R.id.btn_delete))
        // the play area lies over my voice, its art and length
        val play = row("回声").findViewById<View>(R.id.voice_play_area)
        val voice = row("回声").findViewById<View>(R.id.voice_big_view)
        fun at(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        assertTrue(Screens.seen(play) && play.height > 0 && at(play) == at(voice) && Screens.textOf(voice).contains("4\""))
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(answer), ShadowMediaPlayer.MediaInfo(4000, 0))
        Screens.tap(play)
        assertTrue(player!!.isPlaying)
        // my own reply's 删除 drops its row
        Screens.tap(row("回声").findViewById(R.id.btn_delete))
        assertTrue(until { replies.itemAdapter.data.size == 1 })
        assertEquals(1, ok { moment.getWelvoRaList(body("pageNum" to 1, "pageSize" to 20, "replyId" to postId)) }.size)

        // a load-more that fails ends its spinner, and the next one asks for the same page again
        fun under(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::under)
        val squareList = under(square).filterIsInstance<WelvoRaListFragment>().single()
        server.stop()
        assertTrue(squareList.binding.refreshLayout.autoLoadMore())
        assertTrue(until { squareList.binding.refreshLayout.state == RefreshState.None })
        assertEquals(1, squareList.page)
    }

    @Test
    fun aPostedVoiceShowsInTheSquare() {
        MinePages.login(backend, "13700000043", "F", "晚风")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = Screens.launch(MainActivity::class.java)
        Screens.click(main, "tab_voice")
        Screens.click(main, "say_voice_button")
        // The one-time tip goes on by a tap on its one word, a finger's size.
        val tip = (Screens.dialog(main) as ActionDialog2).binding.textView
        assertTrue(Screens.seen(tip) && tip.text.isNotBlank() && tip.height >= 48 * tip.resources.displayMetrics.density)
        // Frames wait for the clock: else the dialog's progress animation runs it through the 60 s limit at once.
        ShadowChoreographer.setPaused(true)
        tip.performClick()
        Screens.click(main, "iv_voice_start")
        // What the microphone takes in (the host records nothing), for over the 5 s the dialog asks.
        VoiceRecorderManager.getInstance().tempFile.apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(7, 8))
        Thread.sleep(5100)
        Screens.click(main, "iv_voice_start")
        assertTrue(until { Screens.view<View>(main, "tv_voice_finish").visibility == View.VISIBLE })
        Screens.click(main, "tv_voice_finish")
        assertTrue(until { Screens.text(main).contains("晚风") })
    }

    @Test
    fun theBigGroupsVoicePlazaCommandShowsTheNewVoicesTip() = with(backend) {
        val other = register("13700000044", "F", "远山").first
        MinePages.login(backend, "13700000045", "M", "晚风")
        // He agreed at his first start: the app starts its SDKs (IM among them).
        PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
        (RuntimeEnvironment.getApplication() as ShiCaoApplication).initSdk(true)
        val main = Screens.launch(MainActivity::class.java)
        Screens.click(main, "tab_voice")
        fun tip() = main.findViewById<View?>(R.id.new_voice_tip)
        assertTrue(until { tip() != null && ImLink.account() != null }) // the square's list is up, and he is online
        // Nothing in the app enters the big group's room yet: it is entered as the app enters a chatroom.
        var entered = false
        ImManager.getInstance().joinChatroom("voicePlaza", object : Callback2<Unit> {
            override fun onSuccess(result: Unit) { entered = true }
            override fun onError(code: Int, msg: String?) {}
        })
        assertTrue(Screens.waitFor { entered })
        ImLink.post("chatroom/enter", JSONObject().put("roomId", "voicePlaza").put("account", other))
        ImLink.post("chatroom/send", JSONObject().put("roomId", "voicePlaza").put("senderId", other)
            .put("messageType", 100).put("attachment", "{\"cmd\":\"voicePlaza\"}"))
        assertTrue(until { tip()!!.visibility == View.VISIBLE })
    }
}
