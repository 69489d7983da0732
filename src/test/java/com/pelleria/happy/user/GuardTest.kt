package com.pelleria.happy.user

import androidx.fragment.app.DialogFragment
import app.user.dialog.GuardConfirmDialogFragment
import app.user.dialog.GuardDialogFragment
import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J22: from a profile's guard card, the guard info, confirming (refused with too few coins), and the card showing the new guard. */
@RunWith(RobolectricTestRunner::class)
class GuardTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun guardingAUserPaysAndShowsTheGuard() = with(backend) {
        val (b, _) = register("13700000081", "F", "小雨")
        val (a, tokenA) = register("13700000082", "M", "阿杰")
        signInAs(a, tokenA)

        val profile = UserInfoFragment.newInstance(b)
        val screen = host(profile)
        settle { profile.guideInfo != null }
        profile.binding.flGuard.performClick()
        settle { Screens.dialog(screen) is GuardDialogFragment }
        val guard = Screens.dialog(screen) as GuardDialogFragment
        assertTrue(Screens.show(screen, "guard").contains("当前守护值：0"))
        // the open control carries its word, and a touch on the word opens the confirm
        assertTrue(Screens.seen(guard.binding.icon) && Screens.textOf(guard.binding.icon.parent as android.view.View) == "开通守护\n")
        Screens.tap(guard.binding.icon)
        settle { guard.childFragmentManager.fragments.any { it is GuardConfirmDialogFragment } }
        val confirm = guard.childFragmentManager.fragments.first { it is GuardConfirmDialogFragment } as GuardConfirmDialogFragment
        // confirm and cancel show with their words
        assertTrue(Screens.seen(confirm.binding.valueView) && Screens.seen(confirm.binding.nameView))
        assertEquals(listOf("确认", "取消"), listOf(confirm.binding.valueView, confirm.binding.nameView).map { it.text.toString() })
        // with too few coins the server refuses and the dialog stays
        confirm.binding.valueView.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowToast.showedToast("守护成功"))
        assertTrue(confirm.isAdded)
        topUp("3", "ALI_PAY")
        confirm.binding.valueView.performClick()
        settle { Screens.dialog(screen) == null && profile.guideInfo?.manUserId == a }
        assertEquals(a, profile.guideInfo?.manUserId)
        assertEquals(980L - 520L, server.balance(a))
    }
}
