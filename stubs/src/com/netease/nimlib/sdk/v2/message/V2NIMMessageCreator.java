// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMMessageCreator.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMMessageCreator {
    public static V2NIMMessage createTextMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    /** text: what clients without the attachment's type show; rawAttachment: the attachment JSON. */
    public static V2NIMMessage createCustomMessage(String text, String rawAttachment) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, text, rawAttachment);
    }

    public static V2NIMMessage createTipsMessage(String text) {
        return new V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS, text, null);
    }
}
