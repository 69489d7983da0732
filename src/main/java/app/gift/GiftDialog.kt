/*
 * Lets the user pick a gift and send one unit of it to the user whose id is passed to show. It
 * also shows their own coin balance and their charm or wealth level progress. initView starts
 * three independent requests: wallet, profile and gift types. The gift-type request builds one tab
 * page per type, and each page writes the user's pick into selectedGift. The send button posts
 * that pick with a count of 1. On success it passes a SendGiftResult to sendCallback, whose
 * default forwards the gift over IM.
 */
package app.gift

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding3.MainPageBinding
import app.common.util.setThrottledClick as setOnClick
import app.core.UserSession
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import app.event.GiftSentEvent
import app.im.ImManager
import com.alibaba.android.arouter.launcher.ARouter
import app.settings.H5Urls
import app.tabs.formatFloatCount
import app.tabs.setStartDrawable
import app.tabs.setupSlidingTabPlus
import app.util.SdkHelper
import web.WebPageOpener
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.GiftEntity
import com.app.base.business.network.entity.SendGiftResult
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.ResourceIds
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class GiftDialog : BaseBindingDialog<MainPageBinding>() {

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): MainPageBinding {
        return MainPageBinding.inflateInto(inflater, container, false)
    }

    /**
     * One page per gift type, kept in the same order as the tab titles.
     */
    private val fragments = mutableListOf<Fragment>()
    private var userId: String = ""
    /**
     * Null until a tab page reports a pick. All pages share this field, so the most recent pick
     * from any tab is the one that gets sent.
     */
    private var selectedGift: GiftEntity? = null
    private var sendCallback: ((SendGiftResult) -> Unit)? = null

    companion object {
        /**
         * The default callback forwards the gift through ImManager only when the send succeeded
         * and the gift has an id.
         */
        fun show(activity: FragmentActivity, userId: String, callback: ((SendGiftResult) -> Unit) = {
            if (it.isSuccess && it.giftEntity.id != null) {
                ImManager.getInstance().sendGift(userId, it.giftEntity)
            }
        }) {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            (BaseDialogFragment.showWithArgs(
                activity,
                GiftDialog::class.java,
                bundle
            ) as GiftDialog).apply {
                sendCallback = callback
            }
        }
    }

    override fun initView() {
        userId = arguments?.getString("userId") ?: ""
        // With no recipient id, a toast appears and nothing is loaded or wired. The dialog stays
        // open with no working buttons.
        when (userId.isEmpty()) {
            true -> {
                ToastUtils.showShort("赠送人数据异常，无法增送！")
                return
            }

            false -> {
                loadWallet()
                loadUserProfile()
                loadGiftTypes()
                // When the IM business service reports a connection, the balance label gets an
                // extra start drawable.
                if (ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).isConnected()) {
                    binding.textA.setStartDrawable(ResourceIds.Drawable.callMoney)
                }

                // The balance label and the title both open the wallet page, with the current
                // user's id appended to its URL.
                binding.textA.setOnClick {
                    WebPageOpener.open(H5Urls.walletUrl + UserSession.getUserId(), "钱包")
                }

                binding.titleView.setOnClick {
                    WebPageOpener.open(H5Urls.walletUrl + UserSession.getUserId(), "钱包")
                }

                binding.subtitleView.setOnClick {
                    // Nothing is sent until a gift is picked; a prompt appears instead.
                    if (selectedGift == null) {
                        SdkHelper.initDefault("请选择一个礼物")
                        return@setOnClick
                    }
                    showProgressDialog()
                    // The recipient, the gift id (or an empty string) and a quantity of 1 are
                    // sent.
                    HttpUserRequest.donorGift(mActivity.lifecycleScope, userId, selectedGift?.id ?: "",
                        1, onSuccess = {
                            SdkHelper.initDefault("赠送成功")
                            sendCallback?.invoke(SendGiftResult(true, "success", selectedGift?.apply {
                                // This sets count to 1 on the selected entity itself before it
                                // goes into the result.
                                count = 1
                            } ?: GiftEntity()))
                            dismiss()
                        }, onFail = { code, _ ->
                            if (code == 4401) {
                                // Failure code 4401 broadcasts a GiftSentEvent on LiveEventBus and
                                // closes the dialog. Other failure codes only close it through
                                // onFinish.
                                LiveEventBus.get(GiftSentEvent::class.qualifiedName.toString(), GiftSentEvent::class.java)
                                    .post(GiftSentEvent())
                                dismissAllowingStateLoss()
                            }
                        }, onFinish = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    private fun loadUserProfile() {
        // The fetched profile is stored in UserSession before the UI reads it. A "F" sex value
        // selects the charm badge and values; any other value selects wealth.
        HttpUserRequest.getMyProfile(mActivity.lifecycleScope, { userInfo ->
            UserSession.saveUserInfo(userInfo)
            userInfo?.let {
                if (it.sex == "F") {
                    binding.wealth.visibility = View.GONE
                    binding.charm.visibility = View.VISIBLE
                } else {
                    binding.wealth.visibility = View.VISIBLE
                    binding.charm.visibility = View.GONE
                }
                // The seek bar only displays progress and cannot be dragged.
                binding.seekBar.isEnabled = false
                it.userLevel?.let { level ->
                    if (it.sex == "F") {
                        // Max is the current value plus the amount still needed, so the bar shows
                        // progress within the level. For example, charm 300 with 200 still needed
                        // gives max 500, progress 300, 60% full. toInt truncates any fractions.
                        binding.seekBar.max = (level.charmValue + level.charmNextValue).toInt()
                        binding.seekBar.progress = level.charmValue.toInt()
                        binding.textB.text = Html.fromHtml("当前<font color='#1D1D1D'>${level.charmValue.formatFloatCount()}</font>")
                        // The target level is shown as the current level plus 1.
                        binding.textC.text = Html.fromHtml("还差<font color='#1D1D1D'>${level.charmNextValue.formatFloatCount()}</font>魅力值升级到<font color='#1D1D1D'>Lv.${level.charmLevel + 1}</font>")
                        binding.charm.setCharm(level.charmLevel)
                    } else {
                        binding.seekBar.max = (level.wealthValue + level.wealthNextValue).toInt()
                        binding.seekBar.progress = level.wealthValue.toInt()
                        binding.textB.text = Html.fromHtml("当前<font color='#1D1D1D'>${level.wealthValue.formatFloatCount()}</font>")
                        binding.textC.text = Html.fromHtml("还差<font color='#1D1D1D'>${level.wealthNextValue.formatFloatCount()}</font>财富值升级到<font color='#1D1D1D'>Lv.${level.wealthLevel + 1}</font>")
                        binding.wealth.setWealth(level.wealthLevel)
                    }
                }

            }
        })
    }

    private fun loadGiftTypes() {
        // Gift categories come from the "GIFT_TYPE" dictionary. Items missing either value or code
        // are skipped, which keeps titles and fragments the same length.
        HttpMomentRequest.getDictDataListByCode(mActivity.lifecycleScope, "GIFT_TYPE", { list ->
            val titles = mutableListOf<String>()
            list?.forEach { item ->
                if (item.dictValue != null && item.dictCode != null) {
                    titles.add(item.dictValue ?: "")
                    // Each page reports its chosen gift through this lambda, which overwrites
                    // selectedGift.
                    fragments.add(DictCache.createFragment(item.dictCode!!, { gift -> selectedGift = gift }))
                }
            }
            // The tabs bind to the pager with the first tab (index 0) selected.
            binding.tabLayout.setupSlidingTabPlus(childFragmentManager, 0, binding.pager, titles, fragments)
        })
    }

    private fun loadWallet() {
        HttpUserRequest.mineWallet(mActivity.lifecycleScope, {
            // The balance appears exactly as the string template renders balanceCoins.
            binding.textA.text = "${it?.balanceCoins}"
        })
    }

}
