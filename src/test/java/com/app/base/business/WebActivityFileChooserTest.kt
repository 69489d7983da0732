package com.app.base.business

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.config.AppConfig
import com.app.base.business.network.entity.WebIntentEntity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A web page asks for an image (customer service): WebActivity opens the app's media picker, and
 * the image the user picks there goes back to the page as its file.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityFileChooserTest {

    @Test
    fun thePickedImageGoesBackToThePage() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val entity = WebIntentEntity().apply { routerUrl = "about:blank"; title = "客服" }
        val page = Screens.launch(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("intent_data", entity))
        val webView = page.binding.webView
        var chosen: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        // The picker ignores a second open within 600 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { chosen = it }, params)
        Screens.idle()

        val picker = shadowOf(page).nextStartedActivity
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.component?.className)
        // The user picks one image: the picker answers the listener the app gave it.
        val media = LocalMedia.generateLocalMedia("/sdcard/Pictures/shot.jpg", "image/jpeg")
        media.realPath = "/sdcard/Pictures/shot.jpg"
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        assertEquals(listOf(Uri.parse("/sdcard/Pictures/shot.jpg")), chosen?.toList())
    }
}
