/*
 * Passes a click on to onDebouncedClick unless the same view id was accepted less than
 * DEBOUNCE_MILLIS earlier; a click on a different view id is always passed on.
 */
package app.click

import android.view.View

/** Ignores repeated clicks on the same view within [DEBOUNCE_MILLIS]. */
abstract class DebouncedClickListener : View.OnClickListener {
    private var lastViewId = -1
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val viewId = v.id
        if (lastViewId == viewId) {
            // Rejected clicks do not move lastClickTime, so clicks at 0, 300 and 600 ms pass only
            // the first and the third.
            if (currentTime - lastClickTime < DEBOUNCE_MILLIS) {
                return
            }
            lastClickTime = currentTime
        } else {
            lastViewId = viewId
            lastClickTime = currentTime
        }
        onDebouncedClick(v)
    }

    abstract fun onDebouncedClick(view: View?)

    companion object {
        const val DEBOUNCE_MILLIS = 500
    }
}
