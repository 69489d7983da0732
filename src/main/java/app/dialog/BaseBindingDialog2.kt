package app.dialog

import android.graphics.Outline
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.viewbinding.ViewBinding

/**
 * A view-binding dialog in the middle of the screen (confirm, protocol, match, recharge prompts).
 * Subclasses may move it (getGravityStyle), change the dim behind it (getDimAmount) or round its
 * corners (getCornerRadius, in px; 0 keeps the layout's own shape).
 */
abstract class BaseBindingDialog2<VB : ViewBinding> : ViewBindingDialogFragment<VB>() {

    override fun getGravityStyle(): Int {
        return Gravity.CENTER
    }

    open fun getDimAmount(): Float {
        return 0.5f
    }

    open fun getCornerRadius(): Float {
        return 0f
    }

    override fun onStart() {
        super.onStart()
        dialogTransparent(getDimAmount())
        val radius = getCornerRadius()
        if (radius > 0f && isBindingInit) {
            binding.root.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            binding.root.clipToOutline = true
        }
    }
}
