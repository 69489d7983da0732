package com.app.base.business.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import fonts.FontManager

/**
 * A TextView in the AliMaMa rounded font (the thin face FontManager loads at start). Until the
 * fonts are loaded, or when they cannot be, the default font stays.
 */
class AliMaMaTextView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(ctx, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            FontManager.requireInstance().thinTypeface?.let { typeface = it }
        }
    }
}
