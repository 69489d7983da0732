/*
 * After the price is set, the fee label shows 免费 when the chosen entry's price is exactly 0f,
 * otherwise the fragment's voiceChargeText.
 */
package com.pelleria.happy.mine

import com.app.base.business.network.entity.user.VoicePriceEntity

class VoicePriceTextCallback(
    private val fragment: MineFragment,
    private val priceList: List<VoicePriceEntity>,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null price does not equal 0f, so it shows voiceChargeText.
        fragment.binding.tvFeeMoney.text =
            if (priceList[index].price == 0f) "免费" else fragment.voiceChargeText
    }
}
