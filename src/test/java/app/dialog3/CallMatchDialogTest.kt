package app.dialog3

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.app.base.business.network.entity.CallMatchEntity
import com.pelleria.happy.home.HomeSession
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J15's invitation against stubs/server: the invited woman sees who matches her and declines. */
@RunWith(RobolectricTestRunner::class)
class CallMatchDialogTest {
    private val session = HomeSession()

    @After
    fun stop() = session.stop()

    @Test
    fun aMatchInvitationIsAnsweredFromItsDialog() = with(session) {
        val (man, manToken) = backend.register("13800000051", "M", "阿强")
        login("13800000052".also { backend.register(it, "F", "小雪") })
        with(backend) {
            ok { user.switchVideo(body("openVideo" to "YES")) }
            use(manToken)
            ok { user.matching(body("callType" to "VIDEO")) }
        }
        login("13800000052")
        // The dialog as ImManager opens it on the server's callMatchEvent (targetId, nickname, callType).
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CallMatchDialog().apply {
            arguments = Bundle().apply {
                putParcelable("data", CallMatchEntity().apply { targetId = man; nickname = "阿强"; callType = "VIDEO" })
            }
        }
        dialog.show(host.supportFragmentManager, "MatchDialog")
        Screens.idle()
        assertEquals("邀请你视频通话", dialog.binding.titleText.text)
        assertEquals("阿强", dialog.binding.subtitleText.text)
        assertTrue(Screens.seen(dialog.binding.leftBox) && Screens.seen(dialog.binding.rightBox))

        dialog.binding.rightBox.performClick()
        until { Screens.dialog(host) == null }
        with(backend) {
            assertEquals(4407, code { user.responseMatchCall(body("state" to "YES", "targetId" to man, "autoAnswer" to "NO")) })
        }
    }
}
