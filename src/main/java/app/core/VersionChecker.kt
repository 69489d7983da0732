/*
 * Asks the server for version info and caches whether an update is required, handing that cached
 * answer to later callers. openApp runs only for a logged-in user: it sends the saved latitude and
 * longitude to the server, then starts the check. release drops the shared instance, so the next
 * getInstance starts with an empty cache.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.app.base.business.network.entity.user.VersionInfo
import com.app.base.business.network.request.HttpUserRequest

/**
 * 版本检测管理类
 */
class VersionChecker {

    companion object {
        private var instance: VersionChecker? = null

        @Synchronized
        fun getInstance(): VersionChecker {
            return getOrCreate()!!
        }

        fun getOrCreate(): VersionChecker? {
            if (instance == null) {
                synchronized(VersionChecker::class.java) {
                    if (instance == null) {
                        instance = VersionChecker()
                    }
                }
            }
            return instance
        }

    }

    /**
     * Set only after a non-null version response, so until then each check sends a new request.
     */
    private var versionLoaded = false
    private var updateRequired = false

    /**
     * 检查版本
     */
    fun checkVersion(activity: FragmentActivity, callback: (updateRequired: Boolean) -> Unit) {
        if (versionLoaded) {
            callback.invoke(updateRequired)
            return
        }

        HttpUserRequest.getVersion (activity.lifecycleScope,{ versionInfo: VersionInfo? ->
            if (versionInfo != null) {
                // For example, a version of 101 gives true and a version of 100 gives false.
                updateRequired = versionInfo.version > 100
                versionLoaded = true
                callback.invoke(updateRequired)
            }
        })
    }

    /**
     * 打开应用并检查版本
     */
    fun openApp(activity: FragmentActivity) {
        if (UserSession.isLoggedIn()) {
            HttpUserRequest.openApp(activity.lifecycleScope,"", UserSession.getSavedLatitude(),UserSession.getSavedLongitude())
            // The empty callback only fills the cache for later checkVersion calls.
            checkVersion(activity) { }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        instance = null
    }
}
