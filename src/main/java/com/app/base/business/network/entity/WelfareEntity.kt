package com.app.base.business.network.entity

import java.io.Serializable

class WelfareEntity : Serializable {
    var bgIcon: String? = null

    var iconSmall: String? = null

    var rewardList: List<WelfareContent>? = null

    var buttonText: String? = null

    var jump: String = ""
}
