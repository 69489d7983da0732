/*
 * Confirmation dialog that fills its four texts from the fragment arguments under the keys title,
 * content, confirm and cancel. Tapping confirm runs onConfirm and then dismisses; tapping cancel
 * only dismisses.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBindingDialog2
import app.ui.binding2.ButtonPanelBinding

class ConfirmDialog : BaseBindingDialog2<ButtonPanelBinding>() {

    /**
     * Defaults to a no-op, so confirming without setting it just closes the dialog.
     */
    var onConfirm: () -> Unit = {}

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): ButtonPanelBinding {
        return ButtonPanelBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Without arguments the texts keep whatever the layout defines; a missing key sets a null
        // text.
        arguments?.let {
            val title = it.getString("title")
            val content = it.getString("content")
            val confirm = it.getString("confirm")
            val cancel = it.getString("cancel")
            binding.subtitleView.text = title
            binding.titleView.text = content
            binding.confirmButton.text = confirm
            binding.cancelButton.text = cancel
        }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        onConfirm.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

}
