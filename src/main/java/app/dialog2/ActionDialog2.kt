/*
 * A confirmation dialog built on FrameTextBinding2: tapping its text view runs the callback given
 * to setOnConfirm, if any, and then dismisses the dialog.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBindingDialog2
import app.ui.binding2.FrameTextBinding2

class ActionDialog2 : BaseBindingDialog2<FrameTextBinding2>() {

    private var onConfirm: (() -> Unit)? = null

    /**
     * The callback runs before dismissal; when none has been set, the tap only closes the dialog.
     */
    private fun onConfirmClick(v: View) {
        onConfirm?.invoke()
        dismissAllowingStateLoss()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FrameTextBinding2 {
        return FrameTextBinding2.inflate(inflater, container, false)
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun initView() {
        binding.textView.setOnClickListener(::onConfirmClick)
    }
}
