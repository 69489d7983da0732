package com.app.base.business.network.entity.user

/**
 * 收费档位
 */
class VoicePriceEntity {
    var title: String? = null

    var price: Float? = null
}
