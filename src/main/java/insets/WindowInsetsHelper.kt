package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Follows the bottom system inset (navigation bar) of a window's content view, for Java callers.
 */
object WindowInsetsHelper {

    fun interface BottomInsetListener {
        fun onBottomInset(bottom: Int)
    }

    /**
     * Calls listener with the bottom navigation-bar inset in px now and whenever it changes.
     */
    @JvmStatic
    fun addBottomInsetListener(view: View, listener: BottomInsetListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            listener.onBottomInset(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
