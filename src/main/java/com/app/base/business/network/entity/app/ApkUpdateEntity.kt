/*
 * Describes an available APK update and makes it Parcelable so it can travel in Intents or
 * Bundles; reading and writing must keep the same field order.
 */
package com.app.base.business.network.entity.app

import android.os.Parcel
import android.os.Parcelable

data class ApkUpdateEntity(
    var apkDownloadUrl: String?, // 包下载地址
    var forceUpdate: Boolean = false, //是否强制更新
    var updateLog: String?, //更新日志
    var versionCode: Int = 0, //服务器 上传的 版本号
    var versionName: String?, //1.0.0 等 格式的 版本名称
    var fileMd5: String? //版本md5
) : Parcelable {
    /**
     * Reads in writeToParcel's order; any nonzero byte becomes forceUpdate = true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apkDownloadUrl)
        // The Boolean is stored as byte 1 or 0 and decoded by the parcel constructor.
        parcel.writeByte(if (forceUpdate) 1 else 0)
        parcel.writeString(updateLog)
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(fileMd5)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android finds that static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ApkUpdateEntity> {
        override fun createFromParcel(parcel: Parcel): ApkUpdateEntity {
            return ApkUpdateEntity(parcel)
        }

        override fun newArray(size: Int): Array<ApkUpdateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
