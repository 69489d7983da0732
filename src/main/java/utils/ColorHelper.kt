package utils

import android.graphics.Color

/**
 * Colour arithmetic for views that fade in.
 */
object ColorHelper {

    /**
     * The colour with its alpha set to fraction (0 transparent .. 1 opaque; values outside are
     * clamped).
     */
    @JvmStatic
    fun withAlpha(color: Int, fraction: Float): Int {
        val alpha = (255 * fraction.coerceIn(0f, 1f)).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }
}
