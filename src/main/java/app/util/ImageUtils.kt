/*
 * Reads files into single-line Base64 text, writes Bitmaps to files as PNG, JPEG or a chosen
 * format, and applies a grayscale filter to an ImageView. The save methods share one flow: open a
 * buffered file stream, compress, flush, then close in finally. Exceptions are printed rather than
 * thrown, so callers get no failure signal from them.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Base64
import android.widget.ImageView
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * 图片工具类
 */
object ImageUtils {

    fun encodeFileToBase64(file: File): String? {
        // Any exception while opening or reading is printed, and the method then falls through to
        // return null.
        try {
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(file.length().toInt())
                fis.read(buffer)
                // NO_WRAP keeps the encoded output on one line with no line breaks.
                return Base64.encodeToString(buffer, Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun saveBitmapAsPng(bitmap: Bitmap, file: File) {
        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as saveBitmapAsPng, but the caller picks the format, and quality is passed to
     * Bitmap.compress unchanged.
     */
    fun saveBitmap(bitmap: Bitmap, file: File, type: Bitmap.CompressFormat, quality: Int) {
        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(type, quality, bos)
            bos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveBitmapAsJpeg(bitmap: Bitmap, file: File): String {
        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The path is returned even when writing threw, so it does not confirm that the file was
        // written.
        return file.absolutePath
    }

    fun setGrayscale(iv: ImageView) {
        val matrix = ColorMatrix()
        // Saturation 0 turns every color into gray; setColorFilter replaces any filter already on
        // the view.
        matrix.setSaturation(0f)
        iv.setColorFilter(ColorMatrixColorFilter(matrix))
    }
}
