// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMConversationResult, one page of conversations.
package com.netease.nimlib.sdk.v2.conversation.result;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

import java.util.List;

public class V2NIMConversationResult {
    private final long offset;
    private final boolean finished;
    private final List<V2NIMConversation> conversationList;

    public V2NIMConversationResult(long offset, boolean finished, List<V2NIMConversation> conversationList) {
        this.offset = offset;
        this.finished = finished;
        this.conversationList = conversationList;
    }

    public long getOffset() {
        return offset;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2NIMConversation> getConversationList() {
        return conversationList;
    }
}
