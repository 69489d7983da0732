package com.app.common.widget.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A progress ring (voice recording): a grey track and an arc for the progress, 0 to 100, drawn
 * from the top clockwise. setProgress(progress, duration) moves the arc there over duration ms.
 */
class CircularProgressView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(ctx, attrs, defStyle) {

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.parseColor("#33FFFFFF")
    }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.parseColor("#FF6A8A")
    }
    private val oval = RectF()
    private var shown = 0f
    private var animator: ValueAnimator? = null

    var progress: Int = 0
        private set

    fun setProgress(progress: Int, duration: Long) {
        val target = progress.coerceIn(0, 100)
        this.progress = target
        animator?.cancel()
        if (duration <= 0 || !isAttachedToWindow) {
            shown = target.toFloat()
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(shown, target.toFloat()).apply {
            this.duration = duration
            addUpdateListener {
                shown = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = arc.strokeWidth
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, 0f, 360f, false, track)
        canvas.drawArc(oval, -90f, 360f * shown / 100f, false, arc)
    }
}
