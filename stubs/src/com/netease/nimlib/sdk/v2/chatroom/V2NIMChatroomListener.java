// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMChatroomListener (its twelve callbacks).
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;

import java.util.List;

public interface V2NIMChatroomListener {
    void onReceiveMessages(List<V2NIMChatroomMessage> messages);

    void onSendMessage(V2NIMChatroomMessage message);

    void onMessageRevokedNotification(String messageRefer, long operatorId);

    void onChatroomMemberEnter(V2NIMChatroomMember member);

    void onChatroomMemberExit(String accountId);

    void onChatroomMemberInfoUpdated(V2NIMChatroomMember member);

    void onChatroomMemberRoleUpdated(V2NIMChatroomMemberRole previousRole, V2NIMChatroomMember member);

    void onChatroomInfoUpdated(V2NIMChatroomInfo chatroomInfo);

    void onChatroomTagsUpdated(List<String> tags);

    void onChatroomChatBannedUpdated(boolean chatBanned);

    void onSelfChatBannedUpdated(boolean chatBanned);

    void onSelfTempChatBannedUpdated(boolean tempChatBanned, long duration);
}
