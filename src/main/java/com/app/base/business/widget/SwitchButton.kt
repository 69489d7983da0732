package com.app.base.business.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.CompoundButton
import home.SwitchListener

/**
 * An on/off switch: a rounded track (green when on, grey when off) with a white thumb that slides
 * across. A tap toggles it and reports the new state to the listener; setChecked from code is not
 * reported, so drawing a state sends nothing. It is a CompoundButton, so isChecked / setChecked /
 * toggle work as on any checkable view.
 */
class SwitchButton @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CompoundButton(ctx, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var listener: SwitchListener? = null

    /** 0 = off, 1 = on; animated between the two. */
    private var position = 0f

    init {
        // CompoundButton may set the state while it is being built, before the fields above
        // exist; the thumb starts where that state puts it.
        position = if (isChecked) 1f else 0f
        isClickable = true
        buttonDrawable = null
        background = null
    }

    override fun setChecked(checked: Boolean) {
        val changed = checked != isChecked
        super.setChecked(checked)
        if (changed) animateTo(if (checked) 1f else 0f)
    }

    /** A tap (performClick) toggles through here: the user's change reaches the listener. */
    override fun toggle() {
        super.toggle()
        listener?.onSwitchChanged(this, isChecked)
    }

    fun setOnCheckedChangeListener(listener: SwitchListener?) {
        this.listener = listener
    }

    private fun animateTo(target: Float) {
        if (!isAttachedToWindow || paint == null) {
            position = target
            invalidate()
            return
        }
        ValueAnimator.ofFloat(position, target).apply {
            duration = 150
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * d).toInt(), widthMeasureSpec),
            resolveSize((24 * d).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat() - paddingLeft - paddingRight
        val h = height.toFloat() - paddingTop - paddingBottom
        if (w <= 0 || h <= 0) return
        val radius = h / 2
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        paint.color = blend(Color.parseColor("#E5E5E5"), Color.parseColor("#4CD964"), position)
        paint.alpha = if (isEnabled) 255 else 128
        canvas.drawRoundRect(rect, radius, radius, paint)
        val inset = h * 0.1f
        val thumbRadius = radius - inset
        val cx = paddingLeft + radius + (w - 2 * radius) * position
        paint.color = Color.WHITE
        canvas.drawCircle(cx, paddingTop + radius, thumbRadius, paint)
    }

    private fun blend(from: Int, to: Int, f: Float): Int = Color.rgb(
        (Color.red(from) + (Color.red(to) - Color.red(from)) * f).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * f).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f).toInt()
    )
}
