package app.info

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Invite codes from U-Link: install parameters are asked once, later launches read the link. */
@RunWith(RobolectricTestRunner::class)
class InstallLinkManagerTest {

    @Test
    fun firstLaunchAsksInstallParamsThenLinksCarryTheCode() {
        val app = RuntimeEnvironment.getApplication()
        val links = InstallLinkManager()
        val link = Uri.parse("https://link.example/invite?invitedCode=ABC123")

        // first launch: the install parameters (none without a link service), not the link
        links.handleUMLink(app, link)
        assertEquals("", links.invitedCode)

        links.handleUMLink(app, link)
        assertEquals("ABC123", links.invitedCode)

        // a link without a code keeps the earlier one
        links.handleUMLink(app, Uri.parse("https://link.example/invite"))
        assertEquals("ABC123", links.invitedCode)
    }
}
