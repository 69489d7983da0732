/*
 * Shows a bound dialog with rounded corners whose two views either just close it or close it and
 * then run a callback set by the caller. The callback must be set before the primary view is
 * clicked.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBindingDialog2
import app.ui.binding2.PriceRowBinding
import app.util.DisplayUtils

class ActionDialog : BaseBindingDialog2<PriceRowBinding>() {

    private var dismissCallback: (() -> Unit)? = null

    override fun getCornerRadius(): Float {
        return DisplayUtils.dpToPx(17f).toFloat()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): PriceRowBinding {
        return PriceRowBinding.inflate(inflater)
    }

    override fun initView() {
        binding.secondaryView.setOnClickListener { onCloseClick(it) }
        binding.primaryView.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        dismissAllowingStateLoss()
        dismissCallback?.invoke()
    }

    /**
     * Replaces any earlier callback. It runs only from the primary view's click, never from the
     * secondary one.
     */
    fun setDismissCallback(function: () -> Unit) {
        dismissCallback = function
    }

}
