package com.app.base.business.network.entity.user

import java.io.Serializable

/**
 * 钱包概要
 */
class WalletInfo : Serializable {
    var callCard: Int = 0

    var balanceCoins: Float = 0f

    var balanceScore: Float = 0f
}
