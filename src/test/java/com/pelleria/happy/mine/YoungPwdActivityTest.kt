package com.pelleria.happy.mine

import android.content.Intent
import app.settings.UserPreferences
import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J55 youth mode: the guardian password is kept only when the confirmation matches the first
 * entry; a mismatch keeps youth mode off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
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
}
