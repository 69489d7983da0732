package common

import android.view.View
import app.common.util.setThrottledClick
import app.common.util.setThrottledClickAnim

/**
 * Call forms of the click helpers, with the view first: a throttled click, and a throttled click
 * with the press animation.
 */
fun onViewClick(view: View, method: () -> Unit): View = view.setThrottledClick(method)

fun setClickAnimListener(view: View, method: () -> Unit): View = view.setThrottledClickAnim(method)
