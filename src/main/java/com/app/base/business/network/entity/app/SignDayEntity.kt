package com.app.base.business.network.entity.app

import java.io.Serializable

/**
 * 签到列表
 */
class SignDayEntity : Serializable {
    var signDay: Int? = null

    var todaySign: Boolean? = null

    var signInfoList: ArrayList<SignInfoList>? = null
}
