package app.im

import app.ui.floatmsg.FloatMsgManager
import com.app.base.business.arouter_services.BusinessServices
import com.app.base.business.network.entity.user.UserInfoEntity
import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Routes incoming IM messages: a one-to-one message from someone else may pop up as a banner
 * (FloatMsgManager); custom messages (balance updates, in-call tips) and chatroom texts go to the
 * simple message listeners the call pages add, with the sender as a UserInfoEntity.
 */
class ImMessageHandler private constructor() {

    private val simpleMsgListeners = CopyOnWriteArrayList<BusinessServices.MessageListener>()
    private var registered = false

    private val messageListener = object : V2NIMMessageListener {
        override fun onReceiveMessages(messages: List<V2NIMMessage>?) {
            messages?.forEach { onMessage(it) }
        }
    }

    /** Prepares the banner of new messages. */
    fun init() {
        FloatMsgManager.getInstance()
    }

    fun registerListener() {
        if (registered) return
        registered = true
        NIMClient.getService(V2NIMMessageService::class.java).addMessageListener(messageListener)
    }

    fun unregisterListener() {
        registered = false
        NIMClient.getService(V2NIMMessageService::class.java).removeMessageListener(messageListener)
    }

    fun addSimpleMsgListener(listener: BusinessServices.MessageListener) {
        if (!simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener)
    }

    fun removeSimpleMsgListener(listener: BusinessServices.MessageListener) {
        simpleMsgListeners.remove(listener)
    }

    private fun onMessage(message: V2NIMMessage) {
        if (message.isSelf) return
        FloatMsgManager.getInstance().onNewMessage(message)
        if (message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            dispatchCustom(message.conversationId, message.messageServerId, message.senderId, message.attachment?.raw)
        }
    }

    /** A text message of a chatroom (in-call chat). */
    fun dispatchText(messageId: String?, senderId: String?, text: String?) {
        withSender(senderId) { sender ->
            simpleMsgListeners.forEach { it.onRecvTextMsg(messageId, sender, text) }
        }
    }

    /** A custom message, one-to-one or of a chatroom ([groupId] is its conversation or room). */
    fun dispatchCustom(groupId: String, messageId: String?, senderId: String?, content: String?) {
        withSender(senderId) { sender ->
            simpleMsgListeners.forEach {
                try {
                    it.onRecvGroupC2CCustomMsg(groupId, messageId, sender, content)
                } catch (e: Exception) {
                    LogUtils.e("ImMessageHandler", "custom message not handled: $content", e)
                }
            }
        }
    }

    /** Looks the sender up (name, avatar) and hands it on; an unknown sender keeps just its id. */
    private fun withSender(senderId: String?, action: (UserInfoEntity) -> Unit) {
        val sender = UserInfoEntity().apply { id = senderId }
        if (senderId.isNullOrEmpty()) {
            action(sender)
            return
        }
        NIMClient.getService(V2NIMUserService::class.java).getUserList(listOf(senderId),
            { users: List<V2NIMUser>? ->
                users?.firstOrNull()?.let {
                    sender.nickName = it.name
                    sender.avatar = it.avatar
                }
                action(sender)
            },
            { action(sender) })
    }

    companion object {
        private val holder by lazy { ImMessageHandler() }

        @JvmStatic
        fun getInstance(): ImMessageHandler = holder
    }
}
