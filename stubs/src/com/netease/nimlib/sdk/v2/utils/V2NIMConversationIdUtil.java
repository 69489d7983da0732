// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMConversationIdUtil. A conversation id reads
// <owner>|<type>|<target> (type 1 P2P, 2 team, 3 super team).
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMConversationIdUtil {
    public static String p2pConversationId(String accountId) {
        return ImLink.account() + "|1|" + accountId;
    }

    public static String conversationTargetId(String conversationId) {
        if (conversationId == null) {
            return null;
        }
        String[] parts = conversationId.split("\\|", 3);
        return parts.length == 3 ? parts[2] : conversationId;
    }

    public static V2NIMConversationType conversationType(String conversationId) {
        String[] parts = conversationId == null ? new String[0] : conversationId.split("\\|", 3);
        return parts.length == 3 ? V2NIMConversationType.typeOfValue(Integer.parseInt(parts[1]))
                : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
    }
}
