/*
 * Holds one user's profile for list screens and carries it between Android components. As a
 * MultiItemEntity it reports itemType from _itemType, which a multi-type adapter can use to choose
 * a row layout. As a Parcelable, writeToParcel flattens the fields in a fixed order, and CREATOR
 * builds a blank instance and reads them back in that same order. Two helpers turn empty sign or
 * location values into fixed fallback text for display.
 */
package com.app.base.business.network.entity.user

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class UserList() : MultiItemEntity, Parcelable {
    var sound: FileInfo? = null
    var timeStamp: TimeStampStr? = null
    var userId: String? = ""
    var nickName: String? = ""
    var userName: String? = ""
    /**
     * Age and the charge values are kept as strings, defaulting to "0" until set.
     */
    var age: String? = "0"
    var avatar: String? = ""
    var location: String? = "未知"
    var photoAlbum: String? = ""
    var sex: String? = ""
    var sign: String? = ""
    var starSign: String? = ""
    var status: String? = ""
    var videoCharge: String? = "0"
    var voiceCharge: String? = "0"
    var accessTime: String? = ""
    var authStatus: String? = ""

    var openVoice: String? = ""
    var openVideo: String? = ""


    var charmLevel: Int = 0
    var distance: Float = 0f
    var messageCharge: Int = 0
    var soundCharmLevel: Int = 0
    var userCode: Int = 0
    var wealthLevel: Int = 0
    /**
     * Backing value for itemType; it is parcelled, so the layout type survives a round trip.
     */
    var _itemType: Int = 0
    var vip: Boolean = false

    var colorful: List<String>? = null
    var level: List<String>? = null
    /**
     * Selection flag held on the entity itself; it is parcelled too, so a copy keeps its selected
     * state.
     */
    var isSelect: Boolean = false
    var vipLevel: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any added, removed or moved
     * field must change in both places, or every later field reads shifted data. sound and
     * timeStamp are never parcelled, so a rebuilt copy has them null. A plain function rather than a
     * second constructor, so JSON parsers find the no-argument constructor as the only one.
     */
    private fun readFromParcel(parcel: Parcel) {
        userId = parcel.readString()
        nickName = parcel.readString()
        userName = parcel.readString()
        age = parcel.readString()
        avatar = parcel.readString()
        charmLevel = parcel.readInt()
        distance = parcel.readFloat()
        location = parcel.readString()
        messageCharge = parcel.readInt()
        photoAlbum = parcel.readString()
        sex = parcel.readString()
        sign = parcel.readString()
        soundCharmLevel = parcel.readInt()
        starSign = parcel.readString()
        status = parcel.readString()
        userCode = parcel.readInt()
        videoCharge = parcel.readString()
        voiceCharge = parcel.readString()
        wealthLevel = parcel.readInt()
        accessTime = parcel.readString()
        _itemType = parcel.readInt()
        authStatus = parcel.readString()
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        vip = parcel.readByte() != 0.toByte()
        // Yields null when a null list was written, so null and empty lists stay distinct after a
        // round trip.
        colorful = parcel.createStringArrayList()
        level = parcel.createStringArrayList()
        isSelect = parcel.readByte() != 0.toByte()
        vipLevel = parcel.readString()
        openVoice = parcel.readString()
        openVideo = parcel.readString()
    }

    override val itemType: Int
        get() = _itemType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(nickName)
        parcel.writeString(userName)
        parcel.writeString(age)
        parcel.writeString(avatar)
        parcel.writeInt(charmLevel)
        parcel.writeFloat(distance)
        parcel.writeString(location)
        parcel.writeInt(messageCharge)
        parcel.writeString(photoAlbum)
        parcel.writeString(sex)
        parcel.writeString(sign)
        parcel.writeInt(soundCharmLevel)
        parcel.writeString(starSign)
        parcel.writeString(status)
        parcel.writeInt(userCode)
        parcel.writeString(videoCharge)
        parcel.writeString(voiceCharge)
        parcel.writeInt(wealthLevel)
        parcel.writeString(accessTime)
        parcel.writeInt(_itemType)
        parcel.writeString(authStatus)
        parcel.writeByte(if (vip) 1 else 0)
        parcel.writeStringList(colorful)
        parcel.writeStringList(level)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(vipLevel)
        parcel.writeString(openVoice)
        parcel.writeString(openVideo)
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either gives the fallback text, while a
     * sign of "hi" returns "hi".
     */
    fun getSignText() = if (TextUtils.isEmpty(sign)) "此人什么都没有留下！" else sign.toString()
    /**
     * Same rule as getSignText: a null or empty location gives the fallback, otherwise the stored
     * value is returned.
     */
    fun getAddress() = if (TextUtils.isEmpty(location)) "未知" else location.toString()

    /**
     * Zero declares that the parcelled data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it is exposed as the static CREATOR field that Parcelable requires for
     * rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<UserList> {
        override fun createFromParcel(parcel: Parcel): UserList {
            return UserList().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<UserList?> {
            return arrayOfNulls(size)
        }
    }


}
