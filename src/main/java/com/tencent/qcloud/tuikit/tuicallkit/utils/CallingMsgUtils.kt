/*
 * Process-wide singleton that gathers chat messages during a call and forwards events to one
 * CallingMsgListener. init stores the call target and registers a message listener and a group
 * listener on BusinessServices, which it resolves through ARouter. reSet empties the history,
 * drops the listener and target, and unregisters both. Incoming text from the target or the system
 * conversation, plus balance-insufficient notices, are appended to msgList and forwarded. Balance
 * updates are forwarded without being stored. Group create and dismiss events for the current call
 * channel switch sending on or off. Events that arrive before a listener is set are still stored
 * but not forwarded.
 */
package com.tencent.qcloud.tuikit.tuicallkit.utils

import app.message.MsgEntity
import app.model.CallEventType
import app.model.MessageConversation
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.arouter_services.BusinessServices
import com.app.base.business.network.entity.user.UserInfoEntity
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import org.json.JSONObject

class CallingMsgUtils {
    companion object {

        const val TAG = "CallingMsgUtils"

        private var mInstance: CallingMsgUtils? = null
        /**
         * Created lazily under the class lock on first access; get() returns this one instance for
         * the whole process.
         */
        private val instance: CallingMsgUtils?
            get() {
                if (mInstance == null) {
                    synchronized(CallingMsgUtils::class.java) {
                        if (mInstance == null) {
                            mInstance = CallingMsgUtils()
                        }
                    }
                }
                return mInstance
            }


        @Synchronized
        fun get(): CallingMsgUtils {
            return this.instance!!
        }
    }

    /**
     * Call message history shared by the incoming handlers, insertMsgEntity and
     * updateMsgEntityBySendFail; cleared by clear and reSet.
     */
    private var msgList = mutableListOf<MsgEntity>()

    /**
     * The call's other party; text messages are kept as normal chat only when their sender id
     * matches this entity's id.
     */
    private var userInfoEntity: UserInfoEntity? = null
    private fun setTargetUserInfo(userInfoEntity: UserInfoEntity?) {
        this.userInfoEntity = userInfoEntity
    }

    private var listener: CallingMsgListener? = null

    private var simpleMsgListener =
        object : BusinessServices.MessageListener {

            override fun onRecvGroupC2CCustomMsg(
                groupId: String,
                msgID: String?,
                userInfoEntity: UserInfoEntity,
                customData: String?,
            ) {
                // Non-null custom data must be valid JSON, because the JSONObject constructor
                // throws on malformed input.
                if (customData == null) return

                // Messages from the custom-message account carry balance updates; only the
                // BALANCE_EVENT command is used, and optString yields "" if balanceCoins is
                // missing.
                if (userInfoEntity.id == MessageConversation.SEND_CUSTOM_MESSAGE.userId) {
                    val jsonObject = JSONObject(customData)
                    val cmd = jsonObject.optString("cmd")
                    if (cmd == CallEventType.BALANCE_EVENT.type) {
                        val balanceCoins = jsonObject.optString("balanceCoins")
                        listener?.onAvailableBalanceChange(balanceCoins)
                    }

                } else {
                    val jsonObject = JSONObject(customData)
                    val cmd = jsonObject.optString("cmd")
                    val dataJson = jsonObject.optJSONObject("data")

                    // Only the balance-insufficient command is handled from other senders; every
                    // other command is ignored.
                    when (cmd) {
                        CallEventType.BALANCE_INSUFFICIENT_EVENT.type -> {
                            // Shown to everyone unless a list of target user ids is given
                            var isBalanceInsufficientMsg = true

                            if (dataJson != null) {
                                // Example: with showUserIds ["a","b"] and current user "b" the
                                // notice is kept; for user "c" it is dropped; with no array it is
                                // kept for everyone.
                                val showUserIds = dataJson.optJSONArray("showUserIds")
                                if (showUserIds != null) {
                                    isBalanceInsufficientMsg = false
                                    val size = showUserIds.length()
                                    for (i in 0 until size) {
                                        val showUserId = showUserIds.optString(i)
                                        if (showUserId == ARouter.getInstance().navigation(
                                                BusinessServices::class.java
                                            ).getUserInfo()?.id
                                        ) {
                                            isBalanceInsufficientMsg = true
                                            break
                                        }
                                    }

                                }
                            }

                            if (isBalanceInsufficientMsg) {

                                // Overwrites the nickname on the received sender entity itself
                                // with the payload's nickName, which is null when there is no data
                                // object.
                                userInfoEntity.nickName = dataJson?.optString("nickName")
                                val content = dataJson?.optString("text")
                                val msgEntity = MsgEntity(
                                    msgID ?: "", content ?: "", userInfoEntity, false, true, 0
                                )
                                msgList.add(msgEntity)

                                listener?.onMsgComeIn(msgEntity)

                            }


                        }

                    }

                }


            }

