package com.pelleria.happy.mine

import app.core.UserSession
import app.route.MineRouter
import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** J52 change and bind phone on the phone page. */
@RunWith(RobolectricTestRunner::class)
class UpdatePhoneActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    /** Enters [phone] and asks its code on the page; answers the code the server sent. */
    private fun askCode(page: UpdatePhoneActivity, phone: String): String {
        page.binding.etPhone.setText(phone)
        page.binding.tvGetCode.performClick()
        assertTrue(Screens.waitFor { backend.server.smsCode(phone) != null })
        return backend.server.smsCode(phone)!!
    }

    /** Enters [code] and confirms, at a person's pace (the app drops a second tap within 500 ms). */
    private fun confirm(page: UpdatePhoneActivity, code: String) {
        page.binding.etCode.setText(code)
        Thread.sleep(600)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        page.binding.btnNext.performClick()
    }

    /** The account a code login with [phone] reaches (the page signs the app out after its change). */
    private fun loginBy(phone: String) = backend.codeLogin(phone, "86").userInfo!!.userId

    /** Step two of a change: a wrong code for the new phone is refused and the old phone's code still holds. */
    @Test
    fun aWrongNewCodeKeepsTheOldCode() = with(backend) {
        val me = MinePages.login(backend, "13700000061", "M", "阿海")
        // step one checked the old phone: its code comes along with the account's area code
        ok { user.sendMobileCodeByUpdate(body("areaCode" to "+86", "mobile" to "13700000061")) }
        MineRouter.openUpdatePhone(1, "13700000061", server.smsCode("13700000061")!!, "+86")
        val page = Screens.next() as UpdatePhoneActivity
        // its confirm starts off, until a phone and a code are entered
        assertTrue(Screens.seen(page.binding.btnNext) && !page.binding.btnNext.isEnabled)
        val right = askCode(page, "13700000062")
        confirm(page, if (right == "000000") "111111" else "000000")
        assertTrue(Screens.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        confirm(page, right)
        assertTrue(Screens.waitFor { page.isFinishing })
        assertEquals(me.userInfo!!.userId, loginBy("13700000062"))
    }

    /** Signed in without a phone (one-key login), binding one keeps my account. */
    @Test
    fun aBoundPhoneLogsIntoMyAccount() = with(backend) {
        val me = ok { user.oneLogin(body("geetestToken" to "carrier-1")) }
        UserSession.saveLoginInfo(me, onlyStore = true)
        MineRouter.openUpdatePhone(2, "", "", "")
        val page = Screens.next() as UpdatePhoneActivity
        // both fields say what they take
        assertEquals(listOf("请输入手机号", "请输入验证码"), listOf(page.binding.etPhone, page.binding.etCode).map { it.hint.toString() })
        confirm(page, askCode(page, "13700000063"))
        assertTrue(Screens.waitFor { page.isFinishing })
        assertEquals(me.userInfo!!.userId, loginBy("13700000063"))
    }
}
