package com.pelleria.happy.user

import android.content.Intent
import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** J17 and J19: a user's profile shows who they are and that they are online; follow from it, and block from its more menu. */
@RunWith(RobolectricTestRunner::class)
// text is measured as drawn, so a label too narrow for its text wraps
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserInfoActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun profileFollowAndBlock() = with(backend) {
        val (b, _) = register("13700000101", "F", "小雨")
        ok { user.editInfo(body("sign" to "爱唱歌的小雨")) }
        val (a, tokenA) = register("13700000102", "M", "阿杰")
        signInAs(a, tokenA)

        val app = RuntimeEnvironment.getApplication()
        val profile = Screens.launch(UserInfoActivity::class.java, Intent(app, UserInfoActivity::class.java).putExtra("userId", b))
        settle { Screens.text(profile).contains("爱唱歌的小雨") }
        val shown = Screens.show(profile, "profile")
        assertTrue(shown, shown.contains("小雨\n") && shown.contains("在线"))
        // Her name and the bottom bar's gift button lie on screen.
        assertTrue(Screens.seen(profile.binding.tvNickName) && Screens.seen(profile.binding.ivGift))
        // her special ID shows whole, on one line
        val specialId = profile.binding.liangHaoView.binding.labelText
        assertTrue(Screens.seen(specialId) && specialId.lineCount == 1 && specialId.text.toString() == b)

        // follow looks otherwise once she is followed
        val follow = profile.binding.ivFollow
        fun look() = Screens.drawn(follow)
        val unfollowed = look()
        assertTrue(Screens.seen(follow))
        follow.performClick()
        settle { follow.isSelected }
        assertFalse(look().sameAs(unfollowed))
        assertEquals(b, ok { user.getFollowList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().focusUserId)

        Thread.sleep(600)
        profile.binding.moreLayout.performClick()
        clickText(profile, "拉黑")
        settle { ok { user.getBlackList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.isNotEmpty() }
        assertEquals(b, ok { user.getBlackList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().blockUserId)
        assertTrue(ok { user.getFollowList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.isEmpty())
        // a blocked user no longer shows in the home lists
        assertTrue(ok { data.homeOnline(body("page" to mapOf("pageNum" to 1, "pageSize" to 20), "sex" to "F")) }.records!!.none { it.userId == b })
    }
}
