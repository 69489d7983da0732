package com.app.base.business.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.app.base.business.network.entity.user.TimeStampStr
import com.app.base.business.widget.tui.TUIView

class OnLinePointView : TUIView {
    constructor(ctx: Context) : super(ctx) {}
    constructor(ctx: Context, attr: AttributeSet) : super(ctx, attr) {}

    fun setData(str: TimeStampStr?) {
        if (str == null) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
            // A null bg, or one that Color.parseColor does not accept as a color string
            // such as "#RRGGBB", falls back to the default grey.
            uiHelper.setStrokeColorPressed(str.bg?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: "#929DA2".toColorInt()).applyBackground()
        }
    }

    fun setDataByColor(i: Int) {
        setVisibility(View.VISIBLE)
        uiHelper.setStrokeColorPressed(i).applyBackground()
    }
}
