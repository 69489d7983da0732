package app.dialog3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding3.CardLayoutBinding
import app.dialog.BaseBindingDialog2
import app.util.DisplayUtils

class FreeCallOpportunitiesDialog : BaseBindingDialog2<CardLayoutBinding>() {



    private var shareCallback: (() -> Unit)? = null

    /**
     * Runs the share callback before dismissing, so it runs while the dialog is still attached.
     */
    private fun onConfirmClick(view: View) {
        shareCallback?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): CardLayoutBinding {
        return CardLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Sizes the card from the screen's shortest side minus the corner radius in pixels, with
        // height 1.11 times that width. For example, a 1080 px side and a 42 px radius give width
        // 1038 and height (1038 × 1.11 = 1152.18) truncated to 1152.
        binding.contentLayout.layoutParams.apply {
            // 将 dp 转换为 px
            val cornerRadius = DisplayUtils.dpToPxWithContext(mActivity, getCornerRadius())
            var min = DisplayUtils.getShortestSide(mActivity)
            min -= cornerRadius
            width = min
            height = (min * 1.11).toInt()
        }


        // The right icon confirms and the left icon only closes.
        binding.rightIcon.setOnClickListener {
            onConfirmClick(it)
        }

        binding.leftIcon.setOnClickListener {
            onCancelClick(it)
        }
    }

    companion object {
        /**
         * The callback defaults to doing nothing, so without one confirm behaves like cancel.
         */
        fun show(supportFragmentManager: FragmentManager, shareCallback: () -> Unit = {}) {
            val dialog = FreeCallOpportunitiesDialog()
            dialog.shareCallback = shareCallback

            dialog.show(supportFragmentManager, "FreeCallOpportunitiesDialog")
        }
    }
}
