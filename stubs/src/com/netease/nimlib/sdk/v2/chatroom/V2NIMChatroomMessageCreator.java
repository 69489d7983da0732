// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMChatroomMessageCreator.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class V2NIMChatroomMessageCreator {
    public static V2NIMChatroomMessage createTextMessage(String text) {
        return build(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null);
    }

    public static V2NIMChatroomMessage createCustomMessage(String rawAttachment) {
        return build(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, null, rawAttachment);
    }

    private static V2NIMChatroomMessage build(V2NIMMessageType type, String text, String raw) {
        return new V2NIMChatroomMessage(type, text, raw);
    }
}
