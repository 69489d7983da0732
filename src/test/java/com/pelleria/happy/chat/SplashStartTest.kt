package com.pelleria.happy.chat

import android.content.Intent
import app.info.PrivacyPolicyStore
import app.prefs.EncryptedPrefs
import com.pelleria.happy.main.TouristModeActivity
import com.pelleria.happy.user.login.LoginActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * J1, J2, J3: the manifest's Application starts, the launcher asks for privacy consent; declining
 * closes it with no consent kept and opens the tourist preview (type 0: it asks again), agreeing
 * keeps consent and routes a new user to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    init {
        Screens.freshInstall()
    }

    private val server = StubServer.start()
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @After
    fun stop() = server.stop()

    private fun splash(): SplashActivity {
        assertTrue(RuntimeEnvironment.getApplication() is ShiCaoApplication)
        EncryptedPrefs.getInstance().putValue("cacheUrl", server.baseUrl())
        EncryptedPrefs.getInstance().putValue("cacheH5URL", server.h5Url())
        return Screens.launch(SplashActivity::class.java, launcher)
    }

    @Test
    fun decliningOpensTheTouristPreview() {
        val splash = splash()
        Screens.click(splash, "iv_protocol")
        assertTrue(splash.isFinishing)
        assertFalse(PrivacyPolicyStore.isPrivacyPolicyConfirmed())
        val preview = Screens.next()
        assertEquals(TouristModeActivity::class.java, preview.javaClass)
        assertEquals(0, preview.intent.getIntExtra("type", -1))
    }

    @Test
    fun agreeingOpensTheLoginScreen() {
        val splash = splash()
        Screens.click(splash, "iv_protocol_press")
        assertEquals(LoginActivity::class.java, Screens.next().javaClass)
        assertTrue(PrivacyPolicyStore.isPrivacyPolicyConfirmed())
    }
}
