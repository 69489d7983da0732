package com.app.base.business.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.config.AppConfig
import app.prefs.EncryptedPrefs
import com.app.base.business.network.entity.user.WalletEntity
import com.app.base.business.network.http.RetrofitFactory
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sun.net.httpserver.HttpServer
import event.MessageEvent
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Requests through HttpRequest.request against a local server the app reaches through its cacheUrl setting. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val headers = mutableMapOf<String, String?>()

    @Before
    fun setUp() {
        // What the Application does at start for these two holders.
        AppConfig.init(RuntimeEnvironment.getApplication())
        Utils.init(RuntimeEnvironment.getApplication())
        connected(true)
        server.createContext("/") { exchange ->
            headers["deviceType"] = exchange.requestHeaders.getFirst("deviceType")
            val body = when (exchange.requestURI.path) {
                "/address/${AppUtils.getAppPackageName()}/d.json" -> """{"domain":"http://127.0.0.1:${server.address.port}/","h5":"h5"}"""
                "/mine/wallet/myWallet" -> """{"code":0,"msg":"ok","data":{"balanceCoins":12.5,"freezeCoins":2}}"""
                else -> """{"code":4101,"msg":"登录已过期","message":""}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        pointAt("http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun tearDown() = server.stop(0)

    private fun connected(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun pointAt(url: String) {
        EncryptedPrefs.getInstance().putValue("cacheUrl", url)
        RetrofitFactory.get().resetUrl()
        HttpUserRequest.updateServiceConstants()
        HttpMomentRequest.updateServiceConstants()
    }

    private fun <T> call(block: suspend () -> HttpResponse<T>): Triple<T?, Int?, String?> {
        val done = CountDownLatch(1)
        var data: T? = null
        var code: Int? = null
        var message: String? = null
        HttpRequest.request({ block() }, { data = it }, { c, m -> code = c; message = m }, { done.countDown() }, false)
        // Callbacks may be posted to the main looper, so it is run while waiting.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0L, done.count)
        return Triple(data, code, message)
    }

    @Test
    fun successHandsTheDataOnWithTheCommonHeaders() {
        val (wallet, code, _) = call<WalletEntity> { HttpUserRequest.service.mineWallet() }
        assertEquals(null, code)
        assertEquals(12.5f, wallet!!.balanceCoins)
        assertEquals("aos", headers["deviceType"])
    }

    @Test
    fun loginExpiredPostsTheEventAndFails() {
        val events = mutableListOf<Int>()
        LiveEventBus.get(MessageEvent::class.qualifiedName.toString(), MessageEvent::class.java).observeForever { events += it.code }
        val (_, code, message) = call { HttpUserRequest.service.getMyProfile() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4101, code)
        assertEquals("登录已过期", message)
        assertEquals(listOf(4101), events)
    }

    @Test
    fun anUnknownHostSwitchesTheRequestsToTheConfigHost() {
        EncryptedPrefs.getInstance().putValue("cacheConfigUrl", "http://127.0.0.1:${server.address.port}/")
        pointAt("http://nohost.invalid/")
        assertEquals(-99, call { HttpUserRequest.service.mineWallet() }.second)
        // The requests of each kind then reach the host the config names.
        assertTrue(Screens.waitFor { call { HttpMomentRequest.service.momentList(ParamsUtils.builder().requestBody()) }.second == 4101 })
        assertEquals(12.5f, call { HttpUserRequest.service.mineWallet() }.first!!.balanceCoins)
    }

    @Test
    fun refusedConnectionFailsWithTheConnectCode() {
        val closedPort = ServerSocket(0).use { it.localPort }
        pointAt("http://127.0.0.1:$closedPort/")
        val (_, code, _) = call { HttpUserRequest.service.mineWallet() }
        assertEquals(RequestFail.CONNECT_FAIL, code)
    }

    @Test
    fun noNetworkFailsWithoutCallingTheServer() {
        connected(false)
        headers.clear()
        val (_, code, _) = call { HttpUserRequest.service.mineWallet() }
        assertEquals(RequestFail.HTTP_NO, code)
        assertEquals(emptyMap<String, String?>(), headers)
    }
}
