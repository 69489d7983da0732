package com.app.base.business.network.entity.app

import java.io.Serializable

/**
 * 跳转信息：type 为 "h5" 时 url 为网页地址，为 "app" 时 url 为应用内路由
 */
class JumpInfo : Serializable {
    var type: String? = null

    var url: String? = null
}
