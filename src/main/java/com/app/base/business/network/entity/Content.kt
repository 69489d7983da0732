package com.app.base.business.network.entity

/**
 * 快捷回复内容，type 1 为文字，2 为语音（content 为语音地址）
 */
class Content {
    var type: Int = 0

    var content: String? = null

    var duration: Long = 0L
}
