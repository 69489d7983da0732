/*
 * Shows a confirmation card before a call, and the content comes entirely from the argument Bundle
 * that the companion show builds. initView branches on whether a tips string was supplied. Without
 * one, the card shows a voice or video caption, a rate label and a single call button. With one,
 * it shows the tips text plus a cancel and call pair. Either call path invokes onCallback(true)
 * and then dismisses, while cancel dismisses without invoking it.
 */
package app.dialog3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding3.TextCardBinding
import app.common.util.setThrottledClick as setClickAction
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.image.ImageLoader

/**
 * @description:通话弹窗
 */
class CallDialog : BaseBindingDialog2<TextCardBinding>() {


    /**
     * Assigned by show after the fragment is created, and until then the default no-op makes a
     * click do nothing beyond dismissing.
     */
    private var onCallback: (Boolean) -> Unit = {};

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): TextCardBinding {
        return TextCardBinding.inflate(inflater, container, false)
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {

        var tips = arguments?.getString("tips");
        var callType = arguments?.getInt("callType");
        if (tips.isNullOrEmpty()) {
            binding.labelText.visibility = View.VISIBLE
            // callType 1 picks the voice caption, and any other value, including a missing
            // argument (null), picks the video caption.
            binding.captionText.text =
                if (callType == 1)
                    "将向对方发起语音通话"
                else
                    "将向对方发起视频通话"
            binding.listLayout.visibility = View.GONE
            binding.ivCallBtn.visibility = View.VISIBLE
            binding.ivCallBtn.setClickAction {
                onCallback(true)
                dismiss()
            }
            // Falls back to a fixed per-minute label when no coin argument was passed.
            binding.labelText.text = arguments?.getString("coin") ?: "0币/分钟"
        } else {
            binding.labelText.visibility = View.INVISIBLE
            binding.captionText.text = tips;
            binding.listLayout.visibility = View.VISIBLE
            binding.ivCallBtn.visibility = View.GONE
            // These two listeners are wired only in the tips layout, where the single call button
            // is hidden.
            binding.subtitleView.setOnClickListener(this::onCancelClick)
            binding.footerView.setOnClickListener(this::onCallClick)

        }
        ImageLoader.load2(mActivity, arguments?.getString("avatar"), binding.coverImage)


    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onCallClick(v: View) {
        onCallback(true)
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            userId: String,
            avatar: String,
            coin: String,
            tips: String, callType: Int, onCallback: (Boolean) -> Unit = {}
        ) {
            var arguments = Bundle().apply {
                putString("userId", userId)
                putString("avatar", avatar)
                putString("coin", coin)
                putString("tips", tips)
                putInt("callType", callType)

            }
            val show = BaseDialogFragment.showWithArgs(activity, CallDialog::class.java, arguments) as CallDialog;

            // The callback is set on the returned instance directly instead of travelling through
            // the Bundle.
            show.onCallback = onCallback;

        }

    }


}
