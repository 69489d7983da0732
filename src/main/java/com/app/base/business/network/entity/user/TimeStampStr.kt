package com.app.base.business.network.entity.user

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 在线状态：status 为显示的文字，bg 和 color 为 "#RRGGBB" 颜色
 */
class TimeStampStr : Serializable, Parcelable {
    var status: String? = null

    var bg: String? = null

    var color: String? = null

    private fun readFromParcel(parcel: Parcel) {
        status = parcel.readString()
        bg = parcel.readString()
        color = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(bg)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeStampStr> {
        override fun createFromParcel(parcel: Parcel): TimeStampStr {
            return TimeStampStr().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<TimeStampStr?> {
            return arrayOfNulls(size)
        }
    }
}
