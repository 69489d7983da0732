// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMMessage. The server's stored message (stubs/IM-HTTP.md)
// becomes one through the JSON constructor, which has no SDK counterpart.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import org.json.JSONObject;

import java.io.Serializable;

public class V2NIMMessage implements Serializable {
    private String messageClientId;
    private String messageServerId;
    private String senderId;
    private String receiverId;
    private String conversationId;
    private V2NIMMessageType messageType;
    private String text;
    private String attachmentRaw;
    private String serverExtension;
    private long createTime;

    V2NIMMessage(V2NIMMessageType type, String text, String attachmentRaw) {
        this.messageClientId = java.util.UUID.randomUUID().toString();
        this.messageType = type;
        this.text = text;
        this.attachmentRaw = attachmentRaw;
        this.createTime = System.currentTimeMillis();
    }

    public V2NIMMessage(JSONObject json) {
        messageClientId = json.optString("messageId");
        messageServerId = json.optString("messageServerId", messageClientId);
        senderId = json.optString("senderId");
        receiverId = json.optString("receiverId");
        conversationId = json.optString("conversationId");
        messageType = V2NIMMessageType.typeOfValue(json.optInt("messageType"));
        text = json.isNull("text") ? null : json.optString("text");
        attachmentRaw = json.isNull("attachment") ? null : json.optString("attachment");
        serverExtension = json.isNull("serverExtension") ? null : json.optString("serverExtension");
        createTime = json.optLong("createTime");
        String me = ImLink.account();
        if (me != null && me.equals(receiverId) && senderId != null) {
            // as the receiver sees it: <me>|1|<sender>
            conversationId = me + "|1|" + senderId;
        }
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public String getMessageServerId() {
        return messageServerId;
    }

    /** The server's number of this message (0 while the server has not stored it). */
    public long getMessageId() {
        try {
            return Long.parseLong(messageServerId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getConversationType() {
        return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachmentRaw == null ? null : new V2NIMMessageAttachment(attachmentRaw);
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isSelf() {
        String me = ImLink.account();
        return me != null && me.equals(senderId);
    }
}
