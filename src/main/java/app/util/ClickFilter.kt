/*
 * Debounces clicks: isFastClick returns true within 500 ms of the last accepted click, shared
 * process-wide.
 */
package app.util

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object ClickFilter {

    @JvmField
    var lastClickTime: Long = 0

    fun isFastClick(): Boolean {
        val now = TimeUtils.nowMillis()
        if (now - lastClickTime <= 500) {
            return true
        }
        lastClickTime = now
        return false
    }
}
