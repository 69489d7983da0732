package com.pelleria.happy.mine

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.dialog2.FateMatchDialog
import app.dialog2.OneYuanRechargeDialog
import app.core.UserSession
import app.route.UserRouter
import com.app.base.business.network.entity.OneYuanRechargeResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.app.SignDayEntity
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.entity.user.VoicePriceEntity
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.dialog.SignDialogFragment
import com.blankj.utilcode.util.SPUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import picker.SingleOptionPicker

class MineFragment {
    // Resumes with a fate-match dialog when there are records, otherwise with null.
    private class RecordsHandler(private val continuation: Continuation<DialogFragment?>) : (PageEntity<UserList>?) -> Unit {
        override fun invoke(it: PageEntity<UserList>?) {
            val recordsData = it?.records
            if (recordsData.isNullOrEmpty()) {
                // Each handler that holds the continuation resumes it exactly once on every path.
                // A second resume on the same continuation throws, and a missed one leaves the
                // caller suspended.
                continuation.resume(null)
                return
            }
            
            // Clicks on items with no user ID do nothing.
            continuation.resume(FateMatchDialog.newInstance(recordsData) { item ->
                item.userId?.let { uid -> UserRouter.openUserInfo(uid) }
            })
        }
    }

    private class VoicePriceHandler(private val fragment: MineFragment) : (List<VoicePriceEntity>?) -> Unit {
        override fun invoke(voicePriceList: List<VoicePriceEntity>?) {
            voicePriceList?.let {
                val items: MutableList<String> = mutableListOf()
                // Every entry adds one title, with null becoming an empty string, so a picker
                // index maps to the same position in the price list.
                for (i in it) {
                    val title: String = i.title ?: ""
                    items.add(title)
                }
                SingleOptionPicker.getInstance().show(fragment.mActivity, fragment.getGreetText(), items, VoiceChargeHandler(fragment, it))
            }
        }
    }

    private class PriceDismissAction(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {
            fragment.dismissProgress()
        }
    }

