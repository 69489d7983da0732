/*
 * Shows a loading dialog with a spinner and an optional message, driven by the "content" and
 * "isCancelAble" arguments. initView fills in the message and starts the animation. onStart
 * reapplies the cancel behaviour and dims the background, and setContent changes the text while
 * the dialog is visible. On teardown the animation stops and dismissCallback runs.
 */
package com.app.common.widget.progress

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.LoadingBinding
import app.dialog.BaseBindingDialog2

class MessageDialogFragment : BaseBindingDialog2<LoadingBinding>() {

    /**
     * Runs from both onDismiss and onDestroyView, so either teardown path reaches it; by default
     * it does nothing.
     */
    var dismissCallback: () -> Unit = {}

    override fun initView() {
        if (arguments?.containsKey("content") == true) {
            val str = arguments?.getString("content")
            // A null or empty content string hides the message line rather than leaving a blank
            // gap; without the key, the layout's own visibility stays.
            if (str == null || TextUtils.isEmpty(str)) {
                binding.message.visibility = View.GONE
            } else {
                binding.message.visibility = View.VISIBLE
                binding.message.text = str
            }
        }
        arguments?.also {
            val isCancelable = it.getBoolean("isCancelAble", true)
            dialog?.setCancelable(isCancelable)
            dialog?.setCanceledOnTouchOutside(isCancelable)
        }
        binding.loading.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.loading.stop()
        dismissCallback()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
        return LoadingBinding.inflate(inflater, container, false)
    }

    fun setContent(content: String) {
        // Ignored unless the view is bound and the dialog is attached and showing; the text is not
        // stored, so a call made before showing is lost.
        if (isBindingInit && isAdded && isShowing) {
            if (TextUtils.isEmpty(content)) {
                binding.message.visibility = View.GONE
            } else {
                binding.message.visibility = View.VISIBLE
                binding.message.text = content
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after initView on each start, so these values win; with no flag, back still cancels
        // but an outside touch no longer closes the dialog.
        dialog?.setCancelable(arguments?.getBoolean("isCancelAble", true) ?: true)
        dialog?.setCanceledOnTouchOutside(arguments?.getBoolean("isCancelAble", false) ?: false)
        dialogTransparent(0.3f)
    }
}
