// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMChatroomMember.
package com.netease.nimlib.sdk.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;

public class V2NIMChatroomMember {
    private final String roomId;
    private final String accountId;

    public V2NIMChatroomMember(String roomId, String accountId) {
        this.roomId = roomId;
        this.accountId = accountId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMChatroomMemberRole getMemberRole() {
        return V2NIMChatroomMemberRole.V2NIM_CHATROOM_MEMBER_ROLE_NORMAL;
    }
}
