// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMConversation. Built from the server's conversation
// (stubs/IM-HTTP.md) by the JSON constructor, which has no SDK counterpart.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import org.json.JSONObject;

public class V2NIMConversation implements V2NIMBaseConversation {
    private final String conversationId;
    private final V2NIMConversationType type;
    private final String name;
    private final String avatar;
    private final int unreadCount;
    private final V2NIMMessage lastMessage;
    private final long updateTime;

    public V2NIMConversation(JSONObject json) {
        conversationId = json.optString("conversationId");
        type = V2NIMConversationType.typeOfValue(json.optInt("type", 1));
        name = json.isNull("name") ? null : json.optString("name");
        avatar = json.isNull("avatar") ? null : json.optString("avatar");
        unreadCount = json.optInt("unreadCount");
        JSONObject last = json.optJSONObject("lastMessage");
        lastMessage = last == null ? null : new V2NIMMessage(last);
        updateTime = json.optLong("updateTime");
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public V2NIMConversationType getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public V2NIMMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }
}
