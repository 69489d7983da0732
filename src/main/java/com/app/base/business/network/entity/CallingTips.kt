package com.app.base.business.network.entity

/**
 * 通话中播报语
 */
class CallingTips {
    var tips: String? = null

    var balanceCoins: String? = null
}
