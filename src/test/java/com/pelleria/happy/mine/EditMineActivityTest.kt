package com.pelleria.happy.mine

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.dialog2.QrCodeSaveDialog
import com.app.base.business.network.Backend
import com.pelleria.happy.user.clickText
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J49 edit my profile: the page shows my profile, a birthday picked on the wheels is saved, the
 * voice row records one, and the photo wall saved after a photo is dropped comes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class EditMineActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stopAfterRequests()

    @Test
    fun aPickedBirthdayIsSaved() = with(backend) {
        MinePages.login(backend, "13700000057", "F", "小云")
        val page = Screens.launch(EditMineActivity::class.java)
        Screens.waitFor { page.binding.durationText.text.toString() == "小云" }
        assertEquals("1998-08-08", page.binding.aboutText.text.toString())
        assertTrue(Screens.seen(page.binding.rlBirthday))
        page.binding.rlBirthday.performClick()
        val wheels = ShadowDialog.getLatestDialog().window!!.decorView
        // The year wheel turned one year back, as a user scrolls it.
        val year = find(wheels) { it is NumberPicker } as NumberPicker
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value, year.value - 1)
        find(wheels) { it is TextView && it.text == "确定" }!!.performClick()
        Screens.waitFor { ok { user.getMyProfile() }.birthday == "1997-08-08" }
        assertEquals("1997-08-08", ok { user.getMyProfile() }.birthday)
        // no voice signature yet: its row opens the recorder
        Thread.sleep(600)
        assertTrue(Screens.seen(page.binding.rlVoice))
        page.binding.rlVoice.performClick()
        val recorder = Screens.next() as RecordVoiceActivity
        // Each sound type is a tap target of its own: a touch at its middle chooses it.
        val types = recorder.binding.soundSelector
        for (name in listOf("萝莉音", "御姐音", "少女音", "女王音", "少御音")) {
            val r = Rect()
            assertTrue(find(types) { it is TextView && it.text == name }!!.getGlobalVisibleRect(r))
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                recorder.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0))
            }
            Screens.idle()
            assertEquals(name, types.getSelect())
        }
    }

    @Test
    fun aSavedPhotoWallComesBackToThePage() = with(backend) {
        MinePages.login(backend, "13700000058", "F", "小霞")
        val photos = listOf("a.jpg", "b.jpg").map { server.baseUrl() + it }
        ok { user.updatePhoto(body("photoAlbum" to photos.joinToString(","))) }
        val page = Screens.launch(EditMineActivity::class.java)
        Screens.waitFor { page.binding.durationText.text.toString() == "小霞" }
        page.binding.tvEditPhoto.performClick()
        val wall = Screens.next() as EditPhotoActivity
        val avatar = ok { user.getMyProfile() }.avatar
        // a touch on the second photo's delete drops it, and does not make it the avatar
        val second = wall.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        Screens.tap(second.findViewById(R.id.iv_delete))
        assertEquals(2, wall.binding.recyclerView.adapter!!.itemCount)
        Screens.click(wall, "r_layout_content_right")
        assertTrue(Screens.waitFor { wall.isFinishing })
        assertEquals(photos[0], ok { user.getMyProfile() }.photoAlbum)
        assertEquals(avatar, ok { user.getMyProfile() }.avatar)
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, shadowOf(wall).resultCode, shadowOf(wall).resultIntent)
        // the one photo and the add slot, side by side in the row, each a square
        val row = page.binding.photoList
        assertEquals(2, row.adapter!!.itemCount)
        Screens.waitFor { row.childCount == 2 }
        val (photo, add) = (0..1).map { row.getChildAt(it) }
        assertTrue(photo.width == photo.height && photo.right <= add.left && Screens.seen(add.findViewById(R.id.layout_add)))
    }

    /** After her voice is submitted, the QR dialog shows the server's lines and saves its picture to the album; the edit page shows the new voice. */
    @Test
    fun aSubmittedVoiceOffersTheQrCodeToSave() = with(backend) {
        MinePages.login(backend, "13700000059", "F", "小雅")
        ok { user.editInfo(body("sound" to mapOf("url" to server.baseUrl() + "v.mp3", "duration" to 8, "timbre" to "萝莉音"))) }
        val app = RuntimeEnvironment.getApplication()
        val album = Robolectric.buildContentProvider(Album::class.java).create(MediaStore.AUTHORITY).get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val page = Screens.launch(EditMineActivity::class.java)
        Screens.waitFor { page.binding.durationText.text.toString() == "小雅" }
        Thread.sleep(600)
        page.binding.rlVoice.performClick()
        val recorder = Screens.next() as RecordVoiceActivity
        recorder.binding.soundSelector.selectByTag("御姐音")
        recorder.binding.tvVoiceFinish.performClick()
        assertTrue(Screens.waitFor { Screens.dialog(recorder) is QrCodeSaveDialog && Screens.text(recorder).contains("扫码添加客服") })
        val qr = (Screens.dialog(recorder) as QrCodeSaveDialog).binding
        assertTrue(Screens.text(recorder), Screens.text(recorder).startsWith("扫码添加客服\n审核进度请咨询客服\n保存后用微信扫一扫添加\n保存二维码"))
        assertTrue(listOf(qr.avatarView, qr.badgeView, qr.nameText).all { Screens.seen(it) } && qr.badgeView.width >= qr.root.width / 3)
        clickText(recorder, "保存二维码")
        fun toast() = ShadowToast.getLatestToast()?.view?.let { Screens.textOf(it).trim() }
        assertTrue(toast(), Screens.waitFor { toast() == "图片保存成功" } && Screens.dialog(recorder) !is QrCodeSaveDialog)
        // the album holds the server's picture
        val saved = album.files.values.single().readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue(saved.width > 0 && saved.height > 0)
        // 录制成功's 确定 closes the recorder, and the edit page beneath shows the new voice sign at once
        find(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView) { it is TextView && it.text == "确定" }!!.performClick()
        assertTrue(Screens.waitFor { recorder.isFinishing && Screens.textOf(page.binding.voiceView).contains("御姐音") })
    }

    /** The phone's album (its media store; Robolectric's own refuses the wildcard image type the save gives): each insert a file. */
    class Album : ContentProvider() {
        val files = mutableMapOf<Uri, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${files.size + 1}").also {
            val file = File.createTempFile("album", ".png").also { f -> files[it] = f }
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() }
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(files.getValue(uri).path)) }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
