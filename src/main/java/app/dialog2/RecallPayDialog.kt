/*
 * Shows a non-cancelable recall popup built from a JSON argument. It lets the user pick Alipay or
 * WeChat Pay, start a recharge, or start a voice or video call. initView vibrates, parses the JSON
 * into resumeEntity, binds the popup data and then the pay buttons; later clicks read resumeEntity
 * and payChannel from this shared state. The close, recharge and contact paths all dismiss the
 * dialog, and onStart disables outside touches and back.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.image.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.binding2.ProfileHeaderBinding
import web.WebPageOpener
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.ChatResumeEntity
import com.app.base.business.network.entity.user.TimeStampStr
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.VibrateUtils

class RecallPayDialog : BaseBindingDialog2<ProfileHeaderBinding>() {

    /**
     * Stays null when the argument is missing or empty, and every reader handles that case.
     */
    private var resumeEntity: ChatResumeEntity? = null
    /**
     * Starts as Alipay and changes only through selectPayChannel, which keeps it in step with the
     * selected views.
     */
    private var payChannel: String = ALI_PAY_CHANNEL

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProfileHeaderBinding {
        return ProfileHeaderBinding.inflate(inflater, container, false)
    }

    override fun getDimAmount(): Float {
        // Zero dim leaves the screen behind the dialog undimmed.
        return 0f
    }

    override fun initView() {
        VibrateUtils.vibrate(700L)

        val dataJson = arguments?.getString(ARG_DATA_JSON)
        if (!dataJson.isNullOrEmpty()) {
            resumeEntity = GsonUtils.fromJson(dataJson, ChatResumeEntity::class.java)
        }
        bindRecallInfo()
        bindPayButtons()
        binding.leftIcon.setOnClickListener { onCloseClick(it) }
        binding.cityView.setOnClickListener { onRechargeClick(it) }
        binding.nicknameView.setOnClickListener { onContactClick(it) }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the popup; only the close, recharge and
        // contact views do.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    private fun bindRecallInfo() {
        val entity = resumeEntity ?: return
        val recallPopup = entity.recallPopup ?: return
        ImageLoader.showImage(mActivity, recallPopup.avatar, binding.avatar)
        ImageLoader.load2(mActivity, recallPopup.subTitleIcon, binding.rightIcon)
        binding.ageLabel.text = recallPopup.nickName ?: ""
        binding.statusLabel.text = recallPopup.title ?: ""
        binding.bioLabel.text = recallPopup.subTitle ?: ""
        binding.nameLabel.text = recallPopup.content ?: ""
        binding.cityView.text = recallPopup.primaryButtonText ?: ""
        binding.nicknameView.text = recallPopup.secondaryButtonText ?: ""
        // The info row shows when either the subtitle or its icon is non-empty. For example, a
        // null subtitle with an icon URL still shows it.
        binding.infoLayout.visibility =
            if (recallPopup.subTitle?.isNotEmpty() == true || recallPopup.subTitleIcon?.isNotEmpty() == true) View.VISIBLE
            else View.GONE
        // A null statusText passes null to the badge; otherwise the badge gets the status with
        // fixed background and text colors.
        val timeStampStr = recallPopup.statusText?.let {
            TimeStampStr().apply {
                status = it
                bg = "#09D66E"
                color = "#09D66E"
            }
        }
        binding.onlineBadge.setData(timeStampStr)
    }

    private fun bindPayButtons() {
        selectPayChannel(ALI_PAY_CHANNEL)
        binding.actionLayout.setOnClickListener { onAliPayClick(it) }
        binding.footerLayout.setOnClickListener { onWeChatPayClick(it) }
    }

    /**
     * Exactly one view pair is selected: Alipay marks actionLayout and topImage, and any other
     * value marks footerLayout and bannerImage.
     */
    private fun selectPayChannel(channel: String) {
        payChannel = channel
        val isAliPay = channel == ALI_PAY_CHANNEL
        binding.actionLayout.isSelected = isAliPay
        binding.topImage.isSelected = isAliPay
        binding.footerLayout.isSelected = !isAliPay
        binding.bannerImage.isSelected = !isAliPay
    }

    private fun onAliPayClick(view: View) {
        selectPayChannel(ALI_PAY_CHANNEL)
    }

    private fun onWeChatPayClick(view: View) {
        selectPayChannel(WE_CHAT_PAY_CHANNEL)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRechargeClick(view: View) {
        // The dialog dismisses only in the response callback, after any returned url is opened; a
        // null response or url still closes it.
        HttpUserRequest.rechargeChatCoins1(
            mActivity.lifecycleScope,
            resumeEntity?.recallPopup?.configId,
            payChannel,
            { response ->
                response?.url?.let { WebPageOpener.open(it) }
                dismissAllowingStateLoss()
            }
        )
    }

    private fun onContactClick(view: View) {
        val recallPopup = resumeEntity?.recallPopup
        val targetId = recallPopup?.targetId
        val avatar = recallPopup?.avatar
        if (!targetId.isNullOrEmpty()) {
            val imService = ARouter.getInstance()
                .navigation(ImBusinessConnectionServices::class.java)
            // Only the exact value VOICE starts a voice call; any other or null callType starts a
            // video call.
            if (recallPopup?.callType == "VOICE") {
                imService.startVoiceCall(targetId, avatar)
            } else {
                imService.startVideoCall(targetId, avatar)
            }
        }
        dismissAllowingStateLoss()
    }

    companion object {
        const val ALI_PAY_CHANNEL = "ALI_PAY"
        const val WE_CHAT_PAY_CHANNEL = "WE_CHAT_PAY"
        const val ARG_DATA_JSON = "data_json"

        /**
         * Returns null when showWithArgs yields something other than a RecallPayDialog.
         */
        fun show(activity: FragmentActivity, dataJson: String? = null): RecallPayDialog? {
            return BaseDialogFragment.showWithArgs(
                activity,
                RecallPayDialog::class.java,
                Bundle().apply { putString(ARG_DATA_JSON, dataJson) }
            ) as? RecallPayDialog
        }
    }
}
