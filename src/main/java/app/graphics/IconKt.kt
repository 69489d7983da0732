/*
 * Wraps bitmaps, content URIs and raw image bytes as Icon objects. The adaptive variant lets the
 * launcher mask and pad the bitmap as an adaptive icon.
 */
package app.graphics

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * 自adaptive的bitmap的icon
 */
@SuppressLint("ClassVerificationFailure")
@RequiresApi(Build.VERSION_CODES.O)
fun Bitmap.toAdaptiveIcon(): Icon {
    return Icon.createWithAdaptiveBitmap(this)
}

@SuppressLint("ClassVerificationFailure")
@RequiresApi(Build.VERSION_CODES.O)
fun Bitmap.toIcon(): Icon {
    return Icon.createWithBitmap(this)
}

@SuppressLint("ClassVerificationFailure")
@RequiresApi(Build.VERSION_CODES.O)
fun Uri.uriToIcon(): Icon {
    return Icon.createWithContentUri(this)
}

@SuppressLint("ClassVerificationFailure")
@RequiresApi(Build.VERSION_CODES.O)
fun ByteArray.bytesToIcon(): Icon {
    // Decodes the whole array, from offset 0 for its full length.
    return Icon.createWithData(this, 0, this.size)
}
