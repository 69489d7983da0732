/*
 * Holds one moment entry's author details, media lists and interaction counters as mutable
 * properties, and is Serializable so it can pass through Java serialization; getAddress is the
 * only method, turning a missing location into a fixed fallback string.
 */
package com.app.base.business.network.entity.moment

import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.entity.user.TimeStampStr
import java.io.Serializable

class MomentList : Serializable {
    /**
     * Defaults to "0" rather than an empty string, unlike the other nullable String properties.
     */
    var age: String? = "0"

    var authStatus: String? = ""

    var avatar: String? = ""

    var charmLevel: Int = 0

    var colorful: List<String>? = null

    var commentCount: Int = 0

    var createTime: String? = ""

    var deletable: Boolean = false

    /**
     * The only non-nullable String property here, so readers never need a null check.
     */
    var dynamicId: String = ""

    var focusStatus: String? = ""

    var likeCount: Int = 0

    var likeStatus: Boolean = false

    /**
     * getAddress treats both null and "" here as no location.
     */
    var location: String? = ""

    var nickName: String? = ""

    var picture: List<FileInfo>? = null

    var sex: String? = ""

    var sound: List<FileInfo>? = null

    var status: String? = ""

    var textContent: String? = ""

    var openVoice: String? = ""

    var openVideo: String? = ""

    var timeStamp: TimeStampStr? = null

    var userId: String? = ""

    var video: List<FileInfo>? = null

    var vip = false

    var vipLevel: String? = null

    var voiceTime = 0

    var wealthLevel = 0

    // Location text, or a placeholder when no location is set.
    fun getAddress(): String =
        if (location.isNullOrEmpty()) "\u672a\u77e5" else location.toString()

}
