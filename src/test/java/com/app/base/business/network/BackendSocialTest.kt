package com.app.base.business.network

import com.app.base.business.network.http.converter.FastJsonConverterFactory
import com.app.base.business.network.service.DataService
import com.app.base.business.network.service.DefaultService
import com.app.base.business.network.service.MomentService
import com.app.base.business.network.service.UserService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer
import java.net.Proxy

/**
 * One call of each social group with two accounts, through the app's services, request bodies,
 * converter and entities (the token header is set here as HeadInterceptor sends it, until
 * HttpRequest is in the build).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendSocialTest {
    private val server = StubServer.start()
    private var token = ""
    private val client = OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
        .addInterceptor { it.proceed(it.request().newBuilder().header("token", token).build()) }.build()
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
        .addConverterFactory(FastJsonConverterFactory.create()).build()
    private val user = retrofit.create(UserService::class.java)
    private val app = retrofit.create(DefaultService::class.java)
    private val data = retrofit.create(DataService::class.java)
    private val moment = retrofit.create(MomentService::class.java)

    @After
    fun stop() = server.stop()

    private fun body(vararg kv: Pair<String, Any>) = ParamsUtils.builder().apply { kv.forEach { add(it.first, it.second) } }.requestBody()

    private suspend fun register(mobile: String, sex: String, nick: String): Pair<String, String> {
        user.sendMobileCode(body("areaCode" to "+86", "mobile" to mobile))
        val login = user.mobileCodeLogin(body("areaCode" to "+86", "mobile" to mobile, "mobileCode" to server.smsCode(mobile))).data!!
        token = login.token!!
        user.editInfo(body("sex" to sex, "birthday" to "1998-08-08", "nickName" to nick))
        return login.userInfo!!.userId!! to token
    }

    /** A file in the object store, as an upload leaves it (the store's own PUT with the credential's token). */
    private suspend fun uploaded(key: String): String {
        val c = app.ossCredential().data!!
        val url = c.baseUrl + "/" + c.fileFolder!!["sound"] + "/" + key
        client.newCall(Request.Builder().url(url).header("x-cos-security-token", c.sessionToken!!)
            .put(byteArrayOf(1, 2, 3).toRequestBody("audio/aac".toMediaType())).build()).execute().close()
        return url
    }

    @Test
    fun twoAccountsThroughEachGroup() = runBlocking {
        val (b, tokenB) = register("13700000012", "F", "小雨")
        val voice = uploaded("b.aac")
        assertEquals(200, moment.releaseDynamic(body("textContent" to "今天天气好", "picture" to emptyList<Any>())).code)
        assertEquals(200, moment.uploadVoiceToSquare(body("url" to voice, "duration" to 5, "label" to listOf("唱歌"), "replyId" to "")).code)
        assertEquals(200, user.setVoiceCharge(body("voiceCharge" to 30)).code)
        val (a, tokenA) = register("13700000011", "M", "阿杰")

        // home lists, search, exposure, fees
        assertEquals(b, data.homeOnline(body("page" to mapOf("pageNum" to 1, "pageSize" to 20), "sex" to "F")).data!!.records!!.single().userId)
        assertEquals("30", data.homeSearch(body("searchWord" to "小雨")).data!!.records!!.single().voiceCharge)
        assertTrue(app.oneKeyExposure().data!!.show)
        assertTrue(user.userFeesList(body("feeType" to "VIDEO")).data!!.isNotEmpty())
        // relations, profile visit, visitors need VIP
        user.focusUser(body("focusUserId" to b))
        user.getUserProfile(body("userId" to b))
        // wallet: recharge stays unpaid until the test marks it paid
        val order = user.rechargeChatCoins1(body("configId" to "2", "payMethod" to "WE_CHAT_PAY")).data!!
        assertEquals(false, app.isRecharge().data)
        server.markOrderPaid(order.url!!.substringAfter("orderId="))
        assertEquals(300f, user.mineWallet().data!!.balanceCoins)
        // gifts and guard move coins; ranks follow
        user.donorGift(body("targetId" to b, "giftId" to "2", "num" to 2))
        assertEquals(4401, user.openUserGuard(body("targetId" to b)).code)
        assertEquals(2, user.getGiftList(body("targetId" to b, "pageNum" to 1, "pageSize" to 20)).data!!.first { it.id == "2" }.haveNum)
        assertEquals(a, user.homeWealthRank(body("count" to 10, "rankType" to "DAY")).data!!.single().userId)
        // moments: feed, like, comment; voice square; report; say hi; sign-in; banners
        val post = moment.momentList(body("sex" to "F", "focus" to true, "page" to mapOf("pageNum" to 1, "pageSize" to 10))).data!!.records!!.single()
        moment.likeDynamics(body("dynamicId" to post.dynamicId))
        moment.momentAddComment(body("dynamicId" to post.dynamicId, "commentId" to "", "content" to "真好"))
        assertEquals("唱歌", moment.getWelvoRaList(body("pageNum" to 1, "pageSize" to 10, "replyId" to "")).data!!.single().label)
        assertEquals(200, user.report(body("type" to "USER", "targetId" to b, "reason" to "骚扰", "message" to "", "picList" to emptyList<Any>())).code)
        assertEquals("1", user.sayHi(body("targetId" to listOf(b), "type" to "greet", "id" to emptyList<Any>())).data)
        assertTrue(app.signIn().data!!.remark!!.contains("5"))
        assertEquals("h5", app.bannerList(body("advId" to listOf("11"))).data!!.single().type)

        token = tokenB
        assertEquals(a, user.getFansList(body("pageNum" to 1, "pageSize" to 20)).data!!.records!!.single().focusUserId)
        assertEquals(4404, user.lookMe(body("pageNum" to 1, "pageSize" to 20)).code)
        assertEquals(20f, user.getMyProfile().data!!.wallet!!.balanceScore)
        assertEquals(1, app.interactionMsgList(1, 20, 1).data!!.list!!.size)
        assertEquals("真好", app.interactionMsgList(1, 20, 2).data!!.list!!.single().content)
        assertEquals(200, user.postCustomQuickReplyMsg(body("content" to "你好呀", "type" to 1)).code)
        assertEquals("你好呀", user.getCustomReplyListNew(1).data!!.single().list!!.single().content)
        assertTrue(app.officialList(body("pageNum" to 1, "pageSize" to 10)).data!!.records!!.isNotEmpty())
        assertTrue(app.voiceToText(body("fileUrl" to voice, "voiceFormat" to "aac")).data!!.isNotEmpty())
        user.blockUser(body("blockUserId" to a))
        token = tokenA
        assertTrue(data.homeOnline(body("page" to mapOf("pageNum" to 1, "pageSize" to 20))).data!!.records!!.isEmpty())
    }
}
