// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
// served here): one to three wheel columns of the given options; the confirm button calls the
// OnOptionsSelectListener with the chosen row of each column.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<NumberPicker> pickers = new ArrayList<>();

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /** One column of options. */
    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    /** Up to three independent columns of options. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        columns.removeAllViews();
        pickers.clear();
        int[] selected = {mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3};
        List<List<T>> lists = new ArrayList<>();
        lists.add(options1Items);
        lists.add(options2Items);
        lists.add(options3Items);
        for (int c = 0; c < lists.size(); c++) {
            List<T> items = lists.get(c);
            if (items == null) {
                break;
            }
            NumberPicker picker = addColumn(mPickerOptions.labels[c]);
            String[] names = new String[Math.max(items.size(), 1)];
            names[0] = "";
            for (int i = 0; i < items.size(); i++) {
                names[i] = String.valueOf(items.get(i));
            }
            picker.setMinValue(0);
            picker.setDisplayedValues(names);
            picker.setMaxValue(names.length - 1);
            picker.setWrapSelectorWheel(false);
            picker.setValue(Math.max(0, Math.min(selected[c], names.length - 1)));
            pickers.add(picker);
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int[] chosen = new int[3];
        for (int c = 0; c < pickers.size(); c++) {
            chosen[c] = pickers.get(c).getValue();
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], v);
    }
}
