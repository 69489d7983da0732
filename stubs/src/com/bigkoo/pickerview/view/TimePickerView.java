// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not
// served here): wheel columns for the date fields the builder's type turns on (year, month, day,
// hour, minute, second) within the given range; the confirm button calls the
// OnTimeSelectListener with the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar start = pickerOptions.startDate;
        Calendar end = pickerOptions.endDate;
        if (pickerOptions.date != null) {
            selected.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!pickerOptions.type[i]) {
                continue;
            }
            NumberPicker picker = addColumn(pickerOptions.labels[i]);
            final int index = i;
            if (i == 0) {
                picker.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
                picker.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
            } else if (i == 1) {
                picker.setMinValue(1);
                picker.setMaxValue(12);
            } else if (i == 2) {
                picker.setMinValue(1);
                picker.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                picker.setMinValue(0);
                picker.setMaxValue(i == 3 ? 23 : 59);
            }
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(index, newVal));
            pickers[i] = picker;
        }
        showSelected();
    }

    private void onColumnChanged(int index, int value) {
        if (index == 1) {
            value -= 1;
        }
        if (index == 0 || index == 1) {
            // keep the day within the new month
            Calendar probe = (Calendar) selected.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[index], value);
            int max = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
            probe.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH), max));
            selected.setTimeInMillis(probe.getTimeInMillis());
        } else {
            selected.set(FIELDS[index], value);
        }
        clamp();
        showSelected();
    }

    /** Keeps the selection inside the builder's range. */
    private void clamp() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void showSelected() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) {
                continue;
            }
            if (i == 2) {
                picker.setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            picker.setValue(value);
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}
