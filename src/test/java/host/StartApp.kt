package host

import android.content.Intent
import com.app.base.business.network.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts stubs/server, points the app at it through its own settings
 * (cacheUrl, cacheH5URL), launches the launcher through the manifest's Application and takes a new
 * user's first steps: agree to the policy, log in with the SMS code the server sent, fill in the
 * profile. A woman who signed up before has uploaded her avatar (a plain picture, served back over
 * the server's https file address), so the main screen lists her with it. Each screen's text is
 * printed and a PNG of it saved under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Starts stubs/server and writes its address into the app's cacheUrl / cacheH5URL.
        val backend = Backend()
        val server = backend.server
        try {
            with(backend) {
                register("13800000002", "F", "晚晴")
                uploadAvatar(0xFFFFE0B2.toInt())
                use("")
            }
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // By name: the launcher joins the build with the rest of the start chain.
            @Suppress("UNCHECKED_CAST")
            val splashClass = Class.forName("com.pelleria.happy.chat.SplashActivity") as Class<android.app.Activity>
            val splash = Screens.launch(splashClass, launcher)
            Screens.show(splash, "1-consent")
            Screens.click(splash, "iv_protocol_press")

            val login = Screens.next()
            Screens.show(login, "2-login")
            // Ticks the agreement box (AgreeMentLayout.setAgree), as a user does before logging in.
            val agreement = Screens.view<android.view.View>(login, "agreement_layout")
            agreement.javaClass.getMethod("setAgree", Boolean::class.java).invoke(agreement, true)
            Screens.click(login, "tv_login_other")

            val sms = Screens.next()
            val phone = "13800000001"
            Screens.type(sms, "input_extra", phone)
            Screens.click(sms, "submit_button")
            Screens.waitFor { server.smsCode(phone) != null }
            Screens.type(sms, "input_main", server.smsCode(phone))
            Screens.show(sms, "3-sms-login")
            Screens.click(sms, "btn_login")

            val information = Screens.next()
            Screens.show(information, "4-information")
            Screens.click(information, "btn_login")

            val main = Screens.next()
            Screens.waitFor(5) { false }
            Screens.show(main, "5-main")
        } finally {
            server.stop()
        }
    }
}
