// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMCustomNotification, a command the server pushes
// ({"cmd": ..., "data": {...}} in content).
package com.netease.nimlib.sdk.v2.notification;

import org.json.JSONObject;

public class V2NIMCustomNotification {
    private final String senderId;
    private final String receiverId;
    private final String content;
    private final long timestamp;

    public V2NIMCustomNotification(JSONObject json) {
        senderId = json.optString("senderId");
        receiverId = json.optString("receiverId");
        content = json.optString("content");
        timestamp = json.optLong("timestamp");
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
