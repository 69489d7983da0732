// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMChatroomInfo.
package com.netease.nimlib.sdk.v2.chatroom.model;

public class V2NIMChatroomInfo {
    private final String roomId;
    private final String roomName;
    private final int onlineUserCount;

    public V2NIMChatroomInfo(String roomId, String roomName, int onlineUserCount) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
