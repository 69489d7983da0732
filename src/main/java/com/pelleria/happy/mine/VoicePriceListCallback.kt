/*
 * Turns a fetched voice price list into a single-option picker of titles, shown with the
 * fragment's current voiceChargeText. The choice, with the same list, goes to
 * VoiceChargeSelectCallback.
 */
package com.pelleria.happy.mine

import com.app.base.business.network.entity.user.VoicePriceEntity

import picker.SingleOptionPicker

class VoicePriceListCallback(
    private val fragment: MineFragment
) : (List<VoicePriceEntity>?) -> Unit {
    override fun invoke(priceList: List<VoicePriceEntity>?) {
        // A null list shows no picker.
        if (priceList == null) {
            return
        }
        // Null titles become empty strings, so option positions stay aligned with priceList
        // indexes.
        val options = priceList.map { it.title ?: "" }
        SingleOptionPicker.getInstance().show(
            fragment.mActivity,
            fragment.voiceChargeText,
            options,
            VoiceChargeSelectCallback(fragment, priceList)
        )
    }
}
