package app.text

import android.text.TextUtils

/**
 * Escapes HTML-special characters such as < > & and quotes, so "a<b" becomes "a&lt;b".
 */
public fun String.encodeHtml(): String = TextUtils.htmlEncode(this)
