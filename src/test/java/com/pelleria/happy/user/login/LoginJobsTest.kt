package com.pelleria.happy.user.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.core.UserSession
import com.app.base.business.network.Backend
import com.app.business.base.module.widget.AgreeMentLayout
import com.pelleria.happy.chat.SplashActivity
import com.pelleria.happy.chat.wxapi.WXEntryActivity
import com.pelleria.happy.main.MainActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * J4-J8 from the launcher's consent through the login screens against stubs/server: one-key, SMS
 * code, password and WeChat (with phone binding) log a new user in; the profile page after
 * registration sends a typed invite code and holds a woman back until she has an avatar, which she
 * sets by tapping the avatar.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val backend = Backend()
    private val server = backend.server

    @After
    fun stop() = backend.stopAfterRequests()

    /** The login screen a new user reaches after agreeing to the policy at the launcher. */
    private fun login(): LoginActivity {
        Screens.click(Screens.launch(SplashActivity::class.java), "iv_protocol_press")
        return Screens.next() as LoginActivity
    }

    private fun agree(login: Activity) = Screens.view<AgreeMentLayout>(login, "agreement_layout").binding.ivCheck.performClick()

    private fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]

    /** The views with these ids (one a row) are in the window, each below the one before. */
    private fun inOrder(screen: Activity, vararg ids: String) =
        ids.map { Screens.view<View>(screen, it) }.let { v -> v.all(Screens::seen) && v.zipWithNext().all { (a, b) -> top(a) < top(b) } }

    private fun started(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.let { Screens.next() }

    /** Types the phone, asks for the code, types the code the server sent and logs in. */
    private fun smsLogin(screen: Activity, phone: String, phoneId: String = "input_extra", getCodeId: String = "submit_button",
                         codeId: String = "input_main") {
        Screens.type(screen, phoneId, phone)
        Screens.click(screen, getCodeId)
        Screens.waitFor { server.smsCode(phone) != null }
        // the sent code starts the 60 s countdown on the button
        val getCode = Screens.view<android.widget.TextView>(screen, getCodeId)
        assertTrue(getCode.text.toString(), Screens.waitFor { getCode.text.endsWith("s") } && !getCode.isEnabled)
        Screens.type(screen, codeId, server.smsCode(phone))
        Screens.click(screen, "btn_login")
    }

    @Test
    fun oneKeyLoginNeedsTheAgreementThenRegisters() {
        val login = login()
        Screens.click(login, "iv_one_login")
        assertNull(started())
        agree(login)
        // the button carries its word, and a touch on the word reaches the button
        val oneKey = Screens.view<View>(login, "iv_one_login")
        assertTrue(Screens.seen(oneKey) && Screens.textOf(oneKey.parent as View) == "一键登录\n")
        Screens.tap(oneKey)
        assertEquals(InformationActivity::class.java, Screens.next().javaClass)
        assertFalse(UserSession.getLoginEntity()?.token.isNullOrEmpty())
    }

    @Test
    fun smsLoginRefusesACodeSentToAnotherNumber() {
        val login = login()
        agree(login)
        Screens.click(login, "tv_login_other")
        val sms = Screens.next()
        // the SMS form alone: phone, code, get-code and login in the window in that order, no password page's fields
        assertTrue(inOrder(sms, "label_second", "input_extra", "input_main", "btn_login") && Screens.seen(Screens.view(sms, "submit_button")))
        assertTrue(listOf("et_pwd", "et_pwd_again", "tui_text_view").none { sms.findViewById<View>(sms.resources.getIdentifier(it, "id", sms.packageName)) != null })
        Screens.type(sms, "input_extra", "13800000041")
        Screens.click(sms, "submit_button")
        Screens.waitFor { server.smsCode("13800000041") != null }
        Screens.type(sms, "input_extra", "13800000042")
        Screens.type(sms, "input_main", server.smsCode("13800000041"))
        Screens.click(sms, "btn_login")
        assertNull(started())
        smsLogin(sms, "13800000042")
        assertEquals(InformationActivity::class.java, Screens.next().javaClass)
    }

    @Test
    fun passwordLoginOpensTheMainScreenOfAKnownUser() = with(backend) {
        register("13800000043", "M", "山风")
        ok { user.sendMobileCode(body("areaCode" to "+86", "mobile" to "13800000043")) }
        ok { user.resetPassword(body("areaCode" to "+86", "mobile" to "13800000043",
            "mobileCode" to server.smsCode("13800000043")!!, "password" to "secret99")) }
        login()
        val pwd = Screens.launch(LoginWithPwdActivity::class.java)
        assertTrue(inOrder(pwd, "label_second", "input_main", "input_secondary", "btn_login") && Screens.seen(Screens.view(pwd, "icon_image")))
        Screens.type(pwd, "input_main", "13800000043")
        Screens.type(pwd, "input_secondary", "secret99")
        Screens.click(pwd, "btn_login")
        assertEquals(MainActivity::class.java, Screens.next().javaClass)
    }

    @Test
    fun weChatLoginBindsAPhoneFirst() {
        login()
        Screens.launch(WXEntryActivity::class.java, Intent().putExtra("code", "wx-code-1"))
        val bind = Screens.next()
        assertEquals(BindPhoneActivity::class.java, bind.javaClass)
        smsLogin(bind, "13800000044", "et_phone", "btn_get_code", "et_code")
        assertEquals(InformationActivity::class.java, Screens.next().javaClass)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWomanNeedsAnAvatarBeforeTheMainScreen() {
        val login = login()
        agree(login)
        Screens.click(login, "tv_login_other")
        smsLogin(Screens.next(), "13800000045")
        val information = Screens.next()
        // the chosen sex draws otherwise than it did unchosen
        val female = Screens.view<View>(information, "iv_female")
        val unchosen = Screens.drawn(female)
        Screens.click(information, "ll_female")
        assertFalse(Screens.drawn(female).sameAs(unchosen))
        Screens.type(information, "et_share_code", "520888")
        Screens.click(information, "btn_login")
        val profile = Screens.next()
        assertEquals(InformationCompleteActivity::class.java, profile.javaClass)
        // her avatar's place says what it is for
        assertTrue(Screens.textOf(Screens.view(profile, "edit_image_container")).contains("上传头像"))
        Screens.type(profile, "edit_input", "晚晴")
        Screens.click(profile, "btn_login")
        assertNull(started())
        assertEquals("F", UserSession.getLoginEntity()?.userInfo?.sex)
        assertEquals("520888", backend.ok { backend.user.getMyProfile() }.inviteCode)

        // She taps her avatar (the tap area holds it), picks a photo, and the page lets her through.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val avatar = Screens.view<View>(profile, "edit_image")
        assertTrue(Screens.seen(avatar))
        val at = Rect().also { avatar.getGlobalVisibleRect(it) }
        Thread.sleep(550)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            profile.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        Screens.idle()
        Screens.pick(profile, "face.jpg", "image/jpeg", byteArrayOf(1, 2, 3))
        Screens.waitFor(3) { false }
        Screens.click(profile, "btn_login")
        assertEquals(MainActivity::class.java, Screens.next().javaClass)
        assertEquals(listOf<Byte>(1, 2, 3), URL(backend.ok { backend.user.getMyProfile() }.avatar).readBytes().toList())
    }
}
