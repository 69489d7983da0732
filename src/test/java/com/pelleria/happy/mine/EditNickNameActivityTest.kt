package com.pelleria.happy.mine

import android.os.Looper
import app.util.SdkHelper
import com.app.base.business.network.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Edit profile, nickname page against stubs/server: a blank nickname is refused on the page, so
 * the profile keeps its name and the page stays open.
 */
@RunWith(RobolectricTestRunner::class)
class EditNickNameActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aBlankNicknameIsNotSent() = with(backend) {
        register("13700000022", "M", "晚风")
        val app = RuntimeEnvironment.getApplication()
        SdkHelper.initSdk(app)
        val page = Robolectric.buildActivity(EditNickNameActivity::class.java).setup().get()
        page.binding.editText.setText("   ")
        page.binding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.isFinishing)
        assertEquals("晚风", ok { user.getMyProfile() }.nickName)
    }
}
