package com.app.base.business.network

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.Proxy
import java.net.URL

/**
 * Register by SMS code, edit the profile and read it back; an upload with the server's credential
 * comes back by its URL. Through the app's request layer against stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class BackendAccountTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun registerBySmsEditProfileAndReadItBack() = with(backend) {
        val mobile = "13700000001"
        ok { user.sendMobileCode(body("areaCode" to "+86", "mobile" to mobile)) }
        assertEquals(4003, code { user.mobileCodeLogin(body("areaCode" to "+86", "mobile" to mobile, "mobileCode" to "x")) })
        val login = ok { user.mobileCodeLogin(body("areaCode" to "+86", "mobile" to mobile, "mobileCode" to server.smsCode(mobile), "shuMeiId" to "")) }
        assertEquals("register", login.event)
        assertTrue(login.yunXinImToken!!.isNotEmpty())
        assertEquals(4101, code { user.getMyProfile() })
        // the app signs out on 4101 (its MessageEvent observer); that runs before the login is kept
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        use(login.token!!)
        ok { user.editInfo(body("birthday" to "2000-01-01", "sex" to "F")) }
        ok { user.editInfo(body("nickName" to "晚风", "sign" to "你好")) }
        val me = ok { user.getMyProfile() }
        assertEquals("晚风", me.nickName)
        assertEquals("F", me.sex)
        assertEquals(login.userInfo!!.userId, me.id)
    }

    @Test
    fun anUploadComesBackByItsUrl() = with(backend) {
        use(register("13700000003", "M", "远山").second)
        val url = upload("picture", "png", byteArrayOf(7, 8, 9))
        assertArrayEquals(byteArrayOf(7, 8, 9), URL(url).openConnection(Proxy.NO_PROXY).getInputStream().readBytes())
    }
}
