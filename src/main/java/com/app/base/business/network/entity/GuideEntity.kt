package com.app.base.business.network.entity

/**
 * 引导页
 */
class GuideEntity {
    var iconId: Int = 0

    var title: String? = null

    var content: String? = null
}
