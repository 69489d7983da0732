package com.app.base.business.network.entity

/**
 * 返回给网页的请求结果
 */
data class WebResponse(
    var code: Int,
    var message: Any?
)
