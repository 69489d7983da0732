package com.pelleria.happy.mine

import android.content.Intent
import android.view.View
import app.settings.UserPreferences
import com.app.base.business.network.Backend
import com.blankj.utilcode.util.ActivityUtils
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J55 youth mode: the guardian password is kept only when the confirmation matches the first
 * entry; a mismatch keeps youth mode off. Once it is set, only the lock stays open.
 */
@RunWith(RobolectricTestRunner::class)
class YoungPwdActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    private fun confirm(first: String, second: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), YoungPwdActivity::class.java)
            .putExtra("type", 2).putExtra("pwd", first)
        val page = Screens.launch(YoungPwdActivity::class.java, intent)
        page.binding.editSecurityCode.getEditText().setText(second)
        Screens.idle()
    }

    @Test
    fun theConfirmedPasswordTurnsYouthModeOn() {
        MinePages.login(backend, "13700000055", "M", "阿木")
        confirm("1234", "1235")
        assertEquals("", UserPreferences.youngPwd)
        confirm("1234", "1234")
        assertEquals("1234", UserPreferences.youngPwd)
    }

    @Test
    fun onceThePasswordIsSetOnlyTheLockStaysOpen() {
        MinePages.login(backend, "13700000056", "F", "阿柔")
        val settings = Screens.launch(SettingActivity::class.java)
        MinePages.tapRow(settings, 11)
        val start = Screens.next()
        // each page has its title bar on top, 开启青少年模式 and the code boxes under it
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        fun below(bar: View, v: View) = Screens.seen(bar) && Screens.seen(v) && top(bar) + bar.height <= top(v)
        assertTrue(below(Screens.view(start, "content_layout"), Screens.view(start, "btn_open")))
        Screens.click(start, "btn_open")
        val set = Screens.next() as YoungPwdActivity
        assertTrue(below(set.binding.contentLayout, set.binding.editSecurityCode))
        set.binding.editSecurityCode.getEditText().setText("1234")
        (Screens.next() as YoungPwdActivity).binding.editSecurityCode.getEditText().setText("1234")
        val lock = Screens.next() as YoungPwdActivity
        assertEquals(3, lock.type)
        assertTrue(Screens.text(lock), Screens.text(lock).contains("青少年模式开启中"))
        // no other page opens, and Back finds none behind the lock
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(listOf(lock), ActivityUtils.getActivityList().filter { !it.isFinishing })
    }
}
