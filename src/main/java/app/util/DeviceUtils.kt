/*
 * Exposes device facts from android.os.Build; each getter reads Build again on every access,
 * caching nothing.
 */
package app.util

import android.os.Build

object DeviceUtils {

    /**
     * Device brand.
     */
    val brand: String
        get() = Build.BRAND

    /**
     * Device model.
     */
    val model: String
        get() {
            var model = Build.MODEL ?: return ""
            // Removes all whitespace, not only the ends, so inner spaces are joined.
            model = model.trim { it <= ' ' }.replace("\\s*".toRegex(), "")
            return model
        }


    /**
     * Device API level.
     */
    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Device OS version.
     */
    val releaseVersion: String?
        get() = Build.VERSION.RELEASE
}
