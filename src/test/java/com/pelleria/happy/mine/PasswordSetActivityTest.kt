package com.pelleria.happy.mine

import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J52 account security: a password set with the SMS code then logs me in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordSetActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aPasswordSetByCodeLogsIn() = with(backend) {
        MinePages.login(backend, "13700000052", "M", "阿海")
        val page = Screens.launch(PasswordSetActivity::class.java)
        val used = server.smsCode("13700000052")
        page.binding.btnGetCode.performClick()
        Screens.waitFor { server.smsCode("13700000052") != used }
        page.binding.etCode.setText(server.smsCode("13700000052"))
        page.binding.etPwd.setText("abc123")
        page.binding.etPwdAgain.setText("abc123")
        page.binding.btnNext.performClick()
        Screens.waitFor { page.isFinishing }
        val login = ok { user.sendPassword(body("areaCode" to "+86", "mobile" to "13700000052", "password" to "abc123", "shuMeiId" to "")) }
        assertEquals(true, login.token?.isNotEmpty())
    }
}
