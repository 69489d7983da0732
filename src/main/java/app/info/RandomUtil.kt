/*
 * Small random helpers: digit strings, alphanumeric strings, bounded ints, and a number made by
 * shuffling the digits of a time-based value.
 */
package app.info

import app.util.TimeUtils
import java.util.Collections
import java.util.Random

/**
 *随机数生成
 */
object RandomUtil {
    private const val ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = Random()

    /**
     * 返回随机数字字符串
     *
     * @return {String}
     */
    fun randomNumberString(): String {
        // The long may be negative, so the string can start with "-".
        return Random().nextLong().toString()
    }

    /**
     * 随机字符串，仅包括字母和数字
     *
     * @param count 字符串长度
     * @return 随机字符串
     */
    fun randomAlphanumeric(count: Int): String {
        val random = Random()
        val sb = StringBuffer()
        // A count of 0 or less gives "".
        for (i in 0..<count) {
            sb.append(ALPHABET[random.nextInt(ALPHABET.length)])
        }
        return sb.toString()
    }

    /**
     * 获取一个随机的int值
     *
     * @param max 最大值(不包括)，最小值为0
     * @return 一个随机int值
     */
    fun nextRandomInt(max: Int): Int {
        // max must be positive, or java.util.Random throws IllegalArgumentException; the result
        // lies in 0 until max.
        return random.nextInt(max)
    }

    /**
     * 当前时间加上随机偏移后，打乱各位数字得到的随机数
     */
    fun randomShuffledLong(): Long {
        val chars = ArrayList<String>()
        // Adds 0, 1 or 2 to TimeUtils.currentMillis() before its digits are shuffled.
        val preStr = (TimeUtils.currentMillis() + nextRandomInt(3)).toString()
        for (i in 0..<preStr.length) {
            chars.add("" + preStr[i])
        }
        Collections.shuffle(chars) // 打乱
        val result = StringBuffer()
        for (string in chars) {
            result.append(string)
        }
        // Leading zeros vanish on parsing, e.g. digits "120" may shuffle to "012" and return 12.
        return result.toString().toLong()
    }
}
