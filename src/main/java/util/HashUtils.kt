package util

import java.security.MessageDigest

/**
 * Short stable names for uploaded files.
 */
object HashUtils {

    /**
     * The MD5 of the text, as 32 lower-case hex digits.
     */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { String.format("%02x", it) }
}
