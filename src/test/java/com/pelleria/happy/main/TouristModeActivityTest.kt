package com.pelleria.happy.main

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelleria.happy.chat.R
import app.info.PrivacyPolicyStore
import com.pelleria.happy.user.login.LoginActivity
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3, the tourist preview: it lists the bundled users; any tap asks for consent first, a refusal
 * leaves the visitor on the preview and consent sends a new visitor to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class TouristModeActivityTest {
    init {
        Screens.freshInstall()
    }

    @Test
    fun theUsersShowAndATapAsksForConsentBeforeLogin() {
        val preview = Screens.launch(TouristModeActivity::class.java)
        assertEquals(4, Screens.view<RecyclerView>(preview, "rv_user").adapter!!.itemCount)
        assertTrue(Screens.show(preview, "tourist").contains("Lina"))
        // each card, the man's beside a woman's too, holds its shipped picture, its price and its chat button
        val grid = Screens.view<RecyclerView>(preview, "rv_user")
        for (i in 0 until 4) {
            val card = grid.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
            assertTrue(Screens.waitFor { card.findViewById<ImageView>(R.id.iv_avatar).drawable != null })
            for (v in listOf(R.id.iv_avatar, R.id.tv_voice_charge, R.id.iv_chat).map { card.findViewById<View>(it) }) {
                val inCard = Rect(0, 0, v.width, v.height).also { card.offsetDescendantRectToMyCoords(v, it) }
                assertTrue(Screens.seen(v) && v.height > 0 && inCard.bottom <= card.height)
            }
        }
        assertEquals("女神", Screens.textOf(grid.getChildAt(0).findViewById(R.id.tv_female_tag)).trim())
        // the asset's users have no voice, so a tap on a card's middle, as on the search, asks for consent
        Screens.tap(grid.getChildAt(0))
        Screens.click(preview, "iv_protocol")

        Screens.click(preview, "iv_search")
        Screens.click(preview, "iv_protocol")
        assertFalse(preview.isFinishing)
        assertFalse(PrivacyPolicyStore.isPrivacyPolicyConfirmed())

        Screens.click(preview, "tab_mine")
        Screens.click(preview, "iv_protocol_press")
        assertTrue(PrivacyPolicyStore.isPrivacyPolicyConfirmed())
        assertEquals(LoginActivity::class.java, Screens.next().javaClass)
    }
}
