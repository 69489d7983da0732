// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMBaseConversation, what every conversation has.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public interface V2NIMBaseConversation {
    String getConversationId();

    V2NIMConversationType getType();

    String getName();

    String getAvatar();

    int getUnreadCount();

    long getUpdateTime();
}
