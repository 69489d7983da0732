package com.pelleria.happy.im

import android.os.Looper
import android.view.View
import com.app.base.business.network.Backend
import com.app.business.base.module.R
import com.belvafen.call.page.CallKitEndActivity
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import host.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J42: after a call the caller sees the settlement (with the call's start time) and rates the call; the callee rates it too. */
@RunWith(RobolectricTestRunner::class)
class CallEndTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

    @Test
    fun settlementShownAndCallRated() = with(backend) {
        val (b, tokenB) = register("13700000042", "F", "小雪")
        val (a, tokenA) = register("13700000043", "M", "大海")
        topUp("1", "ALI_PAY")
        // the call screen keeps the channel of the callEvent
        CallKitInfoManager.get().channel = voiceCall(a, b)
        use(tokenB)
        ok { user.tellServerJoinChannelSuccess(body("channelId" to CallKitInfoManager.get().channel, "agoraStatus" to 1)) }
        use(tokenA)
        ok { app.reject(body("type" to "CALLER_HANGUP", "channel" to CallKitInfoManager.get().channel)) }

        initRoutes()
        CallKitEndActivity.start(null, b, "")
        val page = Screens.next()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the settlement loads a second later
        assertTrue(Screens.waitFor { Screens.text(page).contains("小雪") })
        // when the call started, as a date and time
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertTrue(Screens.text(page), Screens.waitFor { Screens.text(page).contains(today) })
        // the rating, call-again and follow buttons are in the window
        with((page as CallKitEndActivity).binding) {
            assertTrue(listOf(ivCallLike, ivCallDefault, ivCallBad, ivAgainCall, ivFollow).all { Screens.seen(it) })
            // a recommended user's card (it opens her profile) and name
            assertTrue(Screens.waitFor { photoList.childCount > 0 })
            val card = photoList.getChildAt(0)
            assertTrue(listOf(R.id.cl_user, R.id.tv_nick_name).all { Screens.seen(card.findViewById<View>(it)) })
        }
        // one rating per call: a second tap before the server answers sends nothing, and the like stays shown after it
        with(page.binding) { ivCallLike.performClick(); ivCallBad.performClick() }
        assertTrue(Screens.waitFor { ok { user.getUserProfile(body("userId" to b)) }.goodEvaluateRate == "100" })
        Screens.waitFor(1) { false }
        assertTrue(page.binding.ivCallLike.isSelected && !page.binding.ivCallBad.isSelected)
        // the callee rates the call too, from her end page
        use(tokenB)
        CallKitEndActivity.start(null, a, "")
        Screens.click(Screens.next(), "iv_call_bad")
        assertTrue(Screens.waitFor { ok { user.getUserProfile(body("userId" to a)) }.goodEvaluateRate == "0" })
    }
}
