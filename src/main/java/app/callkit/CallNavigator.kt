package app.callkit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.belvafen.call.page.CallKitActivity
import com.belvafen.call.utils.floatwindow.CallFloatWindowService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import videoview.VideoView2

/**
 * Shrinks the call screen into the floating call window and tells the window's owner what
 * happens in the call.
 */
object CallNavigator {

    /** True while the floating call window (CallFloatWindowService) is alive. */
    @JvmField
    var isActive: Boolean = false

    /** Receives the call messages the floating window hears. */
    var callback: Callback? = null

    interface Callback {
        fun onMessage(message: String)
    }

    /**
     * Moves the call screen to the back and shows the call of [callType] in the floating window.
     * Without the overlay permission the system page that grants it opens instead and the call
     * screen stays.
     */
    fun minimize(callType: Int) {
        val app = Utils.getApp()
        if (!Settings.canDrawOverlays(app)) {
            ToastUtils.showShort("请开启悬浮窗权限")
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + app.packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
            return
        }
        if (!isActive) {
            val window = VideoView2(app)
            if (callType == CallKitActivity.videoCallType) {
                NimCallUtils.setupRemoteVideoCanvas2(window)
            }
            CallFloatWindowService.start(app, window)
        }
        val top: Activity? = ActivityUtils.getTopActivity()
        if (top is CallKitActivity) {
            top.moveTaskToBack(true)
        }
    }
}
