package com.app.base.business.network.entity

import java.io.Serializable

class WelfareContent : Serializable {
    var icon: String? = null

    var typeName: String? = null

    var numStr: String? = null
}
