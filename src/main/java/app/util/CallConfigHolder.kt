package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the moment reply box: the text stays at most [maxLength] characters. When an
 * edit is cut, [onLimit] gets the part that was dropped and the limit. [secondSize] and
 * [thirdSize] are the caller's other two sizes; this filter enforces only the first.
 */
class CallConfigHolder(
    private val maxLength: Int,
    val secondSize: Int,
    val thirdSize: Int,
    private val onLimit: (String, Int) -> Unit
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val room = maxLength - (dest.length - (dend - dstart))
        if (room >= end - start) return null
        val kept = if (room <= 0) "" else source.subSequence(start, start + room)
        onLimit(source.subSequence(start + kept.length, end).toString(), maxLength)
        return kept
    }
}
