package com.pelleria.happy.user

import android.content.Intent
import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.pelleria.happy.im.VisibleLookListActivity
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** J25: who viewed me needs VIP (4404 shows the count and the member centre); once VIP, the list shows them. */
@RunWith(RobolectricTestRunner::class)
class VisitorsTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun visitorsNeedVipThenShow() = with(backend) {
        val (a, tokenA) = register("13700000091", "F", "小雨")
        register("13700000092", "M", "阿杰")
        ok { user.getUserProfile(body("userId" to a)) }
        register("13700000093", "M", "阿明")
        ok { user.getUserProfile(body("userId" to a)) }
        signInAs(a, tokenA)

        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(VisibleLookListActivity::class.java,
            Intent(app, VisibleLookListActivity::class.java).putExtra("visitors", 2)).setup()
        val visitors = screen.get()
        settle { Screens.text(visitors).contains("2") }
        assertTrue(Screens.show(visitors, "visitors-not-vip").contains("访问历史"))
        Screens.click(visitors, "btn_vip")
        assertEquals(WebActivity::class.java, Screens.next().javaClass)

        // the member centre's plan, paid (only this test's own call marks an order paid)
        val pay = URL(server.h5Url() + "h5/pay?userId=$a&configId=vip").readText()
        server.markOrderPaid(Regex("订单号：(\\d+)").find(pay)!!.groupValues[1])
        screen.pause().resume()
        settle { Screens.text(visitors).contains("阿明") }
        val text = Screens.show(visitors, "visitors")
        assertTrue(text, text.contains("谁看过我") && text.contains("我看过谁"))
    }
}
