/*
 * Wraps a PopupWindow for an Activity and passes show and dismiss calls straight through to it.
 * After setupTouchable installs this object as the touch interceptor, a touch outside the popup
 * dismisses it and sets the activity window's alpha back to 1.
 */
package app.ui.popup

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.PopupWindow

open class PopupHelper(
    var activity: Activity
) : View.OnTouchListener,
    PopupWindow.OnDismissListener {

    open var popupWindow: PopupWindow = PopupWindow(activity)

    open var inflater: LayoutInflater = LayoutInflater.from(activity)

    open var window: Window = activity.window

    /**
     * Handler() binds to the Looper of the thread that builds it, so this helper must be built on
     * a thread that has one.
     */
    var handler: Handler = Handler()

    open fun dismissAndRestoreWindow() {
        popupWindow.dismiss()
        val lp = window.attributes
        // Assigning window.attributes again is what makes the window apply the new alpha.
        lp.alpha = 1f
        window.attributes = lp
    }

    open fun setupTouchable() {
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor(this)
        popupWindow.isFocusable = true
    }

    open fun isShowing2(): Boolean {
        return popupWindow.isShowing
    }

    open fun dismiss2() {
        popupWindow.dismiss()
    }

    open fun showAsDropDown2(parent: View?, xoff: Int, yoff: Int) {
        popupWindow.showAsDropDown(parent, xoff, yoff)
    }

    open fun showAtLocation2(parent: View?, gravity: Int, x: Int, y: Int) {
        popupWindow.showAtLocation(parent, gravity, x, y)
    }

    override fun onDismiss() {
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning true consumes the outside touch, and every other event returns false so it is
        // handled normally.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            dismissAndRestoreWindow()
            return true
        }
        return false
    }
}
