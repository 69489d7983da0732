package com.app.base.business.network.entity

/**
 * 音视频违规提示，time 为倒计时秒数
 */
class ViolationMsgEntity {
    var time: String? = null
}
