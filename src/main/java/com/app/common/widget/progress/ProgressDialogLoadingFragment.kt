/*
 * Loading dialog with a fixed loading message that the user cannot cancel, created and shown
 * through obtain. initView starts the spinner, onStart blocks cancellation and dims the
 * background, and onDestroy stops the spinner.
 */
package com.app.common.widget.progress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LoadingBinding
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import res.R

class ProgressDialogLoadingFragment : BaseBindingDialog2<LoadingBinding>() {

    override fun initView() {
        binding.message.visibility = View.VISIBLE
        binding.message.text = getString(R.string.loading_message)
        binding.loading.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.loading.stop()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
        return LoadingBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialogTransparent(0.3f)
        // Returning false leaves key events to default handling, which cannot close the dialog
        // because it is not cancelable.
        dialog?.setOnKeyListener { _, _, _ -> false }
    }

    companion object {
        /**
         * Hands creation and showing to BaseDialogFragment.show and casts the returned fragment
         * back to this type.
         */
        fun obtain(activity: FragmentActivity): ProgressDialogLoadingFragment =
                BaseDialogFragment.show(activity, ProgressDialogLoadingFragment::class.java) as ProgressDialogLoadingFragment
    }
}
