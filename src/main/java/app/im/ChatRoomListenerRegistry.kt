package app.im

import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one listener set on every chatroom the user enters. While registered (from the IM login
 * listener's registration until its removal) it hands each room's messages and member changes on
 * to the listeners added here.
 */
class ChatRoomListenerAdapter private constructor() : ChatroomListenerAdapter() {

    private val listeners = CopyOnWriteArrayList<V2NIMChatroomListener>()

    @Volatile
    private var registered = false

    fun register() {
        registered = true
    }

    fun unregister() {
        registered = false
    }

    fun addListener(listener: V2NIMChatroomListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: V2NIMChatroomListener) {
        listeners.remove(listener)
    }

    override fun onReceiveMessages(messages: List<V2NIMChatroomMessage>?) {
        if (!registered) return
        listeners.forEach { it.onReceiveMessages(messages) }
    }

    override fun onChatroomMemberEnter(member: V2NIMChatroomMember?) {
        if (!registered) return
        listeners.forEach { it.onChatroomMemberEnter(member) }
    }

    override fun onChatroomMemberExit(accountId: String?) {
        if (!registered) return
        listeners.forEach { it.onChatroomMemberExit(accountId) }
    }

    companion object {
        private val holder by lazy { ChatRoomListenerAdapter() }

        @JvmStatic
        fun getInstance(): ChatRoomListenerAdapter = holder
    }
}
