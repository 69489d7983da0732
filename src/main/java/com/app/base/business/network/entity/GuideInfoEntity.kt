package com.app.base.business.network.entity

import java.io.Serializable

/**
 * 守护信息
 */
class GuideInfoEntity : Serializable {
    var manUserId: String? = null

    var manAvatar: String? = null

    var womanUserId: String? = null

    var womanAvatar: String? = null

    /** Guard value shown as "当前守护值". */
    var num: Long = 0

    /** Description text; the words in highLight are coloured in it. */
    var content: String? = null

    var highLight: List<String>? = null

    /** Coins to open guarding, shown on the confirm dialog. */
    var price: String? = null
}
