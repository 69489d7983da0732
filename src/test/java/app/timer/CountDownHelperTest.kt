package app.timer

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.pelleria.happy.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The SMS-code countdown (login, bind and change phone): ticks reach the screen only while it lives. */
@RunWith(RobolectricTestRunner::class)
class CountDownHelperTest {

    @Test
    fun countdownTicksThenStopsWhenTheScreenFinishes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(activity.getString(R.string.app_name).isNotEmpty())
        val ticks = mutableListOf<Long>()
        var finished = false
        CountDownHelper.create().startTimerWithFragmentDefault(activity, 5_000, { ticks += it }, { finished = true })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        val seen = ticks.size
        assertTrue(seen >= 1)
        activity.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(seen, ticks.size)
        assertFalse(finished)
    }

    @Test
    fun countdownWithoutScreenRunsToTheEnd() {
        var finished = false
        CountDownHelper.create().startTimer(2_000, onFinish = { finished = true })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(finished)
    }
}
