package com.pelleria.happy.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J34 auto-greet: a greeting added from the list closes the add page and is listed; deleting drops its row. The older menu's voice and picture pages show their greetings. */
@RunWith(RobolectricTestRunner::class)
class SayHiListActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun anAddedGreetingIsListedAndDeleted() = with(backend) {
        MinePages.login(backend, "13700000034", "F", "小雪")
        val page = Screens.launch(SayHiListActivity::class.java)
        assertTrue(Screens.seen(Screens.view(page, "Ka")))
        Screens.click(page, "Ka")
        val add = Screens.next()
        // Save is shown and off until there is something to send.
        val save = Screens.view<TextView>(add, "first_label")
        assertTrue(Screens.seen(save) && save.text == "保存" && !save.isEnabled)
        Screens.type(add, "input_edit", "你好呀，交个朋友")
        assertTrue(save.isEnabled)
        Screens.click(add, "first_label")
        assertTrue(Screens.waitFor { add.isFinishing })
        // the add page's result goes back to the list that asked for it
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertTrue(Screens.waitFor { Screens.text(page).contains("你好呀，交个朋友") })

        // the row's delete is in the window beside its words
        val row = page.binding.listRv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(listOf(R.id.tvText, R.id.imgDelete).all { Screens.seen(row.findViewById(it)) })
        row.findViewById<View>(R.id.imgDelete).performClick()
        assertTrue(Screens.waitFor { page.itemAdapter.data.isEmpty() })
    }

    /** J34: a picture greeting's picture opens the full-screen preview, the picture under the top bar. */
    @Test
    fun aPictureGreetingOpensItsPreview() = with(backend) {
        MinePages.login(backend, "13700000033", "F", "小雪")
        val pictureUrl = upload("picture", "png", byteArrayOf(2))
        ok { user.postCustomQuickReplyMsg(body("type" to 2, "image" to pictureUrl)) }
        val page = Screens.launch(SayHiListActivity::class.java)
        assertTrue(Screens.waitFor { page.itemAdapter.data.isNotEmpty() })
        page.binding.listRv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rivImg).performClick()
        val preview = Screens.next()
        val picture = preview.findViewById<View>(com.luck.picture.lib.R.id.magical)
        assertTrue(Screens.seen(picture) && (picture.layoutParams as ViewGroup.MarginLayoutParams).topMargin > 0)
    }

    @Test
    fun theVoiceAndPictureGreetingPagesShowTheirListsUnderTheTitle() = with(backend) {
        MinePages.login(backend, "13700000035", "F", "小雪")
        val voiceUrl = upload("sound", "aac", byteArrayOf(1))
        val pictureUrl = upload("picture", "png", byteArrayOf(2))
        ok { user.setSayHiContent(body("type" to "SOUND", "content" to voiceUrl, "time" to 5)) }
        ok { user.setSayHiContent(body("type" to "IMAGE", "content" to pictureUrl, "time" to 0)) }
        val menu = Screens.launch(SayHiSetMenuActivity::class.java)
        assertTrue(Screens.waitFor { Screens.text(menu).contains("已上传") })
        assertTrue(with(menu.binding) { listOf(rowFour, rowOne, rowTwo, labelThree, labelOne, labelTwo) }.all { Screens.seen(it) })
        Screens.click(menu, "info_row_four")
        val voice = Screens.next() as SayHiVoiceSetActivity
        val voiceRow = voice.binding.recyclerView.getChildAt(0)
        assertTrue(listOf(R.id.item_play, R.id.tv_voice_duration, R.id.item_delete).all { Screens.seen(voiceRow.findViewById(it)) })
        Screens.click(menu, "info_row_one")
        val image = Screens.next() as SayHiImageSetActivity
        // the title bar on top, the pictures under it
        val picture = image.binding.recyclerView.getChildAt(0)
        assertTrue(image.binding.header.top == 0 && listOf(R.id.iv_say_hi_image, R.id.ivDelete, R.id.ivPreview).all { Screens.seen(picture.findViewById(it)) })
        assertTrue(Screens.seen(image.binding.recyclerView.getChildAt(1))) // the add tile
    }
}
