/*
 * Groups static string helpers for whitespace cleanup, number and price formatting, URL host
 * extraction and checks, hex conversion, ID card validation and IPFS link rewriting. A nested
 * class splits and joins strings around a fixed marker. The helpers keep no state beyond
 * constants; formatPrice builds its formatter through createFormat from the shared decimal
 * pattern. hexToString and stringToHex use the same uppercase hex table, so UTF-8 text round-trips
 * through them.
 */
package app.util

import android.text.TextUtils
import java.math.RoundingMode
import java.net.URI
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class StringUtils {
    companion object {
        /**
         * Requires at least one integer digit and uses no grouping, so under the decimal pattern
         * 1234.5 formats as 1234.50.
         */
        private const val PATTERN_INT: String = "##########################################0"
        private const val PATTERN_DECIMAL: String = PATTERN_INT + ".00"
        private const val LARGE_LIMIT: Double = 1e20
        private const val IPFS_PREFIX: String = "ipfs://"
        val decimalPattern: String
            get() {
                return PATTERN_DECIMAL
            }

        fun removeWhitespace(content: String): String {
            var content: String? = content
            // Line breaks are dropped first, which joins lines without a space; remaining
            // whitespace runs then collapse to one space and the ends are trimmed, so "a\nb  c "
            // becomes "ab c".
            content = content!!.replace("\n", "").replace("\r", "")

            content = content.replace("\\s+".toRegex(), " ").replace("\n", " ").replace("\r", " ")
            content = content.trim { it <= ' ' }

            return content
        }

        fun formatNumber(number: Double): String {
            // Whole values print without decimals (3.0 as 3); other values get one decimal in the
            // default locale (2.46 as 2.5).
            if (number == number.toInt().toDouble()) {
                return number.toInt().toString() + ""
            } else {
                return String.format("%.1f", number)
            }
        }

        fun formatPrice(p: Double): String? {
            var price: Double = p
            var pattern: String? = decimalPattern
            var highOrder: String? = ""

            // Above 1e20 the value is divided by 1e20, a third decimal is added and B is appended,
            // so 2.5e20 gives 2.500B. Rounding is CEILING, so 1.231 gives 1.24. Negative prices
            // are formatted by absolute value with no suffix.
            if (price > LARGE_LIMIT) {
                pattern += "0"
                price /= LARGE_LIMIT
                highOrder = "B"
            }
            val df: DecimalFormat? = createFormat(pattern)
            df!!.roundingMode = RoundingMode.CEILING
            if (price >= 0) {
                return df.format(price) + highOrder
            } else {
                return df.format(abs(price))
            }
        }

        private fun createFormat(pattern: String?): DecimalFormat {
            val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
            return DecimalFormat(pattern, symbols)
        }

        fun getHost2(url: String?): String {
            try {
                var host: String = URI(url).getHost()
                return if (host.startsWith("www.")) host.substring(4) else host
            } catch (ex: Exception) {
                return ""
            }
        }

        fun getHostSafe(url: String?): String {
            // Same as getHost2, but on failure it returns the input as text, which is "null" for a
            // null argument.
            try {
                var host: String = URI(url).getHost()
                return if (host.startsWith("www.")) host.substring(4) else host
            } catch (ex: Exception) {
                return url.toString()
            }
        }

        fun hexToString(hexStr: String): String {
            try {
                val bytes: CharArray = hexStr.toCharArray()
                val resultBytes: ByteArray = ByteArray(hexStr.length / 2)
                var hexIndex: Int = 0
                // Each pair of uppercase hex digits becomes one byte, so "4142" yields "AB" after
                // UTF-8 decoding; a trailing odd character is ignored.
                for (i in resultBytes.indices) {
                    hexIndex = i * 2
                    var val_: Int = "0123456789ABCDEF".indexOf(bytes[hexIndex])
                    val_ = val_ * 16 + ("0123456789ABCDEF".indexOf(bytes[hexIndex + 1]))
                    resultBytes[i] = (val_ and 0xff).toByte()
                }
                val s: String = String(resultBytes, Charsets.UTF_8)
                return s
            } catch (ignored: Exception) {
                return hexStr
            }
        }

        fun isValidUrl(urls: String): Boolean {
            try {
                val url: URL = URL(urls)
                // Passes only a URL that java.net.URL accepts and that has a non-empty host;
                // unknown protocols throw and give false.
                return !TextUtils.isEmpty(url.host)
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Checks an 18- or 15-digit ID card number; the 18-digit form must also carry a valid check digit.
         */
        fun isValidIdCard(idCard: String?): Boolean {
            if (idCard == null || "" == idCard) {
                return false
            }

            // Accepts either 18 characters with an 18xx, 19xx or 20xx year, a month from 01 to 12
            // and a final digit or X, or 15 digits with a two-digit year and no check character.
            val reg: String =
                "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"
            val matches: Boolean = reg.toRegex().matches(idCard)

            // Verify the check digit of the 18-digit form
            if (matches && idCard.length == 18) {
                try {
                    val chars: CharArray = idCard.toCharArray()
                    val idCardWi: IntArray =
                        intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    val idCardY: Array<String> =
                        arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")

                    // The first 17 digits are weighted and summed, and the sum modulo 11 indexes
                    // idCardY for the expected check character, so a remainder of 2 means X. The
                    // comparison ignores case, and any exception falls through to false.
                    var sum: Int = 0
                    for (i in 0..16) {
                        sum += chars[i].toString().toInt() * idCardWi[i]
                    }

                    val last: Char = chars[17]
                    val idCardLast: String = idCardY[sum % 11]
                    return idCardLast.uppercase(Locale.getDefault())
                        .equals(last.toString().uppercase(Locale.getDefault()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                return matches
            }
            return false
        }

        fun isBlank(str: String?): Boolean {
            return (str == null || TextUtils.isEmpty(str) || str.trim().isEmpty())
        }

        fun convertIpfsUrl(s: String): String? {
            var url: String? = s
            if (TextUtils.isEmpty(url)) {
                return url
            }

            val index: Int = url!!.lastIndexOf("/ipfs/")
            if (index >= 0) {
                url = "https://gateway.ipfs.io" + url.substring(index)
            } else if (url.startsWith(IPFS_PREFIX)) {
                url = "https://gateway.ipfs.io/ipfs/" + url.substring(IPFS_PREFIX.length)
            }
            return url
        }

        fun removeLineBreaks(content: String?): String {
            return if (content != null) content.replace("\n", "").replace("\r", "") else ""
        }

        fun stringToHex(str: String): String {
            try {
                val chars: CharArray = "0123456789ABCDEF".toCharArray()
                val sb: StringBuilder = StringBuilder("")
                val bs: ByteArray = str.toByteArray(Charsets.UTF_8)
                for (i in bs.indices) {
                    val b: Byte = bs[i]
                    // Each UTF-8 byte becomes two uppercase hex digits, high nibble first; masking
                    // keeps negative bytes in range, so "AB" gives "4142".
                    sb.append(chars[(b.toInt() and 0xF0) shr 4])
                    sb.append(chars[b.toInt() and 0x0F])
                }
                return sb.toString().trim { it <= ' ' }
            } catch (ignored: Exception) {
            }
            return str
        }

        /**
         * Splits strings at the first occurrence of the marker, returning null when it is absent,
         * and joins two parts with it. A part that itself contains the marker does not split back
         * the same way.
         */
        class MarkerUtils {
            private val marker: String = "#@6RONG_CLOUD9@#"
            fun beforeMarker(key: String): String? {
                var result: String? = null
                if (key.contains(marker)) {
                    result = key.substring(0, key.indexOf(marker))
                }
                return result
            }

            fun afterMarker(key: String): String? {
                var result: String? = null
                if (key.contains(marker)) {
                    result = key.substring(key.indexOf(marker) + marker.length)
                }
                return result
            }

            fun joinWithMarker(arg1: String, arg2: String): String? {
                return arg1 + marker + arg2
            }

            /**
             * Replaces each single whitespace character with a space without collapsing runs;
             * empty input is returned as is.
             */
            fun normalizeSpaces(str: String): String? {
                var res: String? = str

                if (!TextUtils.isEmpty(str)) {
                    res = str.replace("\\s".toRegex(), " ")
                }

                return res
            }
        }
    }
}
