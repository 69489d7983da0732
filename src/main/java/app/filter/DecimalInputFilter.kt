/*
 * Restricts an edit field to a non-negative decimal with a capped number of fractional digits and
 * a value no greater than maxValue. filter accepts an edit by returning the source. It rejects one
 * by returning an empty string or the text being replaced.
 */
package app.filter

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

/**
 * @description:小数输入过滤器
 */
class DecimalInputFilter : InputFilter {

    private val maxValue = 10000000000000L //总位数不大于14

    private val maxDecimalDigits = 12 //小数点后最大位数

    var pattern: Pattern? = null

    private val decimalSeparator = "."

    private val zeroDigit = "0"

    init {
        // Allows only runs of digits and dots, so signs, letters and spaces fail before any other
        // check.
        pattern = Pattern.compile("([0-9]|\\.)*")
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {

        val destString = dest.toString()
        val sourceString = source.toString()
        if (TextUtils.isEmpty(sourceString)) return ""
        val matcher = pattern!!.matcher(source)
        if (destString.contains(decimalSeparator)) {
            if (!matcher.matches()) {
                return ""
            }
            if (decimalSeparator == source.toString()) {
                return ""
            }
            // len counts from the dot to the edit end. For example, "1." plus 12 digits has its
            // dot at 1 and dend 14, so len is 13 and a thirteenth decimal is refused.
            val index = destString.indexOf(decimalSeparator)
            val len = dend - index
            if (len > maxDecimalDigits) {
                return dest.subSequence(dstart, dend)
            }

        } else {
            if (!matcher.matches()) {
                return ""
            }

            if (decimalSeparator == source.toString() && TextUtils.isEmpty(destString)) {
                return ""
            }
            // Blocks a leading zero such as "0" becoming "05", so only "." may follow a lone 0.
            if (decimalSeparator != source.toString() && zeroDigit == destString) {
                return ""
            }
        }
        // The value is computed from the text as it would read after the edit, e.g. "12" + "3"
        // gives 123.0.
        val max = (destString.substring(0, dstart) + sourceString + destString.substring(dend))
            .toDoubleOrNull() ?: return dest.subSequence(dstart, dend)

        if (max > maxValue) {
            return  dest.subSequence(dstart, dend)
        }
        return sourceString
    }
}
