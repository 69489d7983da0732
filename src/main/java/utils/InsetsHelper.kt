package utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Follows the bottom system inset (navigation bar) of a window's content view.
 */
object InsetsHelper {

    /**
     * Calls onInset with the bottom navigation-bar inset in px now and whenever it changes.
     */
    @JvmStatic
    fun listenBottomInset(view: View, onInset: (Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onInset(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
