package com.pelleria.happy.chat

import android.content.Intent
import app.dialog2.ProtocolDialog
import com.pelleria.happy.user.login.LoginActivity
import host.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1/J2: the launcher, started through the manifest's Application, asks for consent; agreeing opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @Test
    fun consentThenLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is ShiCaoApplication)
        val splash = Screens.launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(Screens.dialog(splash) is ProtocolDialog)
        Screens.click(splash, "iv_protocol_press")
        assertTrue(Screens.next() is LoginActivity)
        assertTrue(splash.isFinishing)
    }
}
