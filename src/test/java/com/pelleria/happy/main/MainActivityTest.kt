package com.pelleria.happy.main

import app.core.UserSession
import app.info.PrivacyPolicyStore
import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import com.app.base.business.network.http.RetrofitFactory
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

/**
 * J10 the main screen's tabs, J57 sharing from the mine tab, J9 a login that expired (the account
 * signed in elsewhere): the next request answers 4101 and the app returns to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = Backend()

    @After
    fun stop() {
        // what the app started from its splash ends before its server does (a late answer would reach the next test)
        Screens.waitFor(1) { false }
        Screens.waitFor { RetrofitFactory.get().okHttpClient.dispatcher.runningCallsCount() == 0 }
        backend.server.stop()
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
        ok { user.sendMobileCode(body("areaCode" to "+86", "mobile" to "13700000011")) }
        ok { user.mobileCodeLogin(body("areaCode" to "+86", "mobile" to "13700000011", "mobileCode" to server.smsCode("13700000011"), "shuMeiId" to "")) }
        Screens.click(main, "tab_mine")
        assertEquals(LoginActivity::class.java, Screens.next().javaClass)
        assertFalse(UserSession.isLoggedIn())
    }
}
