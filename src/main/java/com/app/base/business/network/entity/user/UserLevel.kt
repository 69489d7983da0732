package com.app.base.business.network.entity.user

import java.io.Serializable

/**
 * 魅力/财富等级与数值
 */
class UserLevel : Serializable {
    var charmLevel: Int = 0

    var wealthLevel: Int = 0

    var charmValue: Float = 0f

    var charmNextValue: Float = 0f

    var wealthValue: Float = 0f

    var wealthNextValue: Float = 0f
}
