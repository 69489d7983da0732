package click

import android.view.View
import app.common.util.setThrottledClick

/**
 * Throttled click on this view (repeat taps are dropped), as setThrottledClick.
 */
fun View.onViewClick(method: () -> Unit): View = setThrottledClick(method)
