package com.app.base.business.network.entity.user

/**
 * 魅力/财富榜
 */
class RankItemList : RankItem() {
    var userId: String? = null

    var avatar: String? = null

    var nickName: String? = null

    var colorful: List<String>? = null

    var vipLevel: String? = null

    var charmLevel: Int = 0

    var wealthLevel: Int = 0

    var totalProfitScore: String? = null

    var totalChatCoins: String? = null
}
