/*
 * Wraps the bitmap in a BitmapDrawable bound to the given Resources for density handling.
 */
package app.graphics

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/**
 * @description: Bitmap转化为Drawable
 */
fun Bitmap.toDrawable(resources: Resources): BitmapDrawable {
    return BitmapDrawable(resources, this)
}
