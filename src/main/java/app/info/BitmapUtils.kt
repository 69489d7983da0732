/*
 * Turns a data-URI style Base64 string into a Bitmap, and makes a desaturated copy of a bitmap by
 * drawing it through a color-matrix filter onto a new canvas of the same size.
 */
package app.info

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.Base64

object BitmapUtils {
    fun decodeBase64Bitmap(base64String: String): Bitmap {
        // Only the text after the first comma is decoded, e.g. "data:image/png;base64,XYZ" yields
        // "XYZ"; input with no comma throws here.
        val pureBase64Encoded = base64String.split(",").toTypedArray()[1]
        val decodedBytes = Base64.decode(pureBase64Encoded, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    fun toGrayscale(bmpOriginal: Bitmap): Bitmap {
        val width: Int
        val height: Int
        height = bmpOriginal.height
        width = bmpOriginal.width
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmpGrayscale)
        val paint = Paint()
        val cm = ColorMatrix()
        // A saturation of 0.1 keeps a tenth of the original color, so the result is near gray
        // rather than pure gray.
        cm.setSaturation(0.1f)
        val f = ColorMatrixColorFilter(cm)
        paint.setColorFilter(f)
        c.drawBitmap(bmpOriginal, 0f, 0f, paint)
        return bmpGrayscale
    }

}
