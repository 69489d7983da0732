/*
 * Rejects clicks that come within 500 ms of the last recorded one. Both checks read and write the
 * same timestamp, so a call to either method moves the window for the other.
 */
package app.util

object ClickThrottle {
    private var lastClickTime = 0L
    private var lastViewId = 0

    /**
     * 是否是快速点击（防重复触发）
     */
    @Synchronized
    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        if (time - lastClickTime < 500) {
            return true
        }
        lastClickTime = time
        return false
    }

    fun isRepeatClick(viewId: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val result = (currentTime - lastClickTime <= 500 && lastViewId == viewId)
        lastClickTime = currentTime
        lastViewId = viewId
        return result
    }
}
