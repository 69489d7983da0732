package com.app.base.business.network

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.config.AppConfig
import app.gallery.LocationUtils
import app.prefs.EncryptedPrefs
import app.settings.UserPreferences
import com.app.base.business.network.entity.user.LoginEntity
import com.app.base.business.network.http.RetrofitFactory
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpDataRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.Utils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer
import app.upload.CosServiceFactory
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The app pointed at a fresh stubs/server through its own settings (cacheUrl, cacheH5URL), its
 * requests made through HttpRequest.request on the services of RetrofitFactory, the session token
 * kept where the app keeps it (UserPreferences, read by HeadInterceptor).
 */
class Backend {
    init {
        host.Screens.freshInstall()
    }

    val server: StubServer = StubServer.start()

    init {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.init(app)
        Utils.init(app)
        // the stores a signed-in start opens (the conversation rows read the remarks there)
        MMKV.initialize(app)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The device lets the app read its location, which the main screen asks for.
        shadowOf(app).grantPermissions(*LocationUtils.PERMISSIONS)
        EncryptedPrefs.getInstance().putValue("cacheUrl", server.baseUrl())
        EncryptedPrefs.getInstance().putValue("cacheH5URL", server.h5Url())
        RetrofitFactory.get().resetUrl()
        // the request objects keep the services of an earlier test's server until told
        listOf(HttpAppRequest, HttpUserRequest, HttpDataRequest, HttpMomentRequest).forEach { it.updateServiceConstants() }
    }

    val user get() = RetrofitFactory.get().userService
    val app get() = RetrofitFactory.get().appService
    val data get() = RetrofitFactory.get().dataService
    val moment get() = RetrofitFactory.get().momentService

    /** Logs the IM stand-in out, then stops the server (for tests that used IM). */
    fun stop() {
        NIMClient.getService(V2NIMLoginService::class.java).logout(null, null)
        server.stop()
    }

    /** No request of the app's is still running. */
    fun answered() = RetrofitFactory.get().okHttpClient.dispatcher.runningCallsCount() == 0

    /**
     * For screens that keep requesting: lets the app's requests end, logs IM out and stops the server,
     * then lets what fails on it answer in this test (a late answer, or its toast, would reach the next
     * test's set-up).
     */
    fun stopAfterRequests() {
        host.Screens.waitFor(1) { false }
        host.Screens.waitFor(done = ::answered)
        stop()
        host.Screens.waitFor(done = ::answered)
        host.Screens.waitFor(1) { false }
    }

    /** The session of this login token, as the app saves it. */
    fun use(token: String) = UserPreferences.setServiceToken(token)

    /** Buys coins with the recharge plan [configId]; the order is then paid, as the pay page would. */
    fun topUp(configId: String, payMethod: String) {
        val order = ok { user.rechargeChatCoins1(body("configId" to configId, "payMethod" to payMethod)) }
        server.markOrderPaid(order.url!!.substringAfter("orderId="))
    }

    /** The request's business code: 200 on success, else the failure code HttpRequest hands on. */
    fun <T> code(block: suspend () -> HttpResponse<T>): Int = run(block).second

    /** The data of a request that must succeed. */
    fun <T> ok(block: suspend () -> HttpResponse<T>): T {
        val (data, code) = run(block)
        assertEquals(200, code)
        @Suppress("UNCHECKED_CAST")
        return data as T
    }

    private fun <T> run(block: suspend () -> HttpResponse<T>): Pair<T?, Int> {
        val done = CountDownLatch(1)
        var data: T? = null
        var code = 200
        HttpRequest.request({ block() }, { data = it }, { c, _ -> code = c }, { done.countDown() }, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0L, done.count)
        return data to code
    }

    fun body(vararg kv: Pair<String, Any>) = ParamsUtils.builder().apply { kv.forEach { add(it.first, it.second) } }.requestBody()

    /** Logs in (signing up a new phone) with the SMS code the server sent to [mobile]. */
    fun codeLogin(mobile: String, areaCode: String = "+86"): LoginEntity {
        ok { user.sendMobileCode(body("areaCode" to areaCode, "mobile" to mobile)) }
        return ok { user.mobileCodeLogin(body("areaCode" to areaCode, "mobile" to mobile, "mobileCode" to server.smsCode(mobile), "shuMeiId" to "")) }
    }

    /** Registers by SMS code with the code the server sent, completes sex and birthday; answers (userId, token). */
    fun register(mobile: String, sex: String, nick: String, areaCode: String = "+86"): Pair<String, String> {
        val login = codeLogin(mobile, areaCode)
        use(login.token!!)
        ok { user.editInfo(body("sex" to sex, "birthday" to "1998-08-08", "nickName" to nick)) }
        return login.userInfo!!.userId!! to login.token!!
    }

    /**
     * Uploads a file with the credential the server hands out, through CosServiceFactory's client
     * as CosUploader builds it (CosUploader itself is not in the build yet); answers its URL.
     */
    fun upload(type: String, ext: String, bytes: ByteArray): String {
        val c = ok { app.ossCredential() }
        val service = CosServiceFactory.create(RuntimeEnvironment.getApplication(), c.region, c.sessionToken,
            c.tmpSecretId, c.tmpSecretKey, false)
        val file = File.createTempFile("upload", ".$ext").apply { writeBytes(bytes) }
        val key = c.fileFolder!![type] + "/" + file.name
        val done = CountDownLatch(1)
        TransferManager(service, TransferConfig.Builder().build()).upload(c.bucket, key, file.path, null)
            .setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) = done.countDown()
                override fun onFail(request: CosXmlRequest?, e: CosXmlClientException?, s: CosXmlServiceException?) = done.countDown()
            })
        val deadline = System.currentTimeMillis() + 10_000
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return c.baseUrl + "/" + key
    }

    /** Uploads a PNG of one [colour]; answers its url. */
    fun uploadPicture(colour: Int): String {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(IntArray(64 * 64) { colour }, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        return upload("picture", "png", png)
    }

    /** Uploads a picture of one [colour] and makes it the signed-in user's avatar. */
    fun uploadAvatar(colour: Int) {
        val url = uploadPicture(colour)
        ok { user.editInfo(body("avatar" to url)) }
    }
}
