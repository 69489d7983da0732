package app.im

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The activity on top of the app's task, null when none is alive. */
object CurrentActivityHolder {
    fun get(): Activity? {
        val top = ActivityUtils.getTopActivity() ?: return null
        return if (top.isFinishing || top.isDestroyed) null else top
    }
}
