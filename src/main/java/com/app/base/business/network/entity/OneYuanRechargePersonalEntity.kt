package com.app.base.business.network.entity

import android.os.Parcel
import android.os.Parcelable

import com.app.base.business.network.entity.user.TimeStampStr

data class OneYuanRechargePersonalEntity(
    var age: Int = 0,
    var avatar: String?,
    var colorful: MutableList<String>? = null,
    var location: String?,
    var nickName: String?,
    var sex: String?,
    var timeStamp: TimeStampStr?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeString(avatar)
        parcel.writeStringList(colorful)
        parcel.writeString(location)
        parcel.writeString(nickName)
        parcel.writeString(sex)
        parcel.writeParcelable(timeStamp, flags)
    }

    /**
     * Zero: no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the companion named CREATOR to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<OneYuanRechargePersonalEntity> {
        /**
         * Fields are read in exactly the order writeToParcel writes them; changing the order on
         * either side shifts every later value. Built here rather than in a second constructor, so
         * JSON parsers see the primary constructor as the only one.
         */
        override fun createFromParcel(parcel: Parcel): OneYuanRechargePersonalEntity {
            return OneYuanRechargePersonalEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TimeStampStr::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<OneYuanRechargePersonalEntity?> {
            return arrayOfNulls(size)
        }
    }


}
