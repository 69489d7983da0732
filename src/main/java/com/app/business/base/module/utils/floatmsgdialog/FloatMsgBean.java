/*
 * Carries the data for one floating message notice and lets Android pass it between components as
 * a Parcelable. writeToParcel and the Parcel constructor handle the eight fields in the same
 * order, and CREATOR hands incoming parcels to that constructor.
 */
package com.app.business.base.module.utils.floatmsgdialog;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatMsgBean implements Parcelable {
    public String url;
    public String name;
    public String content;
    public int unreadCount;
    public int avatarRes;
    public String uid;
    public boolean pinned;
    public int durationMs;

    public FloatMsgBean() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeInt(this.unreadCount);
        dest.writeInt(this.avatarRes);
        dest.writeString(this.uid);
        // pinned travels as one byte, 1 for true and 0 for false; reading treats any nonzero byte
        // as true.
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        dest.writeInt(this.durationMs);
    }

    /**
     * Reads must follow the write order exactly; adding a field means inserting it at the same
     * position in both methods.
     */
    public FloatMsgBean(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.unreadCount = in.readInt();
        this.avatarRes = in.readInt();
        this.uid = in.readString();
        this.pinned = in.readByte() != 0;
        this.durationMs = in.readInt();
    }

    public static final Creator<FloatMsgBean> CREATOR = new Creator<FloatMsgBean>() {
        public FloatMsgBean createFromParcel(Parcel source) {
            return new FloatMsgBean(source);
        }

        public FloatMsgBean[] newArray(int size) {
            return new FloatMsgBean[size];
        }
    };
}
