/*
 * Implements the chatroom listener interface with an empty body for each of its callbacks, so an
 * instance ignores chatroom events unless a subclass overrides the matching method.
 */
package app.im

import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage

/**
 * 云信聊天室监听默认实现
 * 可供子类只重写关心的方法
 */
open class ChatroomListenerAdapter : V2NIMChatroomListener {
    /**
     * Parameters are nullable platform types; overrides must null-check the list and each message
     * before use.
     */
    override fun onReceiveMessages(messages: List<V2NIMChatroomMessage>?) {}
    override fun onMessageRevokedNotification(messageRefer: String?, operatorId: Long) {}
    override fun onChatroomMemberEnter(member: V2NIMChatroomMember?) {}
    override fun onChatroomMemberExit(accountId: String?) {}
    override fun onChatroomMemberInfoUpdated(member: V2NIMChatroomMember?) {}
    override fun onChatroomMemberRoleUpdated(previousRole: V2NIMChatroomMemberRole?, member: V2NIMChatroomMember?) {}
    override fun onChatroomInfoUpdated(chatroomInfo: V2NIMChatroomInfo?) {}
    override fun onChatroomTagsUpdated(tags: List<String>?) {}
    override fun onChatroomChatBannedUpdated(chatBanned: Boolean) {}
    override fun onSelfChatBannedUpdated(chatBanned: Boolean) {}
    /**
     * Both the flag and its duration are discarded here; an override receives them together.
     */
    override fun onSelfTempChatBannedUpdated(tempChatBanned: Boolean, duration: Long) {}
    /**
     * Listed last but discarded by default like the rest.
     */
    override fun onSendMessage(message: V2NIMChatroomMessage?) {}
}
