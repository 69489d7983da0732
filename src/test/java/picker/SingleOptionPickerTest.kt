package picker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The one-column picker (gender, income, ...): starts on the current value and reports the choice. */
@RunWith(RobolectricTestRunner::class)
class SingleOptionPickerTest {

    private fun confirm(root: View): Boolean {
        if (root is TextView && root.text == "确定") return root.performClick()
        if (root is ViewGroup) for (i in 0 until root.childCount) if (confirm(root.getChildAt(i))) return true
        return false
    }

    @Test
    fun confirmingReportsTheRowOfTheCurrentValue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: Pair<Int, String>? = null
        SingleOptionPicker().show(activity, " 10-20万 ", listOf("5万以下", "10-20万", "20万以上")) { i, name ->
            chosen = i to name
        }
        confirm(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(1 to "10-20万", chosen)
    }
}
