package app.dialog

import android.view.Gravity
import androidx.viewbinding.ViewBinding

/**
 * A view-binding dialog that sits at the bottom of the screen, full width (gift panel, share,
 * remark, recharge...). Subclasses give the binding and initView.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : ViewBindingDialogFragment<VB>() {

    override fun getGravityStyle(): Int {
        return Gravity.BOTTOM
    }
}
