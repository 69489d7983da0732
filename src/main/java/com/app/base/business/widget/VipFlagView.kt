package com.app.base.business.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The VIP badge next to a nickname: "VIP" and the level on a gold pill. A missing, unparsable or
 * zero level hides it.
 */
class VipFlagView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(ctx, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        setTypeface(typeface, Typeface.BOLD_ITALIC)
        val h = (4 * resources.displayMetrics.density).toInt()
        setPadding(h, 0, h, 0)
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#FFD27A"), Color.parseColor("#F5A623"))
        ).apply { cornerRadius = 8 * resources.displayMetrics.density }
        if (!isInEditMode) visibility = View.GONE
    }

    fun setVipLevel(level: String?) {
        val value = level?.trim()?.toIntOrNull() ?: 0
        if (value <= 0) {
            visibility = View.GONE
            return
        }
        text = "VIP$value"
        visibility = View.VISIBLE
    }
}
