/*
 * Shows a shared single-column picker of strings and reports the chosen index and name. show works
 * out a starting index from the previous list and initName. It builds a new picker on each call
 * and returns the instance so calls can be chained.
 */
package picker

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class SingleOptionPicker {

    private var pickerView: OptionsPickerView<String>? = null
    /**
     * Kept between calls on the shared instance, so showing the same list again opens on the last
     * choice.
     */
    private var selectedIndex = 0
    /**
     * A copy of the last list shown; the != check compares it element by element with the next
     * list.
     */
    private var lastNames: List<String>? = null

    companion object {
        private var instance: SingleOptionPicker? = null
        fun ensureInstance(): SingleOptionPicker? {
            if (instance == null) {
                instance = SingleOptionPicker()
            }
            return instance
        }
        @Synchronized
        fun getInstance(): SingleOptionPicker {
            return ensureInstance()!!
        }
    }

    fun show(
        ctx: Context,
        initName: String?,
        names: List<String>,
        onLoadSuccess: (Int, String) -> Unit = { _, _ -> }
    ): SingleOptionPicker {
        // A null or empty initName keeps the previous selectedIndex when the same names are shown
        // again; a different list starts at 0. Names are compared after
        // trimming, and with duplicate names the last match wins.
        if (names != lastNames) {
            selectedIndex = 0
        }
        // Because this is a copy, a later change to the caller's list makes it differ from
        // lastNames on the next call, which resets the index.
        lastNames = names.toList()
        if (!TextUtils.isEmpty(initName)) {
            for (i in names.indices) {
                if (names[i].trim().equals(initName?.trim())) {
                    selectedIndex = i
                }
            }
        }
        pickerView = OptionsPickerBuilder(
            ctx, { options1: Int, option2: Int, options3: Int, _v: View? ->
                selectedIndex = options1
                // Reads from the names passed to this call, so the index matches the list the
                // picker showed.
                onLoadSuccess(selectedIndex, names[selectedIndex])
            }
        )
            .setOutSideCancelable(false)
            .setTextColorCenter(Color.BLACK).setTitleColor(Color.BLACK)
            .setSelectOptions(selectedIndex)
            .setLineSpacingMultiplier(2.0f)
            .setContentTextSize(20)
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.parseColor("#1d1d1d"))
            .setBgColor(Color.parseColor("#FFFFFF"))
            .setSubmitColor(Color.parseColor("#33D6FF"))
            .setCancelColor(Color.parseColor("#929DA2"))
            .build()
        pickerView?.let {
            it.setPicker(names)
        }
        pickerView?.show()
        return this
    }
}
