// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMMessageType (values as the server stores them).
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageType {
    V2NIM_MESSAGE_TYPE_INVALID(-1),
    V2NIM_MESSAGE_TYPE_TEXT(0),
    V2NIM_MESSAGE_TYPE_IMAGE(1),
    V2NIM_MESSAGE_TYPE_AUDIO(2),
    V2NIM_MESSAGE_TYPE_VIDEO(3),
    V2NIM_MESSAGE_TYPE_TIPS(10),
    V2NIM_MESSAGE_TYPE_CUSTOM(100);

    private final int value;

    V2NIMMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMMessageType typeOfValue(int value) {
        for (V2NIMMessageType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return V2NIM_MESSAGE_TYPE_INVALID;
    }
}
