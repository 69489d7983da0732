/*
 * Kotlin helpers over HtmlCompat for converting between HTML strings and Spanned, with legacy
 * parsing and consecutive paragraph lines as defaults.
 */
package app.text

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

public fun String.fromHtml(flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY,
                           imageGetter: Html.ImageGetter? = null, tagHandler: Html.TagHandler? = null): Spanned =
        HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)

public fun Spanned.toHtml(option: Int = HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE): String
        = HtmlCompat.toHtml(this, option)
