/*
 * Keeps one lazily created ActivityHelper and a stored class-name string, and wraps ActivityUtils
 * to finish activities by class and to return the top activity when it is a FragmentActivity.
 */
package app.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils

class ActivityHelper private constructor() {
    /**
     * Finishes open activities of the given class through ActivityUtils; it starts nothing.
     */
    fun setStartActivity(classC: Class<out Activity>) {
        ActivityUtils.finishActivity(classC)
    }

    /**
     * Null when there is no top activity or when it is not a FragmentActivity.
     */
    val topFragmentActivity: FragmentActivity? get() {
        val activity: Activity? = ActivityUtils.getTopActivity()
        return if (activity is FragmentActivity) {
            activity as FragmentActivity?
        } else null
    }

    companion object {
        private var instance: ActivityHelper? = null
        private var className: String = "com.currency.wallet.main.activity.MainActivity"

        /**
         * The instance is created on first read, so the !! in getInstance always holds.
         */
        private val getOrCreateInstance: ActivityHelper?
            get() {
                if (instance == null) {
                    instance = ActivityHelper()
                }
                return instance
            }

        fun getInstance(): ActivityHelper {
            return this.getOrCreateInstance!!
        }

        fun getClassName(): String {
            return className
        }

        fun setClassName(str: String) {
            className = str
        }
    }
}
