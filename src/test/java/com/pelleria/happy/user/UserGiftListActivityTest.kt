package com.pelleria.happy.user

import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.network.Backend
import com.app.base.business.network.request.HttpUserRequest
import host.Screens
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J23: the gift wall of a user who was given a gift, opened from her profile, shows it lit, with its count. */
@RunWith(RobolectricTestRunner::class)
class UserGiftListActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wallShowsTheGiftsReceived() = with(backend) {
        val (b, _) = register("13700000031", "F", "小雨")
        register("13700000032", "M", "阿杰")
        topUp("1", "WE_CHAT_PAY")
        ok { user.donorGift(body("targetId" to b, "giftId" to "2", "num" to 2)) }

        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        HttpUserRequest.updateServiceConstants()
        // From her profile's 资料 tab: the gift wall entry shows the count lit and opens the wall.
        val profile = host(UserInfoFragment.newInstance(b))
        settle { Screens.text(profile).contains("已点亮 1") }
        clickText(profile, "已点亮 1")
        val wall = Screens.next()
        Screens.waitFor { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); Screens.text(wall).contains("未点亮") }
        val text = Screens.show(wall, "gift-wall")
        assertTrue(text, text.contains("已点亮 1") && text.contains("/5"))
        assertTrue(text, text.contains("爱心\nx2") || text.contains("x2\n爱心"))
        assertTrue(text, text.contains("未点亮"))
        // the white 礼物墙 stands on a bar of another colour
        val bar = (wall as UserGiftListActivity).titleBar.getTitleLayout().parent as android.view.View
        val title = bar.findViewById<android.widget.TextView>(R.id.tv_title)
        assertNotEquals(title.currentTextColor, Screens.drawn(bar.parent as android.view.View).getPixel(1, bar.top + 1))
    }
}
