/*
 * Shows a non-cancellable recharge offer built from a JSON argument, with up to two products and a
 * choice of payment method. initView parses the JSON into chatResume, then fills the product slots
 * and wires the click handlers. selectedIndex and payMethod are changed by the tab and payment
 * handlers and read when the recharge button sends its request. When the request's callback runs,
 * it opens the returned URL if one is present and dismisses the dialog.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.tabs.ColorfulTextHelper
import app.ui.binding2.DetailBinding
import com.app.base.business.network.entity.ChatResumeEntity
import com.app.base.business.network.entity.ChatResumeProductEntity
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.VibrateUtils
import web.WebPageOpener

class RechargeGuideDialog: BaseBindingDialog2<DetailBinding>() {

    /**
     * Only 0 or 1, one per product slot; it indexes the popup's product list when recharging.
     */
    private var selectedIndex = 0
    /**
     * Holds PAY_ALI or PAY_WECHAT and is sent unchanged with the recharge request.
     */
    private var payMethod = PAY_ALI
    /**
     * Stays null when no JSON argument is given. In that case bindPopup returns early and the
     * recharge request gets a null config id.
     */
    private var chatResume: ChatResumeEntity? = null

    override fun getDimAmount(): Float {
        return 0f
    }

    companion object {

        const val DATA_JSON = "data_json"
        const val PAY_ALI = "ALI_PAY"
        const val PAY_WECHAT = "WE_CHAT_PAY"


        /**
         * dataJson may be null and is stored as is. The result is null unless showWithArgs
         * returned an instance of this class.
         */
        fun show(activity: FragmentActivity, dataJson: String? = null): RechargeGuideDialog? {
            val arguments = Bundle()
            arguments.putString(DATA_JSON, dataJson)
            val dialog = BaseDialogFragment.showWithArgs(activity, RechargeGuideDialog::class.java, arguments)
            if(dialog!= null && dialog is RechargeGuideDialog) return dialog
            return null
        }
    }

    override fun initView() {
        // Vibrates for 700 milliseconds each time the view is initialised.
        VibrateUtils.vibrate(700)

        val json = arguments?.getString(DATA_JSON)

        if (!json.isNullOrEmpty()) {
            chatResume = GsonUtils.fromJson(json, ChatResumeEntity::class.java)
        }
        // Must run after chatResume is parsed, because it reads the popup from it.
        bindPopup()

        initPayButtons()

        binding.imageB.setOnClickListener {
            onCloseClicked()
        }
        binding.frameA.setOnClickListener {
            selectFirstTab()
        }
        binding.frameB.setOnClickListener {
            selectSecondTab()
        }

        // subtitleView acts as the primary recharge button and titleView as the secondary cancel
        // button, matching the texts bindPopup gives them.
        binding.subtitleView.setOnClickListener {
            onRechargeClicked()
        }
        binding.titleView.setOnClickListener {
            onCancelClicked()
        }

        ColorfulTextHelper.setGradientColors(
            binding.tvLabel1,
            listOf("#185CF0", "#37DAE0")
        )

        ColorfulTextHelper.setGradientColors(
            binding.tvLabel2,
            listOf("#185CF0", "#37DAE0")
        )

    }

    private fun bindProduct(
        product: ChatResumeProductEntity?,
        isFirst: Boolean
    ) {
        // A null product leaves every text empty and hides the gift text; in the first slot it
        // also hides the hot marker, which the second slot does not have.
        if (isFirst) {
            binding.tvLabel1.text = product?.tagText.orEmpty()
            binding.textC.text = product?.coinText.orEmpty()
            binding.textA.text = product?.giftText.orEmpty()
            binding.textE.text = product?.priceText.orEmpty()

            binding.imageC.isVisible = product?.isHot == true
            binding.textA.isVisible = !product?.giftText.isNullOrEmpty()
        } else {

            binding.tvLabel2.text = product?.tagText.orEmpty()
            binding.textD.text = product?.coinText.orEmpty()
            binding.textB.text = product?.giftText.orEmpty()
            binding.textF.text = product?.priceText.orEmpty()

            binding.textB.isVisible = !product?.giftText.isNullOrEmpty()

        }
    }

    private fun bindPopup() {

        val popup = chatResume?.rechargePopup ?: return

        val products = popup.products.orEmpty()

        binding.tagView.text = popup.title.orEmpty()
        binding.textG.text = popup.subTitle.orEmpty()
        binding.subtitleView.text = popup.primaryButtonText.orEmpty()
        binding.titleView.text = popup.secondaryButtonText.orEmpty()

        bindProduct(products.getOrNull(0), true)
        bindProduct(products.getOrNull(1), false)

        // A default id that matches no shown product gives 0. For example, ids [a, b]
        // with default c select index 0.
        selectedIndex =
            products.indexOfFirst { it.configId == popup.defaultSelectConfigId }
                .takeIf { it in 0..1 } ?: 0

        // With zero or one product only slot 0 can hold a product, so any earlier choice is
        // overridden.
        if (products.size <= 1) {
            selectedIndex = 0
            // The second product slot keeps its space when only one product exists.
            binding.frameB.visibility = if (products.isEmpty()) View.GONE else View.INVISIBLE

        } else {
            binding.frameB.isVisible = true
        }

        updateTabSelection()
    }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DetailBinding {
        return DetailBinding.inflate(inflater, container, false)
    }


    private fun initPayButtons() {
        // Ali pay is preselected each time the view is initialised.
        selectPayMethod(PAY_ALI)

        binding.layoutA.setOnClickListener {
            onAliPayClicked()
        }
        binding.layoutB.setOnClickListener {
            onWeChatPayClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and touches outside do not dismiss the dialog. Only the close button, the
        // cancel button or the recharge callback do.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    private fun onAliPayClicked() {
        selectPayMethod(PAY_ALI)
    }

    private fun onWeChatPayClicked() {
        selectPayMethod(PAY_WECHAT)
    }

    private fun onCloseClicked() {
        dismissAllowingStateLoss()
    }

    private fun selectFirstTab() {
        selectedIndex = 0
        updateTabSelection()

    }

    private fun selectSecondTab() {
        selectedIndex = 1
        updateTabSelection()

    }

    private fun onRechargeClicked() {
        mActivity.lifecycleScope.let {
            // The config id comes from the selected slot and is null if that product is missing.
            HttpUserRequest.rechargeChatCoins1(
                it,
                chatResume?.rechargePopup?.products?.getOrNull(selectedIndex)?.configId,
                payMethod,
                {
                    it?.url?.let { it1 -> WebPageOpener.openUrl(it1) }
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    private fun onCancelClicked() {
        dismissAllowingStateLoss()
    }

    private fun updateTabSelection() {
        // Exactly one of the two frames is marked as selected at a time.
        binding.frameA.isSelected = selectedIndex == 0
        binding.frameB.isSelected = selectedIndex == 1
    }


    private fun selectPayMethod(payMethod: String) {
        this.payMethod = payMethod

        // Any value other than PAY_ALI marks the WeChat views as selected.
        val isAliPayMethod = payMethod == PAY_ALI

        binding.layoutA.isSelected = isAliPayMethod
        binding.imageA.isSelected = isAliPayMethod

        binding.layoutB.isSelected = !isAliPayMethod
        binding.imageD.isSelected = !isAliPayMethod
    }
}
