package app.common.util

import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.util.ClickThrottle

@JvmField
val decelerateInterpolator = DecelerateInterpolator()
fun getDecelerateInterpolator() = decelerateInterpolator

/**
 * 设置 View 的点击事件，使用 [ClickThrottle] 工具避免快速点击
 * 节流点击：防快速重复点击
 *
 * @param method 点击后，执行的方法，无参且无返回
 * @return this
 */
fun View.setThrottledClick(method: () -> Unit): View {
    // This replaces any earlier click listener. Repeat clicks are tracked by view id.
    setOnClickListener {
        if (!ClickThrottle.isRepeatClick(it.id)) {
            method()
        }
    }
    return this
}

/**
 * 设置 View 的点击缩小/放大 动画，提升按压体验
 * 节流点击：防快速重复点击
 *
 * @param method 点击后，执行的方法，无参且无返回
 * @return this
 */
fun View.setThrottledClickAnim(method: () -> Unit): View {
    // The touch listener calls performClick on release, so the throttled listener still filters
    // that click.
    setClickAnim()
    setThrottledClick { method() }
    return this
}

/**
 * 调用形式 setThrottledClick(view) { }，同 [View.setThrottledClick]
 */
@JvmName("setThrottledClickOn")
fun setThrottledClick(view: View, method: () -> Unit): View = view.setThrottledClick(method)

/**
 * 调用形式 setThrottledClickAnim(view) { }，同 [View.setThrottledClickAnim]
 */
@JvmName("setThrottledClickAnimOn")
fun setThrottledClickAnim(view: View, method: () -> Unit): View = view.setThrottledClickAnim(method)

/**
 * 设置 View 的点击事件，无拦截
 *
 * @param method 点击后，执行的方法，无参且无返回
 * @return this
 */
fun View.setSimpleClick(method: () -> Unit): View {
    setOnClickListener { method() }
    return this
}

/**
 * 设置 View 的点击缩小/放大 动画，且设置 View 的点击事件,无拦截
 *
 * @param method 点击后，执行的方法，无参且无返回
 * @return this
 */
fun View.setClickAnimAndClick(method: () -> Unit): View {
    setClickAnim()
    setOnClickListener { method() }
    return this
}

/**
 * 设置 View 的点击缩小/放大 动画
 *
 */
fun View.setClickAnim() {
    val view = this
    // Returning true consumes every touch event. The click only happens through the performClick
    // in ACTION_UP.
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { // 只能拦截 View 的点击
                view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).setInterpolator(
                    decelerateInterpolator
                )
                // Marks a press that began on this view. ACTION_UP clicks only when it is set.
                isPressed = true
            }

            MotionEvent.ACTION_UP -> {
                view.animate().scaleX(1f).scaleY(1f).setInterpolator(decelerateInterpolator)
                if (isPressed) {
                    performClick()
                    isPressed = false
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture restores the scale without firing a click.
                view.animate().scaleX(1f).scaleY(1f).setInterpolator(decelerateInterpolator)
                isPressed = false
            }
        }
        true
    }
}
