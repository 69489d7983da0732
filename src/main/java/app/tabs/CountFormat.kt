/*
 * Extension functions that shorten numbers for display. Values above 999 become thousands with a K
 * suffix, and values above 99999 become ten-thousands with a W suffix. Each shortened value is
 * cut, not rounded, to at most two decimals by a default-locale NumberFormat. The String variants
 * parse first and return "0" on empty or unparseable input, while the Double and Float variants
 * return "0" for NaN.
 */
package app.tabs

import java.math.RoundingMode
import java.text.NumberFormat

/**
 * 格式化千分位字符串
 * 示例：1200.00 → 1.2K
 * @return 格式化后的字符串，如果为空或解析失败则返回"0"
 */
fun String.formatThousandsString(): String {
    if (this.isEmpty()) return "0"

    var s = this
    val double = s.toDoubleOrNull()
    if (double == null) {
        s = "0"
    } else {
        // Values up to 999 come back as the original string unchanged, so "12.00" stays "12.00".
        // "1239" gives 1.239, which is cut to "1.23K".
        if (double > 999) {
            val newVal = double / 1000
            val nf = NumberFormat.getNumberInstance()
            nf.maximumFractionDigits = 2
            nf.roundingMode = RoundingMode.DOWN
            s = "${nf.format(newVal)}K"
        }
    }
    return s
}

/**
 * 格式化双精度数字为万字格式
 * 示例：123400.00 → 12.34W
 * @return 格式化后的字符串，如果为 NaN 则返回"0"
 */
fun Double.formatDoubleCount(): String {
    if (this.isNaN()) {
        return "0"
    }

    // At or below 99999 the plain toString is returned, so 500.0 prints "500.0". 123456.0 gives
    // 12.3456, which is cut to "12.34W".
    return if (this > 99999) {
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = 2
        nf.roundingMode = RoundingMode.DOWN
        val newVal = this / 10000
        "${nf.format(newVal)}W"
    } else {
        toString()
    }
}

/**
 * 格式化浮点数为万字格式
 * 示例：123400.00 → 12.34W
 * @return 格式化后的字符串，如果为 NaN 则返回"0"
 */
fun Float.formatFloatCount(): String {
    if (this.isNaN()) {
        return "0"
    }

    return if (this > 99999) {
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = 2
        nf.roundingMode = RoundingMode.DOWN
        val newVal = this / 10000
        "${nf.format(newVal)}W"
    } else {
        toString()
    }
}

/**
 * 格式化万分位字符串
 * 示例：123456.00 (> 99999) → 12.34W
 * @return 格式化后的字符串，如果为空或解析失败则返回"0"
 */
fun String.formatTenThousandsString(): String {
    if (this.isEmpty()) return "0"

    var s = this
    val double = s.toDoubleOrNull()
    if (double == null) {
        s = "0"
    } else {
        if (double > 99999) {
            val newVal = double / 10000
            val nf = NumberFormat.getNumberInstance()
            nf.maximumFractionDigits = 2
            nf.roundingMode = RoundingMode.DOWN
            s = "${nf.format(newVal)}W"
        }
    }
    return s
}
