/*
 * Shows a year-month-day picker dialog from one shared instance. show works out an allowed range
 * from the current date. It opens the wheel on the given string, which parseCalendar also stores
 * in selectedCalendar. It then builds a new picker and passes the chosen Date to the callback.
 */
package picker

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.util.TimeUtils
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

class DatePicker {

    /**
     * A new picker is built on every show call; reading this before the first show throws because
     * it is lateinit.
     */
    lateinit var pickerView: TimePickerView
    /**
     * Holds the starting date last passed to show, not the date the user picks; the callback never
     * updates it.
     */
    var selectedCalendar = Calendar.getInstance()

    companion object {
        private var instance: DatePicker? = null
        fun ensureInstance(): DatePicker? {
            if (instance == null) {
                instance = DatePicker()
            }
            return instance
        }
        @Synchronized
        fun getInstance(): DatePicker {
            return ensureInstance()!!
        }
    }

    fun parseCalendar(dateTime: String): Calendar {
        val calendar = Calendar.getInstance()
        // Indexed assignment calls Calendar.set(year, month, day), so hour, minute and second keep
        // the current time.
        calendar[TimeUtils.getCalendarField(dateTime, Calendar.YEAR), TimeUtils.getCalendarField(dateTime, Calendar.MONTH)] =
            TimeUtils.getCalendarField(dateTime, Calendar.DAY_OF_MONTH)
        selectedCalendar = calendar
        return calendar
    }


    fun show(activity: Activity?, datetime: String, onCallBack: (Date) -> Unit = {}) {
        // Each of the three field lookups reads the current time separately.
        val year =
            TimeUtils.getCalendarField(TimeUtils.formatTime(TimeUtils.nowMillis(), "yyyy-MM-dd"), Calendar.YEAR)
        val month =
            TimeUtils.getCalendarField(TimeUtils.formatTime(TimeUtils.nowMillis(), "yyyy-MM-dd"), Calendar.MONTH)
        val startDate = Calendar.getInstance()
        // The range starts 55 years back on day 1 of the current month and ends 18 years back on
        // today's day of the month.
        startDate[year - 55, month] = 1
        val endDate = Calendar.getInstance()
        endDate[year - 18, month] =
            TimeUtils.getCalendarField(TimeUtils.formatTime(TimeUtils.nowMillis(), "yyyy-MM-dd"), Calendar.DAY_OF_MONTH)
        // The flags show only the year, month and day columns of the six labelled ones.
        this.pickerView = TimePickerBuilder(
            activity, { date: Date, v: View? ->
                onCallBack(date)
            }).setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setDividerColor(0)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2f)
            .setDate(parseCalendar(datetime))
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setTitleBgColor(Color.parseColor("#ffffff"))
            .setTitleColor(Color.parseColor("#1D1D1D"))
            .setBgColor(Color.parseColor("#ffffff"))
            .setSubmitColor(Color.parseColor("#56BCFF"))
            .setCancelColor(Color.parseColor("#BEC4C7"))
            .isDialog(true)
            .build()
        this.pickerView.show()
    }
}
