package com.pelleria.happy.mine

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells a screen when the whole app goes to the background (no activity started) and comes back
 * to the foreground. register starts following the activities of the screen's application,
 * unregister stops it and drops the listener.
 */
object AppLifecycleHelper {

    interface AppStatusListener {
        fun onBackground()

        fun onForeground()
    }

    private var listener: AppStatusListener? = null
    private var application: Application? = null
    private val counted = HashSet<Activity>()
    private var skipForeground = false

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            if (!counted.add(activity)) return
            if (counted.size == 1 && !skipForeground) listener?.onForeground()
            skipForeground = false
        }

        override fun onActivityStopped(activity: Activity) {
            if (!counted.remove(activity)) return
            if (counted.isEmpty()) listener?.onBackground()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Called from the screen's onCreate, so the screen's own start is counted too.
     */
    @JvmStatic
    fun register(activity: Activity) {
        if (application != null) return
        application = activity.application
        counted.clear()
        skipForeground = true
        activity.application.registerActivityLifecycleCallbacks(callbacks)
    }

    @JvmStatic
    fun unregister(activity: Activity) {
        (application ?: activity.application).unregisterActivityLifecycleCallbacks(callbacks)
        application = null
        listener = null
        counted.clear()
        skipForeground = false
    }

    @JvmStatic
    fun setListener(listener: AppStatusListener?) {
        this.listener = listener
    }
}
