package videoview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The small video window of a call: it holds the video canvas (added by the call code as a child)
 * and two covers drawn over it, one while the other side has turned the video off
 * (setVideoViewMask) and one while the picture is blocked for a violation
 * (setVideoViewViolationMask).
 */
class VideoView2 @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(ctx, attrs, defStyle) {

    private val mask = View(ctx).apply {
        setBackgroundColor(Color.BLACK)
        visibility = View.GONE
    }
    private val violationMask = View(ctx).apply {
        setBackgroundColor(Color.parseColor("#E6000000"))
        visibility = View.GONE
    }

    init {
        addView(mask, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(violationMask, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The covers stay above any video canvas added later.
        if (child !== mask && child !== violationMask && mask.parent === this) {
            mask.bringToFront()
            violationMask.bringToFront()
        }
    }

    fun setVideoViewMask(masked: Boolean) {
        mask.visibility = if (masked) View.VISIBLE else View.GONE
    }

    fun setVideoViewViolationMask(masked: Boolean) {
        violationMask.visibility = if (masked) View.VISIBLE else View.GONE
    }
}
