package app.info

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Follows the height of the bottom system bar (navigation bar) under a window's content view.
 */
object BarHeightHelper {

    /**
     * Calls onHeight with the bar height in px now and whenever it changes.
     */
    @JvmStatic
    fun observeHeight(view: View, onHeight: (Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onHeight(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
