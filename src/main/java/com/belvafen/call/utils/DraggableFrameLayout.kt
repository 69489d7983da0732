package com.belvafen.call.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * View the user drags by translation inside its parent; on release it snaps to the nearer side.
 * Its margins are read once, when it is attached.
 */
class DraggableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var isDragging = false
    private var initialLeftMargin = 0
    private var initialTopMargin = 0

    private val edgeMarginPx = (16 * resources.displayMetrics.density).toInt() // 16dp converted to pixels

    // Configurable margins
    private var yMargin: Int = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Store initial margins
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        initialLeftMargin = layoutParams.leftMargin
        initialTopMargin = layoutParams.topMargin
    }

    /**
     * A move of more than 10 px on either axis from the down point takes the gesture from the
     * children. Smaller moves still reach them as taps. For example, down at (100,100) and move to
     * (105,112) gives deltaY 12, so the gesture is intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.rawX
                lastTouchY = ev.rawY
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX =
                    kotlin.math.abs(ev.rawX - lastTouchX)
                val deltaY =
                    kotlin.math.abs(ev.rawY - lastTouchY)
                if (deltaX > 10f || deltaY > 10f) {
                    isDragging = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parent = parent as? ViewGroup ?: return false
        val parentWidth = parent.width
        val parentHeight = parent.height

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // rawX and rawY are screen coordinates, so the deltas are not skewed by the view's
                // own translation.
                val dx = event.rawX - lastTouchX
                val dy = event.rawY - lastTouchY

                // Calculate new position
                var newX = translationX + dx
                var newY = translationY + dy

                // Calculate boundaries with margins
                val maxX = parentWidth - width - edgeMarginPx
                val maxY = parentHeight - height

                // Keep the view inside the parent's edge margins
                newX = newX.coerceIn(
                    (edgeMarginPx - initialLeftMargin).toFloat(),
                    (maxX - initialLeftMargin).toFloat()
                )
                newY = newY.coerceIn(
                    // Add padding to ensure top boundary
                    (edgeMarginPx - initialTopMargin).toFloat(),
                    // Add padding to bottom boundary, ensuring view stays fully visible
                    (maxY - edgeMarginPx.toFloat() - initialTopMargin - yMargin)
                )

                // Update translation
                translationX = newX
                translationY = newY

                // Update last touch coordinates
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                isDragging = true
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    // Snap to the nearer horizontal edge
                    val centerX = translationX + initialLeftMargin + width / 2
                    val targetX = if (centerX < parentWidth / 2) {
                        (edgeMarginPx - initialLeftMargin).toFloat()
                    } else {
                        (parentWidth - width - edgeMarginPx - initialLeftMargin).toFloat()
                    }

                    // Ensure Y stays within bounds while snapping to horizontal edge
                    val currentY = translationY
                    val adjustedY = currentY.coerceIn(
                        // Add padding to ensure top boundary
                        (edgeMarginPx - initialTopMargin).toFloat(),
                        // Add padding to bottom boundary, ensuring view stays fully visible
                        (parentHeight - height - edgeMarginPx.toFloat() - initialTopMargin - yMargin)
                    )

                    animate()
                        .translationX(targetX)
                        .translationY(adjustedY)
                        .setDuration(200)
                        .start()
                }
                return true
            }
        }
        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    // Public method to set margins if needed
    fun setYMargin(yMargin: Int) {
        this.yMargin = yMargin
    }
}
