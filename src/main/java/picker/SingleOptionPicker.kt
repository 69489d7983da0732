package picker

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import d9.b_2
import z8.a_2

class SingleOptionPicker {

    private var pickerView: b_2<String>? = null
    private var selectedIndex = 0

    companion object {
        /**
         * There is one lazily created shared instance, so selectedIndex carries over from earlier
         * show calls.
         */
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
        // A null or empty initName keeps the previous selectedIndex. Names are compared after
        // trimming, and with duplicate names the last match wins.
        if (!TextUtils.isEmpty(initName)) {
            for (i in names.indices) {
                if (names[i].trim().equals(initName?.trim())) {
                    selectedIndex = i
                }
            }
        }
        pickerView = a_2(
            ctx, { options1: Int, option2: Int, options3: Int, _v: View? ->
                selectedIndex = options1
                // The row index from the callback is used directly into names.
                onLoadSuccess(selectedIndex, names[selectedIndex])
            }
        )
            .f(false)
            .n(Color.BLACK).C(Color.BLACK)
            .w(selectedIndex)
            .s(2.0f)
            .k(20)
            .F(Color.parseColor("#FFFFFF"))
            .C(Color.parseColor("#1d1d1d"))
            .h(Color.parseColor("#FFFFFF"))
            .A(Color.parseColor("#33D6FF"))
            .i(Color.parseColor("#929DA2"))
            .b()
        pickerView?.let {
            it.G(names)
        }
        pickerView?.x()
        // Returns the same instance for chaining.
        return this
    }
}
