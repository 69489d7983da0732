package com.app.business.base.module

import app.prefs.EncryptedPrefs
import com.app.base.business.network.Backend
import com.app.base.business.network.HttpConstant
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J59, the debug page: it shows the API host in use; a malformed host is refused and kept out of
 * the setting, a well-formed one is saved as the app's cacheUrl.
 */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun theApiHostIsCheckedThenSaved() {
        val page = Screens.launch(TestActivity::class.java)
        assertEquals(backend.server.baseUrl(), Screens.view<android.widget.TextView>(page, "input_field").text.toString())
        Screens.type(page, "input_field", "not a host")
        Screens.click(page, "first_button")
        assertFalse(page.isFinishing)
        assertEquals(backend.server.baseUrl(), HttpConstant.baseUrl())

        val other = backend.server.baseUrl() + "v2/"
        Screens.type(page, "input_field", other)
        Screens.click(page, "first_button")
        assertTrue(page.isFinishing)
        assertEquals(other, EncryptedPrefs.getInstance().getString("cacheUrl"))
    }
}
