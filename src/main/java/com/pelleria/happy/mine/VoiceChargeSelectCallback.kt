/*
 * Handles a picker choice. It stores the chosen price as the fragment's voiceChargeText and shows
 * progress. It then sends the price through HttpUserRequest.setVoiceCharge, with
 * VoicePriceTextCallback updating the fee label and DismissProgressAction hiding progress.
 */
package com.pelleria.happy.mine

import androidx.lifecycle.lifecycleScope

import com.app.base.business.network.entity.user.VoicePriceEntity
import com.app.base.business.network.request.HttpUserRequest

class VoiceChargeSelectCallback(
    private val fragment: MineFragment,
    private val priceList: List<VoicePriceEntity>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, label: String) {
        // The index refers to the same list the picker was built from. For example, a price of 5.0
        // gives "5.0币/分钟".
        fragment.voiceChargeText = "${priceList[index].price}币/分钟"
        fragment.showProgressDialog()
        // A null price is sent as 0f.
        HttpUserRequest.setVoiceCharge(
            fragment.mActivity.lifecycleScope,
            priceList[index].price ?: 0f,
            VoicePriceTextCallback(fragment, priceList, index),
            onFinish = DismissProgressAction(fragment)
        )
    }
}
