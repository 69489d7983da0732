/*
 * Kotlin helpers: a reified getSpans over the whole text by default, and conversion to
 * SpannedString.
 */
package app.text

import android.text.Spanned
import android.text.SpannedString

/**
 * @see [android.text.Spanned.getSpans]
 */
public inline fun <reified T : Any> Spanned.getSpans(start: Int = 0, end: Int = length): Array<T> =
        getSpans(start, end, T::class.java)

public fun CharSequence.toSpanned(): Spanned = SpannedString.valueOf(this)
