package com.app.base.business.network

import android.os.Looper
import com.app.base.business.network.http.converter.FastJsonConverterFactory
import com.app.base.business.network.service.DefaultService
import com.app.base.business.network.service.UserService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer
import java.net.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A calls B: price, order, callEvent IN to both through the IM stand-in, B accepts, A hangs up,
 * callEvent OUT to both, settlement, both call records, wallets moved by the price. Through the
 * app's services, request bodies, converter and entities (the token header is set here as
 * HeadInterceptor sends it, until HttpRequest is in the build).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendCallTest {
    private val server = StubServer.start()
    private var token = ""
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
            .addInterceptor { it.proceed(it.request().newBuilder().header("token", token).build()) }.build())
        .addConverterFactory(FastJsonConverterFactory.create())
        .build()
    private val user = retrofit.create(UserService::class.java)
    private val pushed = CopyOnWriteArrayList<String>()

    init {
        app.config.AppConfig.init(org.robolectric.RuntimeEnvironment.getApplication())
        app.prefs.EncryptedPrefs.getInstance().putValue("cacheUrl", server.baseUrl())
        NIMClient.getService(V2NIMNotificationService::class.java).addNotificationListener(object : V2NIMNotificationListener {
            override fun onReceiveCustomNotifications(list: List<V2NIMCustomNotification>) {
                list.forEach { pushed.add(it.content) }
            }

            override fun onReceiveBroadcastNotifications(list: List<V2NIMBroadcastNotification>) {}
        })
    }

    @After
    fun stop() {
        NIMClient.getService(V2NIMLoginService::class.java).logout(null, null)
        server.stop()
    }

    private suspend fun register(mobile: String, sex: String): Pair<String, String> {
        user.sendMobileCode(ParamsUtils.builder().add("areaCode", "+86").add("mobile", mobile).requestBody())
        val login = user.mobileCodeLogin(ParamsUtils.builder().add("areaCode", "+86").add("mobile", mobile)
            .add("mobileCode", server.smsCode(mobile)).add("shuMeiId", "").requestBody()).data!!
        token = login.token!!
        user.editInfo(ParamsUtils.builder().add("sex", sex).add("birthday", "1999-09-09").requestBody())
        return login.userInfo!!.userId!! to login.token!!
    }

    /** Logs the IM stand-in in as this account; answers the callEvent data pushed to it, once one has this event. */
    private fun callEvents(account: String, event: String): List<JSONObject> {
        pushed.clear()
        var done = false
        val login = NIMClient.getService(V2NIMLoginService::class.java)
        login.logout({ login.login(account, "im", null, { done = true }, { done = true }) }, null)
        fun events() = pushed.map { JSONObject(it) }.filter { it.getString("cmd") == "callEvent" }.map { it.getJSONObject("data") }
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done && events().any { it.getString("event") == event }) break
            Thread.sleep(20)
        }
        return events()
    }

    @Test
    fun aPaidCallFromPriceToSettlement() = runBlocking {
        val (b, tokenB) = register("13700000002", "F")
        val (a, tokenA) = register("13700000001", "M")
        val pay = user.rechargeChatCoins1(ParamsUtils.builder().add("configId", "1").add("payMethod", "ALI_PAY").requestBody()).data!!
        server.markOrderPaid(pay.url!!.substringAfter("orderId="))

        assertEquals("20", user.getPrice(ParamsUtils.builder().add("targetId", b).add("callType", "VOICE").requestBody()).data!!.price)
        assertEquals(200, user.createOrder(ParamsUtils.builder().add("targetId", b).add("callType", "VOICE").requestBody()).code)
        val inA = callEvents(a, "IN").first { it.getString("event") == "IN" }
        val inB = callEvents(b, "IN").first { it.getString("event") == "IN" }
        val channel = inB.getString("channel")
        assertEquals(channel, inA.getString("channel"))
        assertEquals(a, inB.getString("fromUserId"))

        token = tokenB
        user.tellServerJoinChannelSuccess(ParamsUtils.builder().add("channelId", channel).add("agoraStatus", 1).requestBody())
        token = tokenA
        retrofit.create(DefaultService::class.java).reject(ParamsUtils.builder().add("type", "CALLER_HANGUP").add("channel", channel).requestBody())
        assertTrue(callEvents(b, "OUT").any { it.getString("event") == "OUT" })
        assertTrue(callEvents(a, "OUT").any { it.getString("event") == "OUT" })

        assertEquals("20", user.settlementDetails(ParamsUtils.builder().add("channel", channel).requestBody()).data!!.spendAccount)
        assertEquals(40f, user.mineWallet().data!!.balanceCoins)
        val page = ParamsUtils.builder().add("pageNum", 1).add("pageSize", 20)
        assertEquals(b, user.callRecord(page.requestBody()).data!!.records!!.single().targetId)
        token = tokenB
        assertEquals(a, user.callRecord(page.requestBody()).data!!.records!!.single().targetId)
        assertEquals(20f, user.getMyProfile().data!!.wallet!!.balanceScore)
    }
}
