package com.pelleria.happy.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.util.SdkHelper
import com.app.base.business.network.Backend
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J45, set my call prices: the voice fee page lists the server's price steps and a tap on one sets
 * it as my voice price.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyActivityTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun aTappedStepBecomesMyVoicePrice() = with(backend) {
        register("13700000045", "F", "小雨")
        val app = RuntimeEnvironment.getApplication()
        SdkHelper.initSdk(app)
        val intent = Intent(RuntimeEnvironment.getApplication(), MoneyActivity::class.java)
            .putExtra("itemTitle", "语音费用设置").putExtra("price", "0.0").putExtra("type", 1)
        val page = Screens.launch(MoneyActivity::class.java, intent)
        Screens.waitFor { page.itemAdapter.data.size > 1 }
        val text = Screens.text(page)
        assertTrue(text, text.contains("语音费用设置") && text.contains("免费"))
        val row = page.binding.listRv.findViewHolderForAdapterPosition(1)!!.itemView
        clickable(row)!!.performClick()
        Screens.waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(page.itemAdapter.getItem(1).title!!.filter { it.isDigit() }.toFloat(), ok { user.getMyProfile() }.voiceCharge)
    }

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }
}
