package com.pelleria.happy.home

import android.os.Looper
import app.core.UserSession
import app.util.SdkHelper
import com.app.base.business.network.Backend
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpDataRequest
import com.app.base.business.network.request.HttpUserRequest
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app against a fresh stubs/server for the home jobs' tests: routes, toasts and stores set up
 * as the Application would, a login kept by the app's UserSession, and a wait that lets the main
 * looper's clock run (the pages post their work with delays).
 */
class HomeSession {
    val backend = Backend()

    init {
        val app = RuntimeEnvironment.getApplication()
        SdkHelper.initSdk(app)
        // The request wrappers keep their service; the app renews it when its host changes.
        listOf(HttpUserRequest, HttpDataRequest, HttpAppRequest).forEach { it.updateServiceConstants() }
    }

    /** Logs in by SMS code and keeps the session as the app does; answers the user id. */
    fun login(mobile: String): String = with(backend) {
        val login = codeLogin(mobile)
        UserSession.saveLoginInfo(login, onlyStore = true)
        login.userInfo!!.userId!!
    }

    fun until(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        assertTrue("timed out", done())
    }

    fun stop() = backend.stopAfterRequests()
}
