package app.text

import android.text.TextUtils

/**
 * Returns true if every character in the input sequence is a digit.
 */
public fun CharSequence.isDigitsOnly(): Boolean = TextUtils.isDigitsOnly(this)

/**
 * Counts characters left after dropping leading and trailing ones at or below ' ', so "  ab "
 * gives 2.
 */
public fun CharSequence.getTrimmedLength(): Int = TextUtils.getTrimmedLength(this)
