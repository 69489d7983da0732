/*
 * Builds solid ColorDrawables from an ARGB color int or, on Android 8.0 and later, from a Color
 * object via toArgb.
 */
package app.graphics

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * @description: 颜色转化
 */
fun Int.toColorDrawable(): ColorDrawable {
    return ColorDrawable(this)
}

@SuppressLint("ClassVerificationFailure")
@RequiresApi(Build.VERSION_CODES.O)
fun android.graphics.Color.toColorDrawable(): ColorDrawable {
    return ColorDrawable(this.toArgb())
}
