/*
 * Converts drawables to bitmaps and adjusts their bounds. toBitmap reuses or scales a
 * BitmapDrawable's own bitmap when the config permits, and otherwise renders the drawable into a
 * new bitmap. toBitmapOrNull returns null instead of throwing for a BitmapDrawable with no bitmap.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    if (this is BitmapDrawable) {
        val bd = this
        if (bd.bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }
        if (config == null || bd.bitmap.config == config) {
            // When the size already matches, the drawable's own bitmap is returned rather than a
            // copy, and otherwise a filtered scaled copy is made.
            return if (width != bd.bitmap.width || height != bd.bitmap.height) {
                Bitmap.createScaledBitmap(bd.bitmap, width, height, true)
            } else {
                bd.bitmap
            }
        }
    }
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom

    // Size defaults to the intrinsic dimensions, which some drawables report as -1, and
    // createBitmap rejects non-positive sizes, so those callers must pass width and height.
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)

    setBounds(0, 0, width, height)
    val canvas = Canvas(bitmap)
    draw(canvas)
    // Restoring the bounds means rendering into the bitmap leaves the drawable's own layout
    // unchanged.
    setBounds(oldLeft, oldTop, oldRight, oldBottom)

    return bitmap
}

/** bitmap为空时返回null，不抛异常 */
fun Drawable.toBitmapOrNull(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap? {
    if (this is BitmapDrawable
        && bitmap == null
    ) {
        return null
    }
    return toBitmap(width, height, config)
}

/**
 * 更新边界，未指定的边保持原值
 */
fun Drawable.updateBounds(
    left: Int = bounds.left,
    top: Int = bounds.top,
    right: Int = bounds.right,
    bottom: Int = bounds.bottom
) {
    // Named arguments change only some edges, e.g. updateBounds(right = 50) keeps left, top and
    // bottom.
    setBounds(left, top, right, bottom)
}
