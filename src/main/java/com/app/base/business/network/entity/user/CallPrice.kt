package com.app.base.business.network.entity.user

/**
 * 通话价格
 */
class CallPrice {
    var price: String? = null

    var tips: String? = null
}
