// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMConversationListener (the callbacks the stand-in raises).
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

import java.util.List;

public interface V2NIMConversationListener {
    void onConversationChanged(List<V2NIMConversation> conversations);

    default void onConversationDeleted(List<String> conversationIds) {
    }

    default void onTotalUnreadCountChanged(int unreadCount) {
    }
}
