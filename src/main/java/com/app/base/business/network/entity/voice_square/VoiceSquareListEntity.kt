package com.app.base.business.network.entity.voice_square

import com.app.base.business.network.entity.user.TimeStampStr

/**
 * 声音广场条目，interaction 为收到的回复，reply 为回复的对象
 */
class VoiceSquareListEntity {
    var id: String? = null

    var userId: String? = null

    var sex: String? = null

    var age: Int = 0

    var avatar: String? = null

    var nickName: String? = null

    var colorful: List<String>? = null

    var realAuth: String? = null

    var charmLevel: Int = 0

    var wealthLevel: Int = 0

    var url: String? = null

    var duration: Long = 0L

    var label: String? = null

    var timeStamp: TimeStampStr? = null

    var interaction: Interaction? = null

    var reply: Interaction? = null

    class Interaction {
        var avatar: List<String> = emptyList()

        var nickname: String? = null

        var tips: String? = null
    }
}
