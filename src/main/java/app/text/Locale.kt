/*
 * Exposes TextUtils' layout direction for a Locale as an extension, usable only from API 17
 * upward.
 */
@file:SuppressLint("ClassVerificationFailure")

package app.text

import android.annotation.SuppressLint
import android.os.Build.VERSION_CODES
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(VERSION_CODES.JELLY_BEAN_MR1)
public fun Locale.getLayoutDirection(): Int = TextUtils.getLayoutDirectionFromLocale(this)
