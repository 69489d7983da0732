package com.pelleria.happy.user

import com.app.base.business.WebActivity
import com.app.base.business.network.Backend
import com.pelleria.happy.im.VisibleLookListActivity
import com.pelleria.happy.im.entryCount
import com.pelleria.happy.im.messageTab
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * J25: my visits come as unread IM messages, counted on the message tab's visitors entry; who viewed
 * me needs VIP (4404 shows the count and the member centre); once VIP, the list shows them.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorsTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

    @Test
    fun visitorsNeedVipThenShow() = with(backend) {
        val (a, _) = register("13700000091", "M", "小雨")
        register("13700000092", "M", "阿杰")
        ok { user.getUserProfile(body("userId" to a)) }
        register("13700000093", "M", "阿明")
        ok { user.getUserProfile(body("userId" to a)) }
        val (main, _) = messageTab("13700000091", "小雨")
        assertTrue(Screens.waitFor { entryCount(main, "tvRequestHistoryMsgCount") == "2" })
        Screens.click(main, "llRequestHistory")
        val screen = Robolectric.buildActivity(VisibleLookListActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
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
