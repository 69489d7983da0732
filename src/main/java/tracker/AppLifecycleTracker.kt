package tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Follows the activities of the process: counts the started ones and logs when the app goes to
 * the foreground (first started) or the background (last stopped). init registers it once.
 */
class AppLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var registered = false
    private var startedCount = 0

    fun init(app: Application) {
        if (registered) return
        registered = true
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) Log.i(TAG, "foreground: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) Log.i(TAG, "background: ${activity.javaClass.simpleName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val TAG = "AppLifecycleTracker"
        private val tracker by lazy { AppLifecycleTracker() }

        @JvmStatic
        fun getInstance(): AppLifecycleTracker = tracker
    }
}
