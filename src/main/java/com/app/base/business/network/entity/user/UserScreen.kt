package com.app.base.business.network.entity.user

import java.io.Serializable

/**
 * 首页筛选条件
 */
class UserScreen : Serializable {
    var sex: String = ""

    var minAge: Int = 18

    var maxAge: Int = 55

    var minCharge: Int = 0

    var maxCharge: Int = 900

    var onLine: Boolean = false

    var timbre: String? = null

    var lat: Double = 0.0

    var lng: Double = 0.0
}
