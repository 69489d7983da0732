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
}
