/*
 * Shows a three-column picker of day, hour and minute values and reports the chosen values.
 * fillOptions must run first to fill the lists that show passes to the picker. The last chosen
 * indexes stay on the instance, so the next show opens on them.
 */
package picker

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class DayHourMinutePicker {

    /**
     * Replaced by a new picker on each show call.
     */
    private var pickerView: OptionsPickerView<Int>? = null

    /**
     * These are list indexes, not values; they become the starting selection on the next show.
     */
    var selectedDay = 0
    var selectedHour = 0
    var selectedMinute = 0

    val days = mutableListOf<Int>()
    val hours = mutableListOf<Int>()
    val minutes = mutableListOf<Int>()

    /**
     * Fills the day, hour and minute options.
     */
    fun fillOptions() : DayHourMinutePicker {
        // The ranges give 31 day, 24 hour and 60 minute entries. A second call
        // appends the same values again.
        for (i in 0..30) {
            days.add(i)
        }
        for (i in 0 until 24) {
            hours.add(i)
        }
        for (i in 0 until 60) {
            minutes.add(i)
        }
        return this
    }

    fun show(activity: Activity, onCallBack: (Int, Int, Int) -> Unit = { _, _, _ -> }) {
        pickerView = OptionsPickerBuilder(
            activity, { options1: Int, option2: Int, options3: Int, _v: View? ->
                selectedDay = options1
                selectedHour = option2
                selectedMinute = options3
                // Indexes are mapped back through the lists; after one fillOptions call each value
                // equals its index, so a pick of 2, 5, 30 reports 2, 5, 30.
                onCallBack(days[selectedDay], hours[selectedHour], minutes[selectedMinute])
            }
        )
            .setOutSideCancelable(false)
            .setLabels("天", "时", "分")
            .setTextColorCenter(Color.BLACK).setTitleColor(Color.BLACK)
            .setSelectOptions(selectedDay, selectedHour, selectedMinute)
            .setLineSpacingMultiplier(2.0f)
            .setContentTextSize(20)
            .setSubmitColor(Color.parseColor("#F98541"))
            .setCancelColor(Color.parseColor("#AFB2BF"))
            .build()
        pickerView?.let {
            // setNPicker gives three independent columns, so any hour can pair with any day.
            it.setNPicker(days, hours, minutes)
        }
        pickerView?.show()
    }
}
