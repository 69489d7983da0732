package com.app.business.base.module

import android.Manifest
import android.view.View
import app.route.UserRouter
import com.app.base.business.network.Backend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelleria.happy.user.settle
import com.pelleria.happy.user.signInAs
import event.JsMessage
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/** J50: a ten-second video is recorded, played back and submitted; its URL verifies the account. */
@RunWith(RobolectricTestRunner::class)
class VideoVerifyTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aRecordedVideoIsUploadedAndVerifiesTheAccount() = with(backend) {
        val (a, token) = register("13700000050", "F", "小鹿")
        signInAs(a, token)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val scripts = mutableListOf<String>()
        LiveEventBus.get(JsMessage::class.java.simpleName, JsMessage::class.java).observeForever { scripts += it.message }

        UserRouter.openVideoVerify2()
        val page = Screens.next() as VideoVerify2Activity
        Screens.click(page, "btn_record")
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, Screens.view<View>(page, "layout_play").visibility)
        Screens.click(page, "btn_submit")
        settle { scripts.isNotEmpty() }

        // The verification page's script takes the URL (a WebView runs no script here).
        val url = scripts[0].substringAfter("recordBeautyVideo(\"").substringBefore("\")")
        (URL(server.h5Url() + "h5/verify?userId=$a").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write(("url=" + URLEncoder.encode(url, "UTF-8")).toByteArray()) }
            inputStream.readBytes()
        }
        assertEquals(1, ok { user.getMyProfile() }.authVideo)
    }
}
