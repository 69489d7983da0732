package com.app.base.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Ripples spreading from the centre (the ringing call screen): every speed ms a new circle starts
 * at the initial radius and grows over duration ms to maxRadiusRate of the view's half size,
 * fading out as it grows. start begins, stop ends and clears them.
 */
class WaveView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(ctx, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circles = mutableListOf<Long>()
    private var duration = 2000L
    private var speed = 500
    private var initialRadius = 0f
    private var maxRadiusRate = 0.85f
    private var interpolator: Interpolator = LinearInterpolator()
    private var running = false
    private var lastCreate = 0L

    private val creator = object : Runnable {
        override fun run() {
            if (!running) return
            newCircle()
            postDelayed(this, speed.toLong())
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setStyle(style: Paint.Style) {
        paint.style = style
    }

    fun setInitialRadius(radius: Float) {
        initialRadius = radius
    }

    fun setMaxRadiusRate(rate: Float) {
        maxRadiusRate = rate
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun start() {
        if (running) return
        running = true
        creator.run()
    }

    fun stop() {
        running = false
        removeCallbacks(creator)
        circles.clear()
        invalidate()
    }

    private fun newCircle() {
        val now = System.currentTimeMillis()
        if (now - lastCreate < speed) return
        circles.add(now)
        lastCreate = now
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val maxRadius = Math.min(width, height) * maxRadiusRate / 2f
        val now = System.currentTimeMillis()
        val alpha = paint.alpha
        val iterator = circles.iterator()
        while (iterator.hasNext()) {
            val born = iterator.next()
            val f = (now - born).toFloat() / duration
            if (f >= 1f) {
                iterator.remove()
                continue
            }
            val p = interpolator.getInterpolation(f)
            paint.alpha = ((1f - p) * alpha).toInt()
            canvas.drawCircle(width / 2f, height / 2f, initialRadius + (maxRadius - initialRadius) * p, paint)
        }
        paint.alpha = alpha
        if (circles.isNotEmpty()) postInvalidateDelayed(16)
    }
}
