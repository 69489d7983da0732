package web

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.util.SdkHelper
import com.app.base.business.TransparentWebActivity
import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.app.base.business.network.HttpConstant
import com.app.base.business.web.WebAndroidToJsJava
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import host.Screens
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * J56, a web page and its JS bridge: WebPageOpener opens the server's page in WebActivity with its
 * title and Referer; the page's "androidMessage" bridge hands it the session token, runs its
 * API calls through the app's HTTP stack, answering the page's callback, and uploads an image the
 * user picks for the page, handing back its URL. A transparent page opens too.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aPageOpensWithItsTitleAndTheBridgeCallsTheApi() = with(backend) {
        val (_, token) = register("13700000056", "M", "夜航")
        val app = RuntimeEnvironment.getApplication()
        SdkHelper.initSdk(app)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = server.h5Url() + "wallet"
        WebPageOpener.open(url, "钱包")
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val web = shadowOf(page.binding.webView)
        assertEquals("钱包", page.binding.tvLeftTitle.text.toString())
        // the reload control keeps its whole height below the header's status bar padding
        assertEquals(page.binding.image.layoutParams.height, page.binding.image.height)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals(HttpConstant.H5_URL, web.lastAdditionalHttpHeaders["Referer"])

        val bridge = web.getJavascriptInterface("androidMessage") as WebAndroidToJsJava
        assertTrue(bridge.getAppConfig().contains(token))
        bridge.loadApi(7, """{"url":"mine/profile/getMyProfile","method":"POST","data":"{}"}""", "onApi")
        val deadline = System.currentTimeMillis() + 10_000
        while (web.lastEvaluatedJavascript == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the page gets the server's answer: my profile
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("javascript:onApi(7,{\"code\":0,\"message\":{")
            && web.lastEvaluatedJavascript.contains("夜航"))
        // a GET without parameters or a body is sent and answered too
        bridge.loadApi(8, """{"url":"mine/profile/getMyProfile","method":"GET"}""", "onApi")
        assertTrue(Screens.waitFor { web.lastEvaluatedJavascript.startsWith("javascript:onApi(8,{\"code\":0,\"message\":{") })

        // The page's selectImageUpload: the image the user picks is uploaded and its URL handed back.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        bridge.selectImageUpload("avatar")
        Screens.idle()
        val shot = File(app.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia.generateLocalMedia(shot.path, "image/jpeg").apply { realPath = shot.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        Screens.waitFor { web.lastEvaluatedJavascript.startsWith("javascript:selectImageUpload(") }
        val args = JSONArray("[" + web.lastEvaluatedJavascript.substringAfter("(").substringBeforeLast(")") + "]")
        assertEquals("avatar", args.getString(0))
        assertEquals(listOf<Byte>(1, 2, 3), URL(args.getString(1)).readBytes().toList())

        // A transparent page (the low-balance recharge) opens over the screen, without a title bar.
        WebPageOpener.open(url, "", true)
        val popup = Robolectric.buildActivity(TransparentWebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals(View.GONE, popup.binding.titleBar.visibility)
    }
}
