package com.pelleria.happy.main

import android.Manifest
import android.view.View
import app.core.UserSession
import app.dialog3.CallDialog
import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.WebIntentEntity
import com.pelleria.happy.mine.MinePages
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J39 a paid call, and the recharge prompt of J48: the caller sees the price and confirms; the
 * server refuses the order for want of coins (4401) and the main screen opens the recharge page.
 */
@RunWith(RobolectricTestRunner::class)
class CallRechargeTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aCallWithoutCoinsOpensTheRechargePage() = with(backend) {
        val (woman, _) = register("13700000039", "F", "小雨")
        MinePages.login(backend, "13700000040", "M", "石头")
        val main = Screens.launch(MainActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        UserSession.requestCallPrice(main, woman, "小雨", 1)
        assertTrue(Screens.waitFor { Screens.dialog(main) is CallDialog })
        val call = Screens.view<View>(main, "iv_call_btn")
        Screens.click(main, if (call.visibility == View.VISIBLE) "iv_call_btn" else "footer_view")
        val page = Screens.next()
        assertEquals(WebActivity::class.java, page.javaClass)
        val url = (page.intent.getSerializableExtra("intent_data") as WebIntentEntity).routerUrl!!
        assertTrue(url, url.contains("wallet"))
    }
}
