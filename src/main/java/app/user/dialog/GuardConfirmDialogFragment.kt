/*
 * Shows a confirmation dialog with the target's avatar and a colored price line, and opens a guard
 * on the target when the user confirms. newInstance stores price, avatar and targetId in the
 * fragment arguments, and initView reads them back to fill the binding. Tapping valueView passes
 * targetId to openGuard. Tapping nameView closes the dialog without any request. On success,
 * openGuard posts a GuardSuccessEvent on LiveEventBus, shows a toast and dismisses the dialog.
 */
package app.user.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBindingDialog2
import app.event.GuardSuccessEvent
import app.gallery.ImageLoader
import app.user.binding.UserInfoBinding
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class GuardConfirmDialogFragment : BaseBindingDialog2<UserInfoBinding>() {

    companion object {
        /**
         * Any of the three values may be null; they are stored as given and read back as nullable
         * strings in initView.
         */
        fun newInstance(price: String?, avatar: String?, targetId: String?) =
            GuardConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("price", price)
                    putString("avatar", avatar)
                    putString("targetId", targetId)
                }
            }
    }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UserInfoBinding {
        return UserInfoBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val price = arguments?.getString("price")
        val avatar = arguments?.getString("avatar")
        val targetId = arguments?.getString("targetId")

        ImageLoader.load(context, binding.photoView, avatar)

        // The three parts are appended in order, each with its own color span, so only the price
        // differs in color. Because price is interpolated into a template, a null price appears as
        // the text null.
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(
            "花费",
            ForegroundColorSpan(Color.parseColor("#1D1D1D")),
            18
        )
        spanBuilder.append(
            "$price\n\n",
            ForegroundColorSpan(Color.parseColor("#56BCFF")),
            18
        )
        spanBuilder.append(
            "成为TA的专属守护",
            ForegroundColorSpan(Color.parseColor("#1D1D1D")),
            18
        )

        binding.labelView.text = spanBuilder


        binding.nameView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.valueView.setOnClickListener {
            openGuard(targetId)
        }
    }


    fun openGuard(targetId: String?) {
        // The request runs in the host activity's lifecycleScope, not the dialog's, so it is tied
        // to the activity's lifetime. A null targetId is sent as an empty string.
        HttpUserRequest.openUserGuard(this.mActivity.lifecycleScope, targetId ?: "", onSuccess = {
            LiveEventBus.get(
                GuardSuccessEvent::class.java.simpleName,
                GuardSuccessEvent::class.java
            ).post(GuardSuccessEvent())
            ToastUtils.showShort("守护成功")
            dismissAllowingStateLoss()
        })
    }

}
