package com.pelleria.happy.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

/**
 * The countdown ring of the face check: startCountDown runs it from full to empty over the
 * countdown time, showing the seconds left in the middle; cancelCountDown stops it.
 */
class CountTimeProgressView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(ctx, attrs, defStyle) {

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.parseColor("#FF6A8A")
    }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private val oval = RectF()
    private var timer: CountDownTimer? = null
    private var leftMillis = 0L

    /** Countdown length in ms. */
    var countdownTime: Long = 30_000L

    /** Share of the time left, 100 to 0. */
    var progress: Int = 100
        private set

    fun startCountDown() {
        cancelCountDown()
        leftMillis = countdownTime
        progress = 100
        timer = object : CountDownTimer(countdownTime, 100) {
            override fun onTick(millisUntilFinished: Long) {
                leftMillis = millisUntilFinished
                progress = (millisUntilFinished * 100 / countdownTime).toInt()
                invalidate()
            }

            override fun onFinish() {
                leftMillis = 0
                progress = 0
                invalidate()
            }
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        cancelCountDown()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = ring.strokeWidth
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, ring)
        val seconds = (leftMillis + 999) / 1000
        canvas.drawText("${seconds}s", width / 2f, height / 2f - (text.ascent() + text.descent()) / 2, text)
    }
}
