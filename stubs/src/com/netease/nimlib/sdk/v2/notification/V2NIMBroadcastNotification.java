// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMBroadcastNotification (the server sends none; the type
// is there for the listener's signature).
package com.netease.nimlib.sdk.v2.notification;

public class V2NIMBroadcastNotification {
    private final String content;
    private final long timestamp;

    public V2NIMBroadcastNotification(String content, long timestamp) {
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
