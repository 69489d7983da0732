package com.app.base.business.network.entity

import java.io.Serializable

/**
 * 打招呼内容，按类型分组
 */
class SayHiListResponse : Serializable {
    var text: SayHiList? = null

    var images: SayHiList? = null

    var sound: SayHiList? = null

    class SayHiList : Serializable {
        var list: MutableList<SayHiListContent>? = null
    }
}
