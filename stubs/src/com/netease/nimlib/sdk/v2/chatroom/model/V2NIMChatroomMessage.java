// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMChatroomMessage. Built from the server's chatroom message
// by the JSON constructor, which has no SDK counterpart.
package com.netease.nimlib.sdk.v2.chatroom.model;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import org.json.JSONObject;

public class V2NIMChatroomMessage {
    private String roomId;
    private String senderId;
    private final V2NIMMessageType messageType;
    private final String text;
    private final String attachmentRaw;
    private long createTime;

    public V2NIMChatroomMessage(V2NIMMessageType messageType, String text, String attachmentRaw) {
        this.messageType = messageType;
        this.text = text;
        this.attachmentRaw = attachmentRaw;
        this.createTime = System.currentTimeMillis();
    }

    public V2NIMChatroomMessage(String roomId, JSONObject json) {
        this.roomId = roomId;
        senderId = json.optString("senderId");
        messageType = V2NIMMessageType.typeOfValue(json.optInt("messageType"));
        text = json.isNull("text") ? null : json.optString("text");
        attachmentRaw = json.isNull("attachment") ? null : json.optString("attachment");
        createTime = json.optLong("createTime");
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSenderId() {
        return senderId;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachmentRaw == null ? null : new V2NIMMessageAttachment(attachmentRaw);
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isSelf() {
        return senderId != null && senderId.equals(ImLink.account());
    }
}