    private class ItemCancelHandler(private val continuation: Continuation<DialogFragment?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            // A failed request is treated like an empty result, so the caller gets null instead of
            // an error and simply shows no dialog.
            continuation.resume(null)
        }
    }

    private class RechargeHandler(private val continuation: Continuation<DialogFragment?>) : (OneYuanRechargeResponse?) -> Unit {
        override fun invoke(response: OneYuanRechargeResponse?) {
            val recordsList = response?.records
            if (recordsList.isNullOrEmpty()) {
                continuation.resume(null)
                return
            }
            // An empty or missing record list yields null, so the dialog is only built with at
            // least one record.
            continuation.resume(OneYuanRechargeDialog.newInstance(recordsList))
        }
    }

    private class DialogCancelHandler(private val continuation: Continuation<DialogFragment?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            continuation.resume(null)
        }
    }

    // Only offers the sign dialog when today has not been signed yet.
    private class SignDayHandler(private val continuation: Continuation<DialogFragment?>) : (SignDayEntity?) -> Unit {
        override fun invoke(signEntity: SignDayEntity?) {
            if (signEntity != null && !signEntity.todaySign) {
                continuation.resume(SignDialogFragment.newInstance(signEntity))
            } else {
                continuation.resume(null)
            }
        }
    }

    private class SignCancelHandler(private val continuation: Continuation<DialogFragment?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            continuation.resume(null)
        }
    }

    private class CacheClearAction : () -> Unit {
        override fun invoke() {
            UserSession.postUserInfoCleared()
        }
        
        companion object {
            /**
             * The action holds no state, so one shared instance serves every caller.
             */
            val instance = CacheClearAction()
        }
    }

    private class MessagePriceHandler(private val fragment: MineFragment) : (List<VoicePriceEntity>?) -> Unit {
        override fun invoke(priceList: List<VoicePriceEntity>?) {
            priceList?.let {
                val options: MutableList<String> = mutableListOf()
                // One option per entry, with null titles kept as empty strings, so the picked
                // index is also valid for priceList.
                for (item in it) {
                    val title: String = item.title ?: ""
                    options.add(title)
                }
                SingleOptionPicker.getInstance().show(fragment.mActivity, fragment.getGreetText(), options, MessageChargeHandler(fragment, it))
            }
        }
    }

    private class MessageProgressDismiss(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {
            fragment.dismissProgress()
        }
    }

    /**
     * The flag is read through the shared reference when the request succeeds, not when this saver
     * is built, so the stored value is whatever the reference holds at that moment.
     */
    private class VoiceSettingSaver(private val flag: Ref.BooleanRef) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            SPUtils.getInstance().put("isOpenVoiceCall", flag.element)
        }
    }

    // Restores the switch to its previous state when the request fails.
    private class VoiceSwitchRevert(private val fragment: MineFragment, private val isOpen: Boolean) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            // Reverting sets the switch to the opposite of the requested state. The stored
            // preference is not touched because only the success path saves it.
            fragment.binding.recommendSwitch.isChecked = !isOpen
        }
    }

    private class VoiceProgressDismiss(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {
            fragment.dismissProgress()
        }
    }

    private class VideoSettingSaver(private val flag: Ref.BooleanRef) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            SPUtils.getInstance().put("isOpenVideoCall", flag.element)
        }
    }

    private class VideoSwitchRevert(private val fragment: MineFragment, private val isOpen: Boolean) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            // Same revert for the video switch. The preference keeps its last saved value.
            fragment.binding.vibrateSwitch.isChecked = !isOpen
        }
    }

    private class VoiceChargeHandler(private val fragment: MineFragment, private val voicePriceList: List<VoicePriceEntity>) : (Int, String) -> Unit {
        override fun invoke(index: Int, title: String) {
            // The chosen label is stored before the request so that PriceLabelUpdater can read it
            // back on success. It is written even if the request later fails.
            fragment.setSaveGreet("${voicePriceList[index].price}币/分钟")
            fragment.showProgressDialog()
            // A missing price is sent as 0.
            HttpUserRequest.setVideoCharge(fragment.mActivity.lifecycleScope, voicePriceList[index].price ?: 0f, PriceLabelUpdater(fragment, voicePriceList, index), null, VoiceDismissAction(fragment))
        }

        private class PriceLabelUpdater(private val fragment: MineFragment, private val voicePriceList: List<VoicePriceEntity>, private val index: Int) : (Any?) -> Unit {
            override fun invoke(result: Any?) {
                // Only a price of exactly 0 shows the free label. Any other price shows the label
                // stored just before the request.
                fragment.binding.ageText.text = if (voicePriceList[index].price == 0f) "免费" else fragment.getSaveGreet()
            }
        }

        private class VoiceDismissAction(private val fragment: MineFragment) : () -> Unit {
            override fun invoke() {
                fragment.dismissProgress()
            }
        }
    }

    private class MessageChargeHandler(private val fragment: MineFragment, private val priceList: List<VoicePriceEntity>) : (Int, String) -> Unit {
        override fun invoke(index: Int, option: String) {
            // The chosen label is written before the request, and on success
            // MessagePriceLabelUpdater shows it unless the price is 0.
            fragment.setGreetText("${priceList[index].price}币/条")
            fragment.showProgressDialog()
            HttpUserRequest.setMessageCharge(fragment.mActivity.lifecycleScope, priceList[index].price ?: 0f, MessagePriceLabelUpdater(fragment, priceList, index), null, MessageChargeDismiss(fragment))
        }

        private class MessagePriceLabelUpdater(private val fragment: MineFragment, private val priceList: List<VoicePriceEntity>, private val index: Int) : (Any?) -> Unit {
            override fun invoke(result: Any?) {
                // A price of exactly 0 shows the free label instead of the stored text.
                fragment.binding.orderCountText.text = if (priceList[index].price == 0f) "免费" else fragment.getGreetText()
            }
        }

        private class MessageChargeDismiss(private val fragment: MineFragment) : () -> Unit {
            override fun invoke() {
                fragment.dismissProgress()
            }
        }
    }

}
