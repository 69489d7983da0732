package com.app.base.business.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView placed inside another scrolling list (a moment's photos, a card's list): it does
 * not scroll on its own, so drags go to the outer list, and it measures all its rows.
 */
class NestedRecyclerView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(ctx, attrs, defStyle) {

    init {
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A wrap_content height inside a scrolling parent arrives UNSPECIFIED or AT_MOST; the
        // largest AT_MOST lets every row be measured.
        val mode = MeasureSpec.getMode(heightSpec)
        val spec = if (mode == MeasureSpec.EXACTLY) heightSpec
        else MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, spec)
    }
}
