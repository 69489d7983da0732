package com.app.business.base.module

import android.Manifest
import android.view.View
import app.util.SdkHelper
import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.app.base.business.web.WebAndroidToJsJava
import com.pelleria.happy.user.settle
import com.pelleria.happy.user.signInAs
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import web.WebPageOpener
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/** J50: the verification page asks for a video; ten seconds are recorded, played back and submitted; the URL verifies the account. */
@RunWith(RobolectricTestRunner::class)
class VideoVerifyTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aRecordedVideoIsUploadedAndVerifiesTheAccount() = with(backend) {
        val (a, token) = register("13700000050", "F", "小鹿")
        signInAs(a, token)
        SdkHelper.initSdk(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        WebPageOpener.open(server.h5Url() + "verify?userId=$a", "视频认证")
        val web = shadowOf((Screens.next() as WebActivity).binding.webView)
        (web.getJavascriptInterface("androidMessage") as WebAndroidToJsJava).recordBeautyVideo()

        val page = Screens.next() as VideoVerify2Activity
        // over the camera preview: close, the time and the record button
        assertTrue(listOf("btn_close", "tv_time", "btn_record").all { Screens.seen(Screens.view(page, it)) })
        Screens.click(page, "btn_record")
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, Screens.view<View>(page, "layout_play").visibility)
        assertTrue(listOf("btn_retake", "btn_submit").all { Screens.seen(Screens.view(page, it)) })
        Screens.click(page, "btn_submit")
        settle { web.lastEvaluatedJavascript != null }

        // The page's script posts the URL (a WebView runs no script here).
        val url = web.lastEvaluatedJavascript.substringAfter("recordBeautyVideo(\"").substringBefore("\")")
        (URL(server.h5Url() + "h5/verify?userId=$a").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write(("url=" + URLEncoder.encode(url, "UTF-8")).toByteArray()) }
            inputStream.readBytes()
        }
        assertEquals(1, ok { user.getMyProfile() }.authVideo)
    }
}
