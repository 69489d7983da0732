/*
 * Turns a standard seek bar into a vertical one whose top end is the maximum. onMeasure and
 * onSizeChanged hand the superclass swapped width and height, and onDraw rotates the canvas so
 * that the horizontal drawing appears upright. updateProgressFromTouch maps the touch's y
 * coordinate to progress. Inside a scrolling container, a drag starts only after the finger moves
 * past the touch slop, so the parent can still scroll.
 */
package com.belvafen.faceunity.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.abs

class VerticalSeekBar : AppCompatSeekBar {
    /**
     * Added to the computed progress only when the touch lies within the padded track; touches
     * clamped above or below the track ignore it.
     */
    var mTouchProgressOffset = 0f
    private var isDragging = false
    private var touchDownY = 0f
    private var inScrollingContainer = false
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        // Sets touchSlop from the view configuration, as every constructor does through the
        // property initializer.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Once dragging has begun, stops the parent from intercepting the rest of this gesture, so a
     * scrolling parent cannot take it over.
     */
    private fun disallowParentIntercept() {
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Returns the flag set by setInScrollingContainer, which decides whether ACTION_DOWN starts a
     * drag at once or waits for movement.
     */
    override fun isInScrollingContainer(): Boolean {
        return inScrollingContainer
    }

    fun setInScrollingContainer(inScrollingContainer: Boolean) {
        this.inScrollingContainer = inScrollingContainer
    }

    private fun startDragging() {
        isDragging = true
    }

    private fun stopDragging() {
        isDragging = false
    }

    // Width and height are swapped because the bar is drawn rotated
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures with the specs swapped and then swaps the result back, so a bar measured as
        // wide and thin ends up tall and thin.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        when (event.action) {
            // In a scrolling container, the press only records y, and dragging waits until
            // ACTION_MOVE passes the slop.
            MotionEvent.ACTION_DOWN -> if (inScrollingContainer) {
                touchDownY = event.y
            } else {
                isPressed = true
                invalidate()
                startDragging()
                updateProgressFromTouch(event)
                disallowParentIntercept()
                // Calling onSizeChanged with the current size re-runs the superclass size handling
                // with the swapped dimensions after the progress change.
                onSizeChanged(width, height, 0, 0)
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    updateProgressFromTouch(event)
                } else if (abs(event.y - touchDownY) > touchSlop) {
                    isPressed = true
                    invalidate()
                    startDragging()
                    updateProgressFromTouch(event)
                    disallowParentIntercept()
                }
                onSizeChanged(width, height, 0, 0)
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    updateProgressFromTouch(event)
                    stopDragging()
                    isPressed = false
                } else {
                    startDragging()
                    updateProgressFromTouch(event)
                    stopDragging()
                }
                onSizeChanged(width, height, 0, 0)
                invalidate()
            }
        }
        return true
    }

    private fun updateProgressFromTouch(event: MotionEvent) {
        val height = height
        val top = paddingTop
        val bottom = paddingBottom
        val drawHeight = height - top - bottom

        val y = event.y.toInt()
        var offset = 0.0f
        val progress: Float

        // Example: a height of 200 with padding of 10 at each end gives a drawHeight of 180. y =
        // 100 yields (180 - 100 + 10) / 180 = 0.5, y = 195 lies below the track and yields 0, and
        // y = 5 yields 1, the maximum.
        progress = if (y > height - bottom) {
            0.0f
        } else if (y < top) {
            1.0f
        } else {
            offset = mTouchProgressOffset
            (drawHeight - y + top).toFloat() / drawHeight
        }

        // The result is truncated to an Int; the overridden setProgress then refreshes the sizing.
        setProgress((offset + progress * max).toInt())
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        onSizeChanged(width, height, 0, 0)
    }

    @Synchronized
    override fun onDraw(c: Canvas) {
        // Rotating by -90 degrees and shifting by the height moves the horizontal drawing into the
        // view's vertical bounds, with the start at the bottom.
        c.rotate(-90f)
        c.translate(-height.toFloat(), 0f)
        super.onDraw(c)
    }
}
