/*
 * Number and string helpers that treat null or unparseable input as 0.0, so null.formatNumber()
 * returns "0.00", and parseIntOrZero on "2.9" truncates through the double to 2.
 */
package app.common.util

import java.math.BigDecimal
import java.text.DecimalFormat

@JvmOverloads
fun <N : Number?> N?.formatNumber(format: String="0.00"): String = DecimalFormat(format).format(this.toDoubleOrZero())

@JvmOverloads
fun String?.formatNumber(format: String="0.00"): String = parseDoubleOrZero().formatNumber(format)

/**
 * The BigDecimal is built from the double's string, so 0.1 stays exactly 0.1.
 */
fun <N : Number?> N?.toBigDecimal() = BigDecimal(this.toDoubleOrZero().toString())

fun String?.toBigDecimal() = BigDecimal(parseDoubleOrZero().toString())

fun <N : Number?> N?.toDoubleOrZero() = this?.toDouble() ?: 0.0

fun String?.parseDoubleOrZero()=this?.toDoubleOrNull() ?: 0.0

fun String?.parseFloatOrZero()=parseDoubleOrZero().toFloat()

fun String?.parseIntOrZero()=parseDoubleOrZero().toInt()

fun String?.parseLongOrZero()=parseDoubleOrZero().toLong()
