package ext

import android.view.View
import app.common.util.setThrottledClick

/**
 * A single (throttled) click: repeat taps are dropped. Called on the view or with the view first.
 */
fun View.singleClick(onClick: () -> Unit): View = setThrottledClick(onClick)

@JvmName("singleClickOn")
fun singleClick(view: View, onClick: () -> Unit): View = view.setThrottledClick(onClick)