            override fun onRecvTextMsg(
                msgID: String?, sender: UserInfoEntity?, content: String?
            ) {
                // Before init or after reSet the target is null, so only a sender with a null id,
                // or a null sender, matches this branch.
                if (userInfoEntity?.id == sender?.id) {
                    val msgEntity = MsgEntity(
                        msgID ?: "", content ?: "", sender, false, false, 0
                    )
                    msgList.add(msgEntity)

                    listener?.onMsgComeIn(msgEntity)
                } else {
                    // Messages from any other sender are kept only when the sender id equals the
                    // system-message conversation id; all others are dropped.
                    if (sender?.id == MessageConversation.SEND_SYSTEM_MSG.conversationId) {
                        val msgEntity = MsgEntity(
                            msgID ?: "", content ?: "", sender, false, true, 0
                        )
                        msgList.add(msgEntity)

                        listener?.onMsgComeIn(msgEntity)
                    }
                }

            }
        }


    private var groupChangeListener =
        object : BusinessServices.GroupListener {
            override fun onMemberEnter(
                groupId: String?, memberId: String?, memberName: String?, avatar: String?,
            ) {
            }

            override fun onGroupCreated(groupId: String?) {
                // The channel is read from CallKitInfoManager when the event arrives, so only the
                // current call's group toggles sending.
                if (groupId == CallKitInfoManager.get().channel) {

                    listener?.setIsCanSendMsg(true)
                }
            }


            override fun onGroupDismissed(groupId: String?) {
                if (groupId == CallKitInfoManager.get().channel) {

                    listener?.setIsCanSendMsg(false)
                }
            }
        }


    /**
     * Sets the call target and registers both listeners with the BusinessServices instance that
     * ARouter resolves.
     */
    fun init(userInfoEntity: UserInfoEntity) {

        setTargetUserInfo(userInfoEntity)

        ARouter.getInstance()
            .navigation(BusinessServices::class.java)
            .addMessageListener(simpleMsgListener)

        ARouter.getInstance()
            .navigation(BusinessServices::class.java)
            .addGroupListener(groupChangeListener)

        LogUtils.dTag(TAG, "init")
    }

    /**
     * Undoes init and setCallingMsgListener: it clears the history, detaches the callback and
     * target, and unregisters both listeners.
     */
    fun reSet() {

        clear()

        listener = null
        userInfoEntity = null

        ARouter.getInstance()
            .navigation(BusinessServices::class.java)
            .removeMessageListener(simpleMsgListener)

        ARouter.getInstance()
            .navigation(BusinessServices::class.java)
            .removeGroupListener(groupChangeListener)


    }

    /**
     * Only empties the history; the target, the callback and the registered listeners stay in
     * place.
     */
    fun clear() {

        msgList.clear()
    }

    /**
     * Adds a message, such as one this side sent, to the history without notifying the listener.
     */
    fun insertMsgEntity(msgEntity: MsgEntity) {
        msgList.add(msgEntity)
    }


    /**
     * Returns the backing list itself, so callers see later additions and flag changes.
     */
    val historyMsgList: Collection<MsgEntity>
        get() = msgList

    /**
     * Holds only one callback: a new one replaces the old, and null detaches it.
     */
    fun setCallingMsgListener(listener: CallingMsgListener?) {
        this.listener = listener

        LogUtils.dTag(TAG, "setCallingMsgListener：" + listener)

    }


    /**
     * Marks every stored entry with a matching msgId as failed; with no match nothing changes, and
     * the listener is not notified.
     */
    fun updateMsgEntityBySendFail(msgEntity: MsgEntity) {
        msgList.forEach {
            if (msgEntity.msgId == it.msgId) {
                it.isSendFail = true
            }
        }

    }
}
