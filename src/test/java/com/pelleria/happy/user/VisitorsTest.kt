package com.pelleria.happy.user

import android.app.Application
import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.pelleria.happy.im.VisibleLookListActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J25: a member who is not VIP sees how many viewed them and is sent to the member centre. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisitorsTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun visitorsNeedVipAndShowTheCount() = with(backend) {
        val (a, tokenA) = register("13700000091", "F", "小雨")
        register("13700000092", "M", "阿杰")
        ok { user.getUserProfile(body("userId" to a)) }
        register("13700000093", "M", "阿明")
        ok { user.getUserProfile(body("userId" to a)) }
        signInAs(a, tokenA)

        val host = host(androidx.fragment.app.Fragment())
        VisibleLookListActivity.start(host, 2)
        val visitors = Screens.next()
        settle { Screens.text(visitors).contains("2") }
        assertTrue(Screens.show(visitors, "visitors").contains("访问历史"))
        Screens.click(visitors, "btn_vip")
        val page = Screens.next()
        assertEquals(WebActivity::class.java, page.javaClass)
    }
}
