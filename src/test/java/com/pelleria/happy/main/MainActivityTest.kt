package com.pelleria.happy.main

import android.content.pm.ActivityInfo
import android.location.Location
import android.location.LocationManager
import app.core.UserSession
import app.info.PrivacyPolicyStore
import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import com.pelleria.happy.chat.SplashActivity
import com.pelleria.happy.mine.MineFragment
import com.pelleria.happy.mine.MinePages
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
import org.robolectric.Shadows.shadowOf

/**
 * J10 the main screen's tabs, J57 sharing from the mine tab, J9 a login that expired (the account
 * signed in elsewhere): the next request answers 4101 and the app returns to the login screen;
 * J9/J11 the main screen reports the app open with the device's location (openApp).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = Backend()

    @After
    fun stop() {
        backend.stopAfterRequests()
    }

    @Test
    fun theMineTabShowsMeAndItsShareOpensTheSharePage() {
        val me = MinePages.login(backend, "13700000010", "M", "北辰")
        // from the app's start: the splash loads the server's config, then opens the main screen
        PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
        Screens.launch(SplashActivity::class.java)
        val main = Screens.next() as MainActivity
        Screens.click(main, "tab_mine")
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        Screens.waitFor { mine.binding.tvName.text.toString() == "北辰" }
        assertEquals("北辰", mine.binding.tvName.text.toString())
        Screens.dialog(main)?.dismiss()
        // the server's android config turns the share entry on
        assertTrue(Screens.waitFor { mine.binding.ivShare.visibility == android.view.View.VISIBLE })
        Screens.click(main, "iv_share")
        val share = Screens.next()
        assertEquals(WebActivity::class.java, share.javaClass)
        val url = (share.intent.getSerializableExtra("intent_data") as WebIntentEntity).routerUrl!!
        assertTrue(url, url.startsWith(backend.server.h5Url()) && url.endsWith(me.userInfo!!.userId!!))
    }

    @Test
    fun aLoginUsedElsewhereSendsTheAppBackToLogin() = with(backend) {
        MinePages.login(backend, "13700000011", "M", "南风")
        val main = Screens.launch(MainActivity::class.java)
        codeLogin("13700000011")
        Screens.click(main, "tab_mine")
        val login = Screens.next()
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertFalse(UserSession.isLoggedIn())
        // Started again by the same event (logout, a completed profile), each screen stays one.
        for (screen in listOf(main, login)) {
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, screen.packageManager.getActivityInfo(screen.componentName, 0).launchMode)
        }
    }

    @Test
    fun theMainScreenReportsTheDevicesLocation() = with(backend) {
        MinePages.login(backend, "13700000012", "F", "西岭")
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        Screens.launch(MainActivity::class.java)
        // The app keeps the fix (after half a second), then reports it to the server again.
        Screens.waitFor { UserSession.getSavedLatitude() == 31.23 }
        assertTrue(Screens.waitFor { ok { user.getMyProfile() }.let { it.lat == 31.23 && it.lng == 121.47 } })
    }
}
