package com.app.base.business.network.entity.user

/**
 * 我的钱包
 */
class WalletEntity {
    var balanceCoins: Float = 0f

    var freezeCoins: Float = 0f
}
