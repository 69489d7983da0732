package com.pelleria.happy.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.core.UserSession
import com.app.base.business.network.Backend
import com.pelleria.happy.user.clickText
import com.pelleria.happy.user.login.LoginActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J52 account security: setting or changing the password, changing the phone and cancelling the
 * account each end with their toast, close the page and open the login page again.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordSetActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    /** The page the account security row [row] opens. */
    private fun open(row: String): Activity {
        clickText(Screens.launch(AccountSecurityActivity::class.java), row)
        return Screens.next()
    }

    /** Taps [getCode] for a code to [mobile] and types the one the server sent into [field]. */
    private fun code(mobile: String, getCode: View, field: TextView) = with(backend) {
        val used = server.smsCode(mobile)
        getCode.performClick()
        Screens.waitFor { server.smsCode(mobile) != used }
        field.text = server.smsCode(mobile)
    }

    /** The views are in the window; [rows] (title bar, fields, confirm) each below the one before. */
    private fun laidOut(rows: List<View>, others: List<View>): Boolean {
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        return (rows + others).all(Screens::seen) && rows.zipWithNext().all { (a, b) -> top(a) < top(b) }
    }

    /** The page closed with [toast], and the login page opened. */
    private fun signedOut(page: Activity, toast: String) {
        assertTrue(Screens.waitFor { page.isFinishing })
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java, Screens.next().javaClass)
    }

    @Test
    fun aPasswordSetByCodeLogsIn() = with(backend) {
        MinePages.login(backend, "13700000052", "M", "阿海")
        val page = open("设置密码") as PasswordSetActivity
        with(page.binding) {
            assertTrue(laidOut(listOf(contentLayout, etPwd, etPwdAgain, etCode, btnNext), listOf(ivPwdSwitch, ivPwdSwitchAgain, btnGetCode)))
        }
        code("13700000052", page.binding.btnGetCode, page.binding.etCode)
        page.binding.etPwd.setText("abc123")
        page.binding.etPwdAgain.setText("abc123")
        page.binding.btnNext.performClick()
        signedOut(page, "设置密码成功")
        val login = ok { user.sendPassword(body("areaCode" to "+86", "mobile" to "13700000052", "password" to "abc123", "shuMeiId" to "")) }
        assertEquals(true, login.token?.isNotEmpty())
    }

    @Test
    fun aChangedPasswordLogsIn() = with(backend) {
        MinePages.login(backend, "13700000053", "M", "阿江")
        ok { user.sendMobileCode(body("areaCode" to "+86", "mobile" to "13700000053")) }
        ok { user.resetPassword(body("areaCode" to "+86", "mobile" to "13700000053", "mobileCode" to server.smsCode("13700000053")!!, "password" to "old123")) }
        UserSession.saveUserInfo(ok { user.getMyProfile() })
        val page = open("修改密码") as PasswordUpdateActivity
        with(page.binding) {
            assertTrue(laidOut(listOf(infoContainer, etCode, etPwd, etPwdAgain, btnNext), listOf(btnGetCode, ivPwdSwitch, ivPwdSwitchAgain)))
        }
        // none of the SMS login's words (登录, 一键登录, 密码登录)
        assertFalse(Screens.text(page).contains("登录"))
        code("13700000053", page.binding.btnGetCode, page.binding.etCode)
        page.binding.etPwd.setText("new123")
        page.binding.etPwdAgain.setText("new123")
        page.binding.btnNext.performClick()
        signedOut(page, "修改密码成功")
        assertEquals(200, code { user.sendPassword(body("areaCode" to "+86", "mobile" to "13700000053", "password" to "new123", "shuMeiId" to "")) })
    }

    @Test
    fun aChangedPhoneLogsInAgain() = with(backend) {
        // signed up with the area code as the app's login page sends it
        val me = MinePages.login(backend, "13700000054", "F", "小溪", "86")
        val check = open("更换手机号") as UpdatePhoneActivity
        code("13700000054", check.binding.tvGetCode, check.binding.etCode)
        Screens.click(check, "btn_next")
        val change = Screens.next() as UpdatePhoneActivity
        change.binding.etPhone.setText("13700000059")
        code("13700000059", change.binding.tvGetCode, change.binding.etCode)
        Screens.click(change, "btn_next")
        signedOut(change, "修改成功")
        val again = codeLogin("13700000059", "86")
        assertEquals(me.userInfo!!.userId, again.userInfo!!.userId)
    }

    @Test
    fun aCancelledAccountIsSignedOutAndALoginRestoresIt() = with(backend) {
        val me = MinePages.login(backend, "13700000055", "F", "小月")
        val page = Screens.launch(AccountSecurityActivity::class.java)
        clickText(page, "注销账号")
        clickText(page, "确认")
        assertTrue(Screens.waitFor { ShadowToast.getLatestToast() != null })
        assertTrue(Screens.textOf(ShadowToast.getLatestToast().view!!).startsWith("注销提交成功"))
        assertEquals(LoginActivity::class.java, Screens.next().javaClass)
        assertEquals(4101, code { user.getMyProfile() })
        // logging in again within 7 days undoes the cancel
        use(codeLogin("13700000055").token!!)
        assertEquals(me.userInfo!!.userId, ok { user.getMyProfile() }.id)
        assertEquals("小月", ok { user.getMyProfile() }.nickName)
    }
}
