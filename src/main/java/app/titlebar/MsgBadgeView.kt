package app.titlebar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The unread-message badge of the title bar: a red dot with the count, "99+" above 99, hidden at
 * 0.
 */
class MsgBadgeView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(ctx, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val d = resources.displayMetrics.density
        minWidth = (16 * d).toInt()
        minHeight = (16 * d).toInt()
        setPadding((4 * d).toInt(), 0, (4 * d).toInt(), 0)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FF3B30"))
            cornerRadius = 8 * d
        }
        if (!isInEditMode) visibility = View.GONE
    }

    fun setUnReadNumTitle(count: Int) {
        if (count <= 0) {
            visibility = View.GONE
            return
        }
        text = if (count > 99) "99+" else count.toString()
        visibility = View.VISIBLE
    }
}
