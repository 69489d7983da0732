/*
 * Gathers time helpers: current-time reads, duration formatters that split a span into days,
 * hours, minutes and seconds, clock-style strings, and SimpleDateFormat formatting and parsing.
 * The duration formatters share one cascade of unit sizes, and each smaller unit is computed after
 * the larger units are subtracted. The Context-taking variants build text from string resources,
 * while formatDurationShort and formatClock embed literal unit characters. Each call creates its
 * own SimpleDateFormat, so no formatter instance is shared. On bad input, date parsing throws,
 * asserts non-null or swallows the error, depending on the method.
 */
package app.util

import android.content.Context
import common.R
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Used by isDatePast to parse deadlines with a time of day.
     */
    const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    /**
     * Used by parseDate, and through it by getCalendarField.
     */
    const val DATE_PATTERN = "yyyy-MM-dd"

    /**
     * 当前毫秒数
     */
    @JvmStatic
    fun currentMillis(): Long {
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun nowMillis(): Long {
        // Gives the same epoch milliseconds as currentMillis, because a new Date holds the current
        // time; ClickFilter reads this one.
        return Date().time
    }

    /**
     * 时长格式化(天时分秒), time 单位为分钟
     */
    fun formatDurationWithUnits(activity: Context, time: Long): String {
        // 分钟转毫秒
        val millis = time * 60 * 1000
        // Unit sizes in milliseconds; a day is 86,400,000, which fits in Int, and mixing them with
        // the Long values keeps the arithmetic in Long.
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        val dd = hh * 24
        // Each unit is the remainder after removing larger units; for example, 1,505 minutes is
        // 90,300,000 ms, giving day 1, hour 1, minute 5, second 0.
        val day = millis / dd
        val hour = (millis - day * dd) / hh
        val minute = (millis - day * dd - hour * hh) / mi
        val second = (millis - day * dd - hour * hh - minute * mi) / ss
        // Since time is in whole minutes, second is always 0, and this branch is reached only when
        // time is 0 or below.
        if (millis < mi) {
            return activity.getString(R.string.time_seconds, second.toString())
        } else if (millis < hh) {
            val builder = StringBuffer()
            builder.append(activity.getString(R.string.time_minutes, minute.toString()))
            // A zero unit inside a range is skipped, so exactly 5 minutes yields only the minutes
            // string.
            if ((second != 0L)) {
                builder.append(activity.getString(R.string.time_seconds, second.toString()))
            }
            return builder.toString()
        } else if (millis < dd) {
            val builder = StringBuffer()
            builder.append(activity.getString(R.string.time_hours, hour.toString()))
            if ((minute != 0L)) {
                builder.append(activity.getString(R.string.time_minutes, minute.toString()))
            }
            if ((second != 0L)) {
                builder.append(activity.getString(R.string.time_seconds, second.toString()))
            }
            return builder.toString()
        }
        // From one day up, hours, minutes and seconds are each appended only when positive.
        val builder = StringBuffer()
        builder.append(activity.getString(R.string.time_days, day.toString()))
        if (hour > 0) {
            builder.append(activity.getString(R.string.time_hours, hour.toString()))
        }
        if (minute > 0) {
            builder.append(activity.getString(R.string.time_minutes, minute.toString()))
        }
        if (second > 0) {
            builder.append(activity.getString(R.string.time_seconds, second.toString()))
        }
        return builder.toString()
    }

    /**
     * 时长格式化(天时分), time 单位为毫秒
     */
    fun formatDurationCompact(ctx: Context, time: Long): String {
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        val dd = hh * 24

        // Same breakdown as formatDurationWithUnits, but time is already in milliseconds.
        val day = time / dd
        val hour = (time - day * dd) / hh
        val minute = (time - day * dd - hour * hh) / mi
        val second = (time - day * dd - hour * hh - minute * mi) / ss

        if (time < mi) {
            return ctx.getString(R.string.time_seconds, second.toString())
        } else if (time < hh) {
            val builder = StringBuffer()
            builder.append(ctx.getString(R.string.time_minutes, minute.toString()))
            if ((second != 0L)) {
                builder.append(ctx.getString(R.string.time_seconds, second.toString()))
            }
            return builder.toString()
        } else if (time < dd) {
            val builder = StringBuffer()
            builder.append(ctx.getString(R.string.time_hours, hour.toString()))
            if ((minute != 0L)) {
                builder.append(ctx.getString(R.string.time_minutes, minute.toString()))
            }
            return builder.toString()
        }
        // Days first, then hours and minutes if positive; seconds never appear in this range.
        val builder = StringBuffer()
        builder.append(ctx.getString(R.string.time_days, day.toString()))
        if (hour > 0) {
            builder.append(ctx.getString(R.string.time_hours, hour.toString()))
        }
        if (minute > 0) {
            builder.append(ctx.getString(R.string.time_minutes, minute.toString()))
        }
        return builder.toString()
    }

    /**
     * 时长格式化(天时分秒), time 单位为毫秒
     */
    fun formatDurationFull(ctx: Context, time: Long): String {
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        val dd = hh * 24

        // Matches formatDurationCompact below one hour; from one hour up it also appends nonzero
        // seconds.
        val day = time / dd
        val hour = (time - day * dd) / hh
        val minute = (time - day * dd - hour * hh) / mi
        val second = (time - day * dd - hour * hh - minute * mi) / ss

        if (time < mi) {
            return ctx.getString(R.string.time_seconds, second.toString())
        } else if (time < hh) {
            val builder = StringBuffer()
            builder.append(ctx.getString(R.string.time_minutes, minute.toString()))
            if ((second != 0L)) {
                builder.append(ctx.getString(R.string.time_seconds, second.toString()))
            }
            return builder.toString()
        } else if (time < dd) {
            val builder = StringBuffer()
            builder.append(ctx.getString(R.string.time_hours, hour.toString()))
            if ((minute != 0L)) {
                builder.append(ctx.getString(R.string.time_minutes, minute.toString()))
            }
            if ((second != 0L)) {
                builder.append(ctx.getString(R.string.time_seconds, second.toString()))
            }
            return builder.toString()
        }
        val builder = StringBuffer()
        builder.append(ctx.getString(R.string.time_days, day.toString()))
        if (hour > 0) {
            builder.append(ctx.getString(R.string.time_hours, hour.toString()))
        }
        if (minute > 0) {
            builder.append(ctx.getString(R.string.time_minutes, minute.toString()))
        }
        if (second > 0) {
            builder.append(ctx.getString(R.string.time_seconds, second.toString()))
        }
        return builder.toString()
    }

    /**
     * 时钟方式显示时间
     */
    fun formatClock(time: Long): String {
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        val result: String
        // Hours wrap through % 24 and days are not shown, so 90,000,000 ms (25 h) prints as
        // 01:00:00.
        val hour = (time / hh) % 24
        val minute = (time / mi) % 60
        val second = (time / ss) % 60

        if (time < mi) {
            // Below one minute the seconds are zero-padded and followed by the literal character
            // 秒, so 5,000 ms gives 05秒.
            result = String.format(Locale.getDefault(),"%02d秒", second)
        } else if (time < hh) {
            // Below one hour the result is mm:ss; for example, 125,000 ms gives 02:05.
            result = String.format(Locale.getDefault(),"%02d:%02d", minute, second)
        } else {
            result = String.format(Locale.getDefault(),"%02d:%02d:%02d", hour, minute, second)
        }
        return result
    }

    fun formatTime(t: Long, pattern: String?): String {
        // t is epoch milliseconds, formatted in the default time zone and locale.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(Date(t))
    }

    @Throws(ParseException::class)
    fun reformatDate(t: String, pattern: String): String {
        // Parses and re-formats with the same pattern, so unpadded fields come back zero-padded;
        // text that does not match throws ParseException to the caller.
        val d = SimpleDateFormat(pattern, Locale.getDefault()).parse(t)
        return formatDate(d!!, pattern)
    }

    fun formatDate(date: Date, type: String): String {
        val formatter = SimpleDateFormat(type, Locale.getDefault())
        return formatter.format(date)
    }

    fun parseDate(time: String): Date {
        // Expects the yyyy-MM-dd form; ParseException from non-matching text is not caught here.
        return SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(time)!!
    }

    fun formatUnixTime(t: Long, pattern: String?): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        // t is in seconds and is scaled by 1000 to milliseconds, so 60 formats as one minute after
        // the epoch.
        return formatter.format(Date(t * 1000))
    }

    /**
     * 时长格式化(天时分秒), time 单位为毫秒
     */
    fun formatDurationShort(time: Long): String {
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        val dd = hh * 24

        val day = time / dd
        val hour = (time - day * dd) / hh
        val minute = (time - day * dd - hour * hh) / mi
        val second = (time - day * dd - hour * hh - minute * mi) / ss

        // Each range prints every smaller unit with literal characters, zeros included; 3,661,000
        // ms gives 1时1分1秒.
        return if (time < mi) {
            second.toString() + "秒"
        } else if (time < hh) {
            minute.toString() + "分" + second + "秒"
        } else if (time < dd) {
            hour.toString() + "时" + minute + "分" + second + "秒"
        } else {
            day.toString() + "天" + hour + "时" + minute + "分" + second + "秒"
        }
    }

    fun getCalendarField(date: String, format : Int): Int {
        val calendar = Calendar.getInstance()
        // Parsing with DATE_PATTERN sets only the date, so the time-of-day fields read 0; format
        // is a Calendar field constant such as Calendar.YEAR.
        calendar.time = parseDate(date)
        return calendar[format]
    }

    /**
     * 把秒转时钟
     */
    fun formatSecondsAsClock(time: Int): String {
        // Zero or negative seconds give 00:00.
        if (time <= 0) {
            return "00:00"
        }
        val maxTime = 60
        // Under 3,600 seconds the result is mm:ss; for example, 125 gives 02:05.
        if ((time / maxTime) < maxTime) {
            return padZero(time / maxTime) + ":" + padZero(time % maxTime)
        }
        val maxHour = 60 * 60
        // Anything from 100 hours up is capped at 99:59:59.
        return if ((time / maxHour) > 99) {
            "99:59:59"
        } else {
            // The seconds part is time minus whole hours and whole minutes, the same as time % 60;
            // for example, 3,725 gives 01:02:05.
            padZero(time / maxHour) + ":" + padZero((time % maxHour) / 60) + ":" + padZero(time - ((time / maxHour) * maxHour) - (((time % maxHour) / 60) * maxTime))
        }
    }

    /**
     * 截至时间是否已经过期(过期返回true 否则返回false)
     *
     * @param dateTime 截至时间
     */
    fun isDatePast(dateTime: String): Boolean {
        // Stays false when parsing fails, so a malformed deadline reads as not past.
        var isMoreThanNow = false
        try {
            // Relies on the default locale and time zone, as the other formatters do.
            val formatter = SimpleDateFormat(DATE_TIME_PATTERN)
            val endDate = formatter.parse(dateTime)
            val endTimestamp = Timestamp(endDate.time)
            // Only times strictly earlier than now count as past; a deadline at the current
            // millisecond does not.
            isMoreThanNow = if (endTimestamp.time < System.currentTimeMillis()) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isMoreThanNow
    }

    fun padZero(time: Int): String {
        val builder = StringBuilder()
        // Only 0 through 9 gain a leading zero; negatives and values of 10 or more print
        // unchanged, so 100 stays 100.
        if (time in 0..9) {
            builder.append('0')
        } else {
            builder.append("")
        }
        builder.append(time)
        return builder.toString()
    }
}
