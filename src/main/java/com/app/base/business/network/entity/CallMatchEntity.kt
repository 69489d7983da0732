/*
 * Holds the peer, call type, auto-answer flag and time of a matched call, and passes them between
 * Android components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.app.base.business.network.entity

import android.os.Parcel
import android.os.Parcelable

class CallMatchEntity() :Parcelable{

    var targetId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var callType: String? = "VOICE"
    //是否是自动接单
    var autoAnswer = false
    var time: Long = 15

    constructor(parcel: Parcel) : this() {
        targetId = parcel.readString()
        nickname = parcel.readString()
        avatar = parcel.readString()
        callType = parcel.readString()
        // The flag is written with writeValue as a boxed Boolean, so it is read back with
        // readValue and cast. Reading out of order would hit a different value and fail the cast.
        autoAnswer = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        time = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(callType)
        parcel.writeValue(autoAnswer)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, hence the
     * companion's name.
     */
    companion object CREATOR : Parcelable.Creator<CallMatchEntity> {
        override fun createFromParcel(parcel: Parcel): CallMatchEntity {
            return CallMatchEntity(parcel)
        }

        override fun newArray(size: Int): Array<CallMatchEntity?> {
            return arrayOfNulls(size)
        }
    }


}
