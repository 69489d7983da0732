/*
 * Converts between dp, sp and pixels and reads screen size and density. Most helpers use the
 * app-wide resources from AppConfig.getInstance(); the variants that take a Context, Resources or
 * Activity read that object instead. Every conversion adds 0.5 and then truncates, so results
 * round half up to a whole pixel.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import app.config.AppConfig

object DisplayUtils {
    fun getScreenWidth(): Int {
        // This is the width in the current orientation, so it changes when the device rotates.
        return AppConfig.getInstance().resources.displayMetrics.widthPixels
    }
    fun dpToPx(dp: Float): Int {
        val scale = AppConfig.getInstance().resources.displayMetrics.density
        // Example: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26 px.
        return (dp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getDisplayMetrics2(activity: Activity): DisplayMetrics {
        val dm = DisplayMetrics()
        // Fills a fresh DisplayMetrics from the activity's default display rather than from
        // resources, so window-specific values can differ from those the other helpers read.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm
    }

    fun dpToPxWithContext(ctx: Context, dp: Float): Int {
        return (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun pxToDipWithResources(res: Resources, pxValue: Float): Int {
        val scale = res.displayMetrics.density
        // Example: 27 px at density 2.625 gives about 10.29 + 0.5, which truncates to 10 dp.
        return (pxValue / scale + 0.5f).toInt()
    }
    fun pxToDip(pxValue: Float): Int {
        val scale = AppConfig.getInstance().resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun dipToPx(dipValue: Float): Int {
        val scale = AppConfig.getInstance().resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun spToPx(spValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so the same sp value gives more
        // pixels when system text is enlarged.
        val scaledDensity = AppConfig.getInstance().resources.displayMetrics.scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt()
    }

    fun pxToSp(pxValue: Float): Int {
        val scaledDensity = AppConfig.getInstance().resources.displayMetrics.scaledDensity
        return (pxValue / scaledDensity + 0.5f).toInt()
    }

    fun dipToPxInt(dipValue: Int): Int {
        val scale = AppConfig.getInstance().resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density;
    }

    /**
     * Get the width within shortest side.
     */
    fun getShortestSide(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics;
        val widthPixels = displayMetrics.widthPixels;
        val heightPixels = displayMetrics.heightPixels;
        // Returns the smaller dimension, for example 1080 for a 1080 × 2340 display in either
        // orientation.
        return if (widthPixels <= heightPixels) widthPixels else heightPixels;
    }

    fun getDensityBucket(context: Context): String {
        val density = getDensity(context).toDouble()
        // Each density maps to the smallest listed bucket at or above it, such as 2.625 to
        // "xxhdpi"; anything above 4.0 returns "xxxhdpi".
        return if (density <= 0.75) {
            "ldpi"
        } else if (density <= 1.0) {
            "mdpi"
        } else if (density <= 1.5) {
            "hdpi"
        } else if (density <= 2.0) {
            "xhdpi"
        } else if (density <= 3.0) {
            "xxhdpi"
        } else if (density <= 4.0) {
            "xxxhdpi"
        } else {
            "xxxhdpi"
        }
    }

    /**
     * Get the height within screen.
     */
    fun getScreenHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics;
        return displayMetrics.heightPixels;
    }
}
