/*
 * Holds one user's profile, privacy switches, call prices and wallet figures as a single
 * Serializable bean that fastjson fills through its property setters. A key that is absent from
 * the JSON keeps the field's default, so most text fields read as an empty string rather than
 * null. The three getters at the end turn blank text into strings ready for display.
 */
package com.app.base.business.network.entity.user

import com.alibaba.fastjson.annotation.JSONField
import android.text.TextUtils
import java.io.Serializable

class UserInfoEntity : Serializable {
    /**
     * Age is kept as text defaulting to "0", so any numeric use has to parse it first.
     */
    var age: String? = "0"

    var colorful: List<String>? = null

    var showColorful: String? = null

    var annualIncome: String? = ""

    var authPassTime: String? = ""

    var authStatus: String? = ""

    var realAuth: String? = ""

    var authVideo: Int? = 0

    var avatar: String? = ""

    var birthday: String? = ""

    var buyCarSituation: String? = ""

    var buyHouseSituation: String? = ""

    var bindPassWordFlag: Boolean? = false

    var bindWeiXinFlag: Boolean? = false

    var fansCount: Int? = 0

    var followCount: Int? = 0

    var career: String? = ""

    var createTime: String? = ""

    var education: String? = ""

    var emotionalState: String? = ""

    var hideAccess: String? = ""

    var hideRank: String? = ""

    var homeTown: String? = ""

    var id: String? = ""

    var idCard: String? = ""

    var invisible: String? = ""

    var hideCharm: String? = ""

    var hideOnline: String? = ""

    var hideGift: String? = null

    var hideMatchCall: String? = null

    var hideMatchMsg: String? = ""

    var hideNotifyMsg: String? = ""

    var inviteCode: String? = ""

    @set:JSONField(name = "isDisturb") // the setter is setDisturb, so the JSON name is given
    var isDisturb: String? = ""

    var label: String? = ""

    var lastLoginTime: String? = ""

    var liveSituation: String? = ""

    var location: String? = ""

    var ipAddress: String? = ""

    /**
     * 用户等级
     */
    var level: List<String>? = null

    var nickName: String? = ""

    var orderNo: String? = ""

    var photoAlbum: String? = ""

    var remark: String? = ""

    var sex: String? = ""

    var sign: String? = ""

    var starSign: String? = ""

    var status: String? = ""

    var updateTime: String? = ""

    /**
     * Unlike most fields, this is a non-null Int, so it stays 0 whenever the key is absent.
     */
    var userCode: Int = 0

    /**
     * 用户可展示的等级信息
     */
    var userLevel: UserLevel? = null

    var userName: String? = ""

    var wallet: WalletInfo? = null

    /**
     * openVoice YES:开启语音通话
     */
    var openVoice: String? = "YES"

    /**
     * openVideo YES:开启视频通话
     */
    var openVideo: String? = "YES"

    /**
     * 好评率
     */
    var goodEvaluateRate: String? = "0"

    var applySound: String? = ""

    var applyAvatar: String? = ""

    var openGreet: String? = ""

    var saveGreet: String? = ""

    var liveVideo: Int? = 0

    var vip: Boolean = false

    var vipLevel: String? = null

    var black: Boolean = false

    var follow: Boolean = false

    var onlineNotify: String? = null

    var regChannel: String? = null

    var regPackage: String? = null

    var timeStamp: TimeStampStr? = null

    /**
     * Both coordinates are inferred as Double. Without their keys they stay 0.0, which cannot be
     * told apart from a real zero coordinate.
     */
    var lat = 0.0
    var lng = 0.0

    //语言直播通话价格
    var voiceCharge = 0f

    //视频通话价格
    var videoCharge = 0f

    //即时通信价格
    var messageCharge = 0f

    var intimateUrl: String? = null

    var height: Int = 0

    var tel: String? = null

    var shineId: String? = null

    /**
     * These counters are inferred as non-null Int and default to 0.
     */
    var weight = 0

    var weightScore = 0

    var soundDuration = 0

    var liveVideoJg: String? = null

    var sound: FileInfo? = null

    // 钱包余额与冻结金币（钱包刷新时写入会话）
    var balance: Float = 0f

    var freezeCoins: Float = 0f

    /**
     * TextUtils.isEmpty is true for both null and "". A null sign therefore yields "" instead of
     * the literal "null" that toString would give.
     */
    val signText: String
        get() {
            if (TextUtils.isEmpty(sign)) return ""
            return sign.toString()
        }

    /**
     * This works like signText, but a null or empty location falls back to the fixed label "未设置"
     * (not set).
     */
    val thisLocation: String
        get() {
            if (TextUtils.isEmpty(location)) return "未设置"
            return location.toString()
        }

    /**
     * An ipAddress of "x" yields "IP:x". A null or empty one yields "未知" (unknown) with no prefix,
     * so the prefix appears only with a real value.
     */
    val customIpAddress: String
        get() {
            if (TextUtils.isEmpty(ipAddress)) return "未知"
            return "IP:$ipAddress"
        }
}
