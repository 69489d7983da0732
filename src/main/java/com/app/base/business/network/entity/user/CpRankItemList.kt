package com.app.base.business.network.entity.user

/**
 * CP 榜单
 */
class CpRankItemList : RankItem() {
    var manUserId: String? = null

    var manAvatar: String? = null

    var manNickName: String? = null

    var womanUserId: String? = null

    var womanAvatar: String? = null

    var womanNickName: String? = null

    var intimate: String? = null
    var colorful: List<String>? = null
}
