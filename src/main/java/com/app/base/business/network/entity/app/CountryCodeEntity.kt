package com.app.base.business.network.entity.app

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field has a default, so a no-argument constructor is also generated.
 */
data class CountryCodeEntity(
    var id: Int = -1,
    var name: String = "",
    var pic: String = "",
    var sid: Int = -1,
    var sort: String = ""
) : MultiItemEntity {
    // Kept out of the primary constructor so it is not part of equals/hashCode/toString/copy
    override var itemType: Int = 0
}
