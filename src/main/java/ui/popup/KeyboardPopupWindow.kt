/*
 * Measures the soft keyboard's height with an invisible, full-height popup and reports changes
 * through callback. show() registers a global-layout listener on the popup's root and places the
 * popup on the activity's decor view. Each layout pass compares the screen height with the root's
 * visible frame, stores the height per orientation and hands it to dispatchKeyboardState, which
 * calls callback only when the height changes. A failed show is retried by posting to the parent
 * view, and nothing is shown once the activity is finishing or destroyed.
 */
package ui.popup

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager.LayoutParams
import android.widget.PopupWindow
import app.ui.binding2.DoubleLayoutBinding

class KeyboardPopupWindow(val activity: Activity) : PopupWindow(activity) {
    /// 竖向键盘的高度
    private var portraitKeyboardHeight = 0

    /// 横向键盘的高度
    private var landscapeKeyboardHeight = 0

    /// 记录最小的键盘高度，作为偏移基线
    private var keyboardOffsetBaseline = 0

    /// 缓存当前键盘高度，高度变化时才进行回调
    private var currentKeyboardHeight = 0

    private var globalLayoutListener: OnGlobalLayoutListener? = null
    var binding = DoubleLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Heights of at least this many pixels count as keyboard visible in the callback's first
     * argument.
     */
    private val keyboardThreshold = 100

    init {
        // 初始化 contentView
        contentView = binding.root
        // 配置 PopupWindow
        softInputMode =
            (LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    or LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        inputMethodMode =
            INPUT_METHOD_NEEDED
        // A zero-width, full-height window takes no visible space, while ADJUST_RESIZE makes its
        // visible frame end above the keyboard, which updateKeyboardHeight reads.
        width = 0
        height = LayoutParams.MATCH_PARENT
    }

    /**
     * Receives (height at least keyboardThreshold, height, height minus keyboardOffsetBaseline,
     * orientation); the default does nothing.
     */
    var callback: (Boolean, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    /**
     * 尝试显示
     *
     * @param parent 依附视图
     * @param gravity 弹出位置
     * @param x x坐标
     * @param y y坐标
     */
    private fun showPopupOrRetry(parent: View, gravity: Int, x: Int, y: Int) {
        // 首次尝试显示
        try {
            showPopup(parent, gravity, x, y)
        } catch (e: Exception) {
            // 捕获其他可能的异常
            e.printStackTrace()
            // 复显处理
            binding.root.postDelayed({ showPopupDelayed(parent, gravity, x, y) }, 1000)
        }
    }

    /**
     * 复显处理
     *
     * @param parent 依附视图
     * @param gravity 弹出位置
     * @param x x坐标
     * @param y y坐标
     */
    private fun showPopupDelayed(parent: View, gravity: Int, x: Int, y: Int) {
        showPopup(parent, gravity, x, y)
    }

    private val screenOrientation: Int
        get() = activity.resources.configuration.orientation

    /**
     * Description: 如果软键盘弹起，就会通知观察者软键盘的高度更新了
     */
    private fun updateKeyboardHeight() {
        // 屏幕尺寸
        val screenSize = Point()
        val display = activity.windowManager.defaultDisplay
        display.getSize(screenSize)
        // 可见区域
        val visibleSize = Rect()
        binding.root.getWindowVisibleDisplayFrame(visibleSize)
        // 当前屏幕方向
        val screenOrientation = screenOrientation
        // Example: screen height 2340 and visible bottom 1500 give 840, stored as the portrait
        // height when the orientation is portrait.
        val keyboardHeight = screenSize.y - visibleSize.bottom
        // Zero goes through dispatchKeyboardState like any other height, so a hide is reported
        // once the previous height was non-zero.
        if (keyboardHeight == 0) {
            dispatchKeyboardState(0, screenOrientation)
        } else if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitKeyboardHeight = keyboardHeight
            dispatchKeyboardState(keyboardHeight, screenOrientation)
        } else {
            landscapeKeyboardHeight = keyboardHeight
            dispatchKeyboardState(keyboardHeight, screenOrientation)
        }
    }

    /**
     * Description: 分发键盘状态
     */
    private fun dispatchKeyboardState(keyboardHeight: Int, screenOrientation: Int) {
        // 键盘高度不变时，不必分发
        if (currentKeyboardHeight == keyboardHeight) return
        // 赋值当前键盘高度
        currentKeyboardHeight = keyboardHeight
        // 设置键盘偏移基线
        if (currentKeyboardHeight < keyboardOffsetBaseline) {
            // The baseline starts at 0 and only moves down, so with non-negative heights the
            // offset argument equals the height; a height of 840 gives an offset of 840.
            keyboardOffsetBaseline = keyboardHeight
        }

        // For height 840 this passes true, 840, 840 and the orientation; for 60 it passes false,
        // 60, 60, as 60 is below 100.
        callback.invoke(
            currentKeyboardHeight >= keyboardThreshold,
            currentKeyboardHeight,
            currentKeyboardHeight - keyboardOffsetBaseline,
            screenOrientation
        )
    }

    private fun showPopup(view: View, gravity: Int, x: Int, y: Int) {
        // Dismissing first lets showAtLocation place the window again even if it was already
        // showing.
        dismiss()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        try {
            showAtLocation(view, gravity, x, y)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        if (globalLayoutListener == null) {
            // 键盘显示状态监听
            globalLayoutListener = OnGlobalLayoutListener {
                // 分屏模式下不处理
                if (activity.isInMultiWindowMode) return@OnGlobalLayoutListener
                // 更新键盘高度
                updateKeyboardHeight()
            }
        }
        // An already showing popup keeps its listener and position, and nothing is registered
        // again.
        if (isShowing) return
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // 设置 PopupWindow 背景为透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }

    fun hide() {
        dismiss()
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // 检查宿主 Activity 的状态
        if (activity.isFinishing || activity.isDestroyed) {
            // Returning here also ends the retry chain, since no further show is posted.
            dismiss()
            return
        }
        // If the show fails, showPopupOrRetry runs 500 ms later and tries again.
        try {
            // 尝试显示
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: Exception) {
            e.printStackTrace()
            // 复显处理
            parent.postDelayed({ showPopupOrRetry(parent, gravity, x, y) }, 500)
        }
    }
}
