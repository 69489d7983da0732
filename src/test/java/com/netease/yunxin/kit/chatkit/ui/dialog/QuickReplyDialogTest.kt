package com.netease.yunxin.kit.chatkit.ui.dialog

import android.Manifest
import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.base.business.network.Backend
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView
import com.netease.yunxin.kit.corekit.route.XKitRouter
import host.Screens
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunChatP2PActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * J33: in a chat, the quick-reply panel lists my own replies; tapping one sends it to the peer; 编辑 deletes one; its 添加 adds a text reply.
 * A sent picture shows in the chat, a sent voice shows its length and plays on a tap, a video added under 添加 → 视频 and
 * sent shows its frame, play mark and length in seconds and opens the preview on a tap.
 */
@RunWith(RobolectricTestRunner::class)
class QuickReplyDialogTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

    /** [me] in IM opens the chat with [peer] as the app routes it, and its quick-reply panel, once it lists my [count] replies. */
    private fun quickReplies(me: String, peer: String, count: Int = 2): ActivityController<FunChatP2PActivity> {
        var online = false
        NIMClient.getService(V2NIMLoginService::class.java).login(me, "im", null, { online = true }, null)
        assertTrue(Screens.waitFor { online })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(XKitRouter.withKey("imkit://chat/p2pChat.fun.page").withParam("chat_account_id", peer).withContext(host).navigate())
        val page = Robolectric.buildActivity(FunChatP2PActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        page.get().findViewById<View>(R.id.inputCustomReplay).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(Screens.waitFor {
            val rows = Screens.top(page.get()).findViewById<RecyclerView>(R.id.rv_content)
            rows.adapter?.itemCount == count && rows.findViewHolderForAdapterPosition(0) != null
        })
        return page
    }

    @Test
    fun myQuickReplyIsSentFromTheChatPanel(): Unit = with(backend) {
        val (b, _) = register("13700000033", "F", "小雪")
        val (a, _) = register("13700000034", "M", "大海")
        ok { user.addCustomReply(body("type" to "TEXT", "msg" to "周末一起去爬山吗", "time" to 0)) }
        ok { user.addCustomReply(body("type" to "TEXT", "msg" to "早点休息", "time" to 0)) }
        val page = quickReplies(a, b)
        val chat = page.get()
        val panel = Screens.top(chat)
        // the panel's 编辑 and 添加 show with their words
        val edit = panel.findViewById<TextView>(R.id.tv_edit)
        val add = panel.findViewById<TextView>(R.id.tv_add_custom_msg)
        assertTrue(Screens.seen(edit) && edit.text == "编辑" && Screens.seen(add) && add.text == "添加")
        // 编辑 shows each row's delete, in the window; the second row's delete removes 早点休息
        val rows = panel.findViewById<RecyclerView>(R.id.rv_content)
        edit.performClick()
        val del = rows.getChildAt(1).findViewById<View>(R.id.iv_del)
        assertTrue(Screens.waitFor { Screens.seen(del) && del.width > 0 })
        del.performClick()
        assertTrue(Screens.waitFor { rows.childCount == 1 && ok { user.getCustomReplyList(body("type" to "NO")) }.none { it.text == "早点休息" } })
        edit.performClick()
        Thread.sleep(600) // a person's pace: the panel drops a tap within 500 ms of the last
        Screens.idle()
        val row = panel.findViewById<RecyclerView>(R.id.rv_content).getChildAt(0)
        assertEquals("周末一起去爬山吗", row.findViewById<TextView>(R.id.tv_text).text.toString())
        row.performClick()

        val list = chat.findViewById<ChatMessageListView>(R.id.messageView)
        assertTrue(Screens.waitFor { list.messages.any { it.message.text == "周末一起去爬山吗" } })

        // 添加 → 文字: the text page, title bar first, then the field and 提交, adds a reply
        add.performClick()
        Screens.click(Screens.next(), "second_row")
        val text = Screens.next()
        val field = Screens.view<TextView>(text, "Y8")
        val submit = Screens.view<TextView>(text, "Zx")
        assertTrue(Screens.view<View>(text, "qi").bottom <= field.top && Screens.seen(submit) && submit.text == "提交")
        field.text = "晚安"
        Screens.click(text, "Zx")
        assertTrue(Screens.waitFor { text.isFinishing })
        assertTrue(ok { user.getCustomReplyList(body("type" to "NO")) }.any { it.text == "晚安" })
        page.pause().stop().destroy()
    }

    @Test
    fun myPictureVoiceAndVideoRepliesShowInTheChat(): Unit = with(backend) {
        val (b, _) = register("13700000035", "F", "小雪")
        val (a, _) = register("13700000036", "M", "大海")
        val pictureUrl = uploadPicture(0xFF4CAF50.toInt())
        val voiceUrl = upload("sound", "aac", byteArrayOf(1, 2, 3))
        ok { user.addCustomReply(body("type" to "IMAGE", "msg" to pictureUrl, "time" to 0)) }
        ok { user.addCustomReply(body("type" to "SOUND", "msg" to voiceUrl, "time" to 3)) }
        val page = quickReplies(a, b)
        val chat = page.get()
        // 添加 → 视频: an 8 s video from the phone's gallery (the picker gives its length in milliseconds) is uploaded and added
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        Screens.top(chat).findViewById<View>(R.id.tv_add_custom_msg).performClick()
        val add = Screens.next()
        Screens.click(add, "fourth_row")
        Screens.pick(add, "clip.mp4", "video/mp4", byteArrayOf(4, 5, 6), 8000)
        fun addedVideo() = ok { user.getCustomReplyList(body("type" to "NO")) }.firstNotNullOfOrNull { it.video?.url }
        assertTrue(Screens.waitFor { addedVideo() != null })
        val videoUrl = addedVideo()!!
        add.finish()
        page.pause().resume() // back in the chat, its panel lists the video too
        val rows = Screens.top(chat).findViewById<RecyclerView>(R.id.rv_content)
        assertTrue(Screens.waitFor { rows.adapter?.itemCount == 3 })
        rows.getChildAt(0).findViewById<View>(R.id.fl_img).performClick()
        Thread.sleep(600) // a person's pace: the panel drops a tap within 500 ms of the last
        Screens.idle()
        rows.getChildAt(1).findViewById<View>(R.id.qrvv_voice).performClick()
        Thread.sleep(600)
        Screens.idle()
        rows.scrollToPosition(2) // the panel shows two rows; the video's is under them
        Screens.idle()
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.fl_video).performClick()
        val list = chat.findViewById<ChatMessageListView>(R.id.messageView)
        assertTrue(Screens.waitFor { list.childCount == 3 })
        Screens.dialog(chat)!!.dialog!!.onBackPressed()
        Screens.idle()

        // the picture row shows the picture, in the window; my avatar without a picture shows my name's first letter
        val picture = list.getChildAt(0)
        val image = (picture.findViewById<ViewGroup>(R.id.messageContainer)).getChildAt(0) as ImageView
        assertTrue(Screens.waitFor { image.drawable != null })
        assertTrue(Screens.seen(image) && image.width > 0 && image.height > 0)
        assertEquals("大", Screens.textOf(picture.findViewById(R.id.myAvatar)).trim())
        // the voice row shows its length; a tap plays it
        val voice = (list.getChildAt(1).findViewById<ViewGroup>(R.id.messageContainer)).getChildAt(0) as TextView
        assertTrue(Screens.seen(voice) && voice.text.toString() == "3″")
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceUrl), ShadowMediaPlayer.MediaInfo(3000, 0))
        Screens.tap(voice)
        assertTrue(player!!.isPlaying)
        // the video row shows a frame with a play mark and its length, in the window; a tap opens the preview
        val frame = (list.getChildAt(2).findViewById<ViewGroup>(R.id.messageContainer)).getChildAt(0) as ViewGroup
        val play = frame.getChildAt(0) as TextView
        val length = frame.getChildAt(1) as TextView
        assertTrue(listOf(frame, play, length).all { Screens.seen(it) && it.width > 0 && it.height > 0 })
        assertEquals("8″", length.text.toString())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoUrl), ShadowMediaPlayer.MediaInfo(8000, 0))
        Screens.tap(frame)
        val preview = Screens.next()
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", preview.javaClass.name)
        assertEquals(DataSource.toDataSource(videoUrl), shadowOf(player).dataSource)
        page.pause().stop().destroy()
    }
}
