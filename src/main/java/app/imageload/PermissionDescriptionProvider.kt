package app.imageload

import android.Manifest
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import app.util.DisplayUtils

/**
 * While the system asks for a permission, shows a bar at the top of the picker that says what the
 * permission is used for; the bar goes when the request ends.
 */
class PermissionDescriptionProvider : OnPermissionDescriptionListener {

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val root = fragment.view as? ViewGroup ?: return
        onDismiss(fragment)
        val uses = permissionArray.map {
            when (it) {
                Manifest.permission.CAMERA -> "拍摄照片和视频"
                Manifest.permission.RECORD_AUDIO -> "录制音频"
                else -> "读取相册中的照片和视频"
            }
        }.distinct().joinToString("、")
        val bar = TextView(fragment.requireContext())
        bar.tag = TAG
        bar.text = "为了${uses}，需要获取相应的权限"
        bar.setTextColor(Color.WHITE)
        bar.setBackgroundColor(Color.parseColor("#CC000000"))
        bar.gravity = Gravity.CENTER_VERTICAL
        val padding = DisplayUtils.dpToPx(16f)
        bar.setPadding(padding, padding, padding, padding)
        root.addView(bar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onDismiss(fragment: Fragment) {
        val root = fragment.view as? ViewGroup ?: return
        root.findViewWithTag<TextView>(TAG)?.let { root.removeView(it) }
    }

    companion object {
        private const val TAG = "permission_description"
    }
}
