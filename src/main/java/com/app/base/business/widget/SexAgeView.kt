package com.app.base.business.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import com.app.base.business.R
import app.ui.binding2.IconTextBinding
import app.model.GenderType

/**
 * Shows a gender icon beside an age text, with the text size and color read once from the
 * SexAgeView XML attributes. bindSexAge only swaps the icon and the text, and the styling stays as
 * set in init.
 */
class SexAgeView(ctx: Context, attr: AttributeSet) : FrameLayout(ctx, attr) {
    private var textSize: Float = 0f
    private var textColor: Int = 0
    private lateinit var binding: IconTextBinding

    init {
        binding = IconTextBinding.inflate(LayoutInflater.from(context), this, true);
        textColor = "#929DA2".toColorInt()
        val array = context.obtainStyledAttributes(attr, R.styleable.SexAgeView)
        // getDimension returns pixels, and its default of 12sp is converted for this screen, so
        // the size is applied below with COMPLEX_UNIT_PX rather than as sp.
        textSize = array.getDimension(
            R.styleable.SexAgeView_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        textColor = array.getColor(R.styleable.SexAgeView_textColor, "#929DA2".toColorInt())
        // The TypedArray is recycled only after both values have been read from it.
        array.recycle()
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.title.setTextColor(textColor)
    }

    fun bindSexAge(gender: String?, age: String?) {
        // Any gender other than exactly "M", null included, shows the female icon.
        if (gender == GenderType.MALE.code) {
            binding.icon.setImageResource(R.drawable.ic_sex_male)
        } else {
            binding.icon.setImageResource(R.drawable.ic_sex_female)
        }
        // A null age shows "0" rather than an empty label.
        binding.title.text = age ?: "0"
    }
}
