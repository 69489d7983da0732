/*
 * Writes the wallet's balanceCoins into followCountText unless the ImBusinessConnectionServices
 * found through ARouter reports the balance as hidden.
 */
package com.pelleria.happy.mine

import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.user.WalletEntity

import com.alibaba.android.arouter.launcher.ARouter

class WalletBalanceCallback(
    private val fragment: MineFragment
) : (WalletEntity?) -> Unit {
    override fun invoke(walletEntity: WalletEntity?) {
        // While the balance is hidden nothing is written, so the label keeps whatever text it
        // already had.
        if (!ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).isBalanceHidden()) {
            fragment.binding.followCountText.text = walletEntity?.balanceCoins.toString()
        }
    }
}
