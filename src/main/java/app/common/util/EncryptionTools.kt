/*
 * MD5 and hex helpers: file digests are printed through BigInteger in lowercase, while string
 * digests go through bytesToHex in uppercase, and hexStringToBytes turns hex text back into bytes.
 */
package app.common.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * md5
 * 文件路径
 * 转为32位小写
 */
fun File.md5File(): String {
    // If MD5 is unavailable or the read fails, the stack trace is printed and an empty string is
    // returned.
    val bigInt: BigInteger? = try {
        val buffer = ByteArray(8192)
        var len = 0
        val md = MessageDigest.getInstance("MD5")
        FileInputStream(this).use { fis ->
        while (true) {
            len = fis.read(buffer)
            if (len == -1) {
                break
            }
            md.update(buffer, 0, len)
        }
        }
        BigInteger(1, md.digest())
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        null
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
    // BigInteger drops leading zeros, so a digest starting with byte 0x0a gives 31 digits, and
    // padStart restores the 32nd.
    return bigInt?.toString(16)?.padStart(32, '0') ?: ""
}

fun String.md5String(): String {
    return try {
        val messageDigest = MessageDigest.getInstance("MD5")

        val digest = messageDigest.digest(this.toByteArray())
        digest.bytesToHex()
    } catch (e: Throwable) {
        ""
    }
}


/**
 * Only digits and uppercase A–F are found; any other char gives -1.
 */
fun Char.hexDigitToByte() =
    "0123456789ABCDEF".indexOf(this).toByte()

fun String.hexStringToBytes(): ByteArray {
    val hexString = uppercase(Locale.getDefault())
    // An odd length drops the last char: "ABC" gives one byte, 0xAB.
    val len = hexString.length / 2
    val hexChars = hexString.toCharArray()
    val d = ByteArray(len)
    for (i in 0 until len) {
        val pos = i * 2
        d[i] = ((hexChars[pos].hexDigitToByte().toInt() shl 4) or
                hexChars[pos + 1].hexDigitToByte().toInt()).toByte()
    }
    return d
}

fun ByteArray.bytesToHex(): String {
    val sb = StringBuilder()
    for (i in indices) {
        // Masking keeps negative bytes unsigned: -1 becomes 255, printed as "ff".
        val hex: String = (this[i].toInt() and 0xFF).toString(16)
        if (hex.length == 1) {
            sb.append("0").append(hex)
        } else {
            sb.append(hex)
        }
    }
    return sb.toString().uppercase(Locale.getDefault())
}

fun ByteArray.bytesToHexWithPrefix(withPrefix: Boolean = true): String {
    val sb = StringBuilder()
    if (withPrefix) sb.append("0x")
    for (i in indices) {
        // Byte arguments print as two unsigned lowercase digits, so -1 gives "ff".
        sb.append("%02x".format(this[i]))
    }
    return sb.toString()
}
