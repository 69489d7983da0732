package web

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J56, a web page and its JS bridge: WebPageOpener opens the server's page in WebActivity with its
 * title and Referer; the page's "androidMessage" bridge hands it the session token and runs its
 * API calls through the app's HTTP stack, answering the page's callback. A transparent page opens too.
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
        assertEquals(url, web.lastLoadedUrl)
        assertEquals(HttpConstant.H5_URL, web.lastAdditionalHttpHeaders["Referer"])

        val bridge = web.getJavascriptInterface("androidMessage") as WebAndroidToJsJava
        assertTrue(bridge.getAppConfig().contains(token))
        bridge.loadApi(7, """{"url":"mine/profile/getMyProfile","method":"POST","data":"{}"}""", "onApi")
        val deadline = System.currentTimeMillis() + 10_000
        while (web.lastEvaluatedJavascript == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("javascript:onApi(7,{\"code\":0,\"message\":0})", web.lastEvaluatedJavascript)

        // A transparent page (the low-balance recharge) opens over the screen, without a title bar.
        WebPageOpener.open(url, "", true)
        val popup = Robolectric.buildActivity(TransparentWebActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals(View.GONE, popup.binding.titleBar.visibility)
    }
}
