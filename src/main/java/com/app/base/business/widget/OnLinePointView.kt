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
            // A null bg falls back to the default grey; any other bg must be a color string
            // Color.parseColor accepts, such as "#RRGGBB".
            uiHelper.setStrokeColorPressed(str.bg?.let { Color.parseColor(it) } ?: "#929DA2".toColorInt()).applyBackground()
        }
    }

    fun setDataByColor(i: Int) {
        setVisibility(View.VISIBLE)
        uiHelper.setStrokeColorPressed(i).applyBackground()
    }
}
