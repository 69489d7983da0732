package com.belvafen.call.page

import android.Manifest
import android.view.KeyEvent
import android.widget.SeekBar
import android.widget.TextView
import app.beauty3.BeautyManager
import com.blankj.utilcode.util.Utils
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Beauty settings (J43): an intensity set on the panel is saved when the page closes and shows
 * again on the next visit, after a restart of the app.
 */
@RunWith(RobolectricTestRunner::class)
class FaceBeautyActivityTest {

    @Test
    fun aChangedIntensityIsShownOnTheNextVisit() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        BeautyManager.instance = null
        val first = Robolectric.buildActivity(FaceBeautyActivity::class.java).setup()
        Screens.click(first.get(), "first_check_box")
        // the back button, the tabs and the seek bar lie in the window, over the camera preview
        assertTrue(listOf("iv_back", "first_check_box", "seek_bar").all { Screens.seen(Screens.view(first.get(), it)) })
        val before = Screens.view<TextView>(first.get(), "value_text").text.toString()
        val bar = Screens.view<SeekBar>(first.get(), "seek_bar")
        repeat(3) { bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)) }
        val set = Screens.view<TextView>(first.get(), "value_text").text.toString()
        assertNotEquals(before, set)
        first.pause().stop().destroy()

        BeautyManager.instance = null
        val second = Robolectric.buildActivity(FaceBeautyActivity::class.java).setup()
        Screens.click(second.get(), "first_check_box")
        assertEquals(set, Screens.view<TextView>(second.get(), "value_text").text.toString())
    }
}
