package app.im

import com.blankj.utilcode.util.SPUtils
import java.security.MessageDigest

/** Small helpers of the IM login and of the remote feature switches. */
object Param {

    /** Lower-case hex MD5 of [text] (UTF-8). */
    fun md5String(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * Whether the remote switch [key] is on: the switches the server turned on are kept in the
     * preference set "beat_switches".
     */
    fun isBeatContains(key: String): Boolean =
        SPUtils.getInstance().getStringSet("beat_switches").contains(key)
}
