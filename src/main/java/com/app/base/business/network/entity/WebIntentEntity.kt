package com.app.base.business.network.entity

import java.io.Serializable

/**
 * 打开网页的参数，routerUrl 为页面地址
 */
class WebIntentEntity : Serializable {
    var routerUrl: String? = null

    var title: String? = null

    var showTitle: Boolean = true

    var isTransparent: Boolean = false
}
