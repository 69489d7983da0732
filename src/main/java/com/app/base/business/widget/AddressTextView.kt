/*
 * Shows a fixed label followed by an address value in two colours, and hides itself unless the
 * value carries real content.
 */
package com.app.base.business.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.app.base.business.widget.tui.TUITextView

class AddressTextView(ctx: Context, at: AttributeSet) :
    TUITextView(ctx, at) {
    /**
     * @param sequence 地址
     */
    fun setTextAddress(sequence: CharSequence?) {
        val builder = SpannableStringBuilder()
        builder
            .append(
                "家乡:", ForegroundColorSpan(
                    Color.parseColor("#929DA2")
                ), 18
            )
        // A null value still renders as "未知", but the visibility check below hides the view in
        // that case anyway.
        builder.append(
            sequence ?: "未知",
            ForegroundColorSpan(
                Color.parseColor("#1D1D1D")
            ),
            18
        )
        text = builder
        var visibility = GONE
        // The view is visible only for a non-empty value other than "未知" or "未设置". For example,
        // null or "" ends as GONE.
        if (!TextUtils.isEmpty(sequence) && sequence != "未知" && sequence != "未设置") {
            visibility = VISIBLE
        }
        this.visibility = visibility
    }
}
