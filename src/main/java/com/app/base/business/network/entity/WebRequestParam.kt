package com.app.base.business.network.entity

/**
 * JS 桥发起的网络请求参数
 */
class WebRequestParam {
    var url: String? = null

    var method: String? = null

    var params: Map<String, Any>? = null

    var data: String? = null
}
