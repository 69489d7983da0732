/*
 * Draws a 20 dp SpinnerDrawable over its children, centred horizontally near the top, once
 * startLoading has run.
 */
package home

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.util.DisplayUtils as DensityUtil
import app.ui.spinner.SpinnerDrawable

/**
 * 加载数据用的view，加载时在顶部居中绘制进度动画
 */
class LoadingView2(ctx: Context, attr:AttributeSet):RelativeLayout(ctx, attr) {
    var loading: Boolean = false
    /**
     * The view is set as the drawable's callback and accepted in verifyDrawable, so the spinner's
     * invalidations redraw this layout.
     */
    var mProgressDrawable: SpinnerDrawable? = SpinnerDrawable().apply {
        this.callback = this@LoadingView2
        setBounds(0,0, DensityUtil.dpToPx(20F), DensityUtil.dpToPx(20F))
    }

    fun startLoading() {
        loading = true
        mProgressDrawable!!.start()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === mProgressDrawable || super.verifyDrawable(who)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (loading) {
            val spinner:Drawable = mProgressDrawable!!
            canvas.save()
            // These offsets are in raw pixels, not dp. On a 1080 px wide view with a 60 px
            // spinner, the offset is (510, 10), which puts the spinner's centre 40 px from the
            // top.
            canvas.translate(width / 2F - spinner.bounds.width() / 2F,
                40 - spinner.bounds.height() / 2F)
            spinner.draw(canvas)
            canvas.restore()
        }
    }
}
