package com.app.base.business.network

import com.app.base.business.network.http.converter.FastJsonConverterFactory
import com.app.base.business.network.service.DefaultService
import com.app.base.business.network.service.UserService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
 * Register by SMS code, edit the profile and read it back, through the app's services, request
 * bodies, converter and entities against stubs/server. (HttpRequest and its header interceptor are
 * not in the build yet, so the token header is set here as HeadInterceptor sends it.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendAccountTest {
    private val server = StubServer.start()
    private var token = ""
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().proxy(Proxy.NO_PROXY)
            .addInterceptor { it.proceed(it.request().newBuilder().header("token", token).build()) }.build())
        .addConverterFactory(FastJsonConverterFactory.create())
        .build()
    private val user = retrofit.create(UserService::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun registerBySmsEditProfileAndReadItBack() = runBlocking {
        val mobile = "13700000001"
        assertEquals(200, user.sendMobileCode(ParamsUtils.builder().add("areaCode", "+86").add("mobile", mobile).requestBody()).code)
        val login = user.mobileCodeLogin(ParamsUtils.builder().add("areaCode", "+86").add("mobile", mobile)
            .add("mobileCode", server.smsCode(mobile)).add("shuMeiId", "").requestBody()).data!!
        assertEquals("register", login.event)
        assertTrue(login.yunXinImToken!!.isNotEmpty())
        assertEquals(4101, user.getMyProfile().code)

        token = login.token!!
        user.editInfo(ParamsUtils.builder().add("birthday", "2000-01-01").add("sex", "F").requestBody())
        user.editInfo(ParamsUtils.builder().add("nickName", "晚风").add("sign", "你好").requestBody())
        val me = user.getMyProfile().data!!
        assertEquals("晚风", me.nickName)
        assertEquals("F", me.sex)
        assertEquals(login.userInfo!!.userId, me.id)

        val credential = retrofit.create(DefaultService::class.java).ossCredential().data!!
        assertTrue(credential.baseUrl!!.startsWith(server.baseUrl()))
    }
}
