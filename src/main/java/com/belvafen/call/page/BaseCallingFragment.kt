/*
 * Base fragment for voice and video call screens. It keeps the call state, the call timer,
 * audio-violation handling and an in-call text chat. initView reads the start state from
 * arguments, subscribes to event-bus and manager callbacks, fills the message list from the
 * CallingMsgUtils history, and wires the input panel and the send button. Sending is allowed only
 * after canSendMsg is switched on by setIsCanSendMsg, initMessaging or a successful
 * joinGroupChannel. The subclass's abstract view getters must return live views by the time
 * initView runs, and onDestroyView removes the violation and timer listeners that initView added.
 */
package com.belvafen.call.page

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MsgAdapter
import app.base2.LazyLoadFragment
import androidx.viewbinding.ViewBinding
import callback.Callback2
import app.callkit.CallStateListener
import app.callkit.NimCallUtils
import app.callkit.RingtonePlayer
import app.common.util.setThrottledClick as setOnClickAction
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.arouter_services.BusinessServices
import app.model.CallState as CallKitStateType
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.common.ui.ChatMsgServices
import com.belvafen.call.R
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import com.tencent.qcloud.tuikit.tuicallkit.utils.CallingMsgListener
import com.tencent.qcloud.tuikit.tuicallkit.utils.CallingMsgUtils
import app.settings.H5Urls
import app.settings.UserPreferences
import event.AudioViolationEvent
import event.CallEndEvent
import event.UserJoinedEvent
import app.call.binding.EditInputBinding
import keyboard.KeyboardUtils
import app.message.MsgEntity
import app.info.ViolationHintListener
import app.info.ViolationHintManager
import web.WebPageOpener

/**
 * 视频/语音通话 Fragment 公共基类
 *
 * 提供通用逻辑：
 * 1. 通话状态、通话计时与违规提示
 * 2. 通话中的文字消息 / 礼物 / 充值入口
 */
abstract class BaseCallingFragment<VB : ViewBinding> :
    LazyLoadFragment<VB>(), CallingMsgListener, ViolationHintListener {

    companion object {
        /**
         * Every subclass logs under the activity's class name, so all call-screen logs share one
         * tag.
         */
        val TAG: String = CallKitActivity::class.java.simpleName
    }

    // ---- 通用状态字段 ----

    /** 正在发送的消息 id */
    private var sendingMsgId: String? = null

    /** 聊天消息列表布局管理器 */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /** 消息列表适配器 */
    private lateinit var msgAdapter: MsgAdapter

    /** 聊天消息服务（通过 ARouter 获取） */
    private lateinit var chatMsgServices: ChatMsgServices

    /** 业务服务（通过 ARouter 获取） */
    private lateinit var businessServices: BusinessServices

    /** 当前是否可以发送消息 */
    private var canSendMsg = false

    /** 群聊是否加入成功 */
    private var groupJoined = false

    /** 输入面板是否隐藏（true=隐藏） */
    private var inputHidden = true

    /** 当前通话状态（初始值在 initView 里从 arguments 读取） */
    var callState: CallKitStateType = CallKitStateType.WAITING_ANSWER

    /** 进入方式（初始值在 initView 里从 arguments 的 comeInAction 读取） */
    var comeInAction = CallKitActivity.getDefaultActionFromCompanion()

    // ========== 子类必须实现的抽象方法 ==========

    /** 更新余额显示 */
    abstract fun updateBalance(balance: String)

    /** 更新通话计时显示 */
    abstract fun updateTimer(text: String)

    /** 更新状态提示的显示 */
    abstract fun setStatusVisible(visible: Boolean)

    /** 收到新消息后更新 UI */
    abstract fun updateUnreadState()

    /** 通话状态变化后更新 UI */
    abstract fun updateCallStateUi(callState: CallKitStateType)

    /** 获取消息列表 RecyclerView */
    abstract fun getMessageList(): RecyclerView

    // ========== 抽象方法：View Binding ==========

    /** 输入区域控制面板绑定 */
    abstract fun getInputModule(): EditInputBinding

    /** 输入框（参数为当前输入面板的隐藏状态） */
    abstract fun getInputEditText(showInputModule: Boolean): EditText

    /** 点击此区域隐藏输入面板 */
    abstract fun getHideInputArea(): View

    /** 点击此区域显示输入面板 */
    abstract fun getShowInputArea(): View

    // ========== CallStateListener（时间更新） ==========

    private val timeListener = object : CallStateListener {
        // Only the preformatted time string is passed on to the subclass; the elapsed milliseconds
        // are ignored.
        override fun onTimeUpdated(connectedTimeMillis: Long, time: String) {
            updateTimer(time)
        }
    }

    // ========== 初始化 ==========

    override fun initView() {
        // The one-argument getSerializable is deprecated on newer APIs; the annotation covers the
        // older-device branch.
        @Suppress("DEPRECATION")
        callState = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            // A missing key or a null arguments bundle both fall back to WAITING_ANSWER, on either
            // API branch.
            arguments?.getSerializable("callState", CallKitStateType::class.java) ?: CallKitStateType.WAITING_ANSWER
        else
            arguments?.getSerializable("callState") as CallKitStateType? ?: CallKitStateType.WAITING_ANSWER

        // getInt already falls back to the default for a missing key; the elvis covers the case
        // where arguments is null.
        comeInAction = arguments?.getInt("comeInAction", CallKitActivity.getDefaultActionFromCompanion())
            ?: CallKitActivity.getDefaultActionFromCompanion()

        // 监听通话结束
        LiveEventBus.get(CallEndEvent::class.simpleName.toString(), CallEndEvent::class.java)
            .observe(this) {
                (activity as CallKitActivity).finish()
            }

        // 监听对方加入（停止铃声，切换通话 UI）
        LiveEventBus.get(UserJoinedEvent::class.simpleName.toString(), UserJoinedEvent::class.java)
            .observe(this) {
                // The remote user has joined, so the outgoing or incoming ring is stopped before
                // the screen switches to the connected layout.
                RingtonePlayer.getInstance(Utils.getApp()).stop()
                // The state is set before the UI callback, so updateCallStateUi and any later read
                // of callState both see CALLING.
                callState = CallKitStateType.CALLING
                updateCallStateUi(callState)
            }

        // 监听通话计时
        NimCallUtils.addListener(timeListener)

        // 通过 ARouter 获取服务
        chatMsgServices = ARouter.getInstance()
            .build("/chatServices/chatMsgServices").navigation() as ChatMsgServices
        // This service is looked up by interface type, while chatMsgServices above is looked up by
        // route path.
        businessServices = ARouter.getInstance()
            .navigation(BusinessServices::class.java)

        // 消息列表初始化
        linearLayoutManager = LinearLayoutManager(context)
        // stackFromEnd anchors a short chat to the bottom of the view, the way chat screens
        // usually display.
        linearLayoutManager.stackFromEnd = true
        // The layout manager must be assigned before loadHistory, because scrollToBottom works
        // through linearLayoutManager.
        getMessageList().layoutManager = linearLayoutManager
        msgAdapter = MsgAdapter()
        getMessageList().adapter = msgAdapter
        loadHistory(msgAdapter)

        // 注册 CallingMsgListener
        CallingMsgUtils.get().setCallingMsgListener(this)

        // 监听消息列表滑动 → 隐藏输入面板
        getMessageList().addOnScrollListener(ScrollDismissListener(this))

        // 点击隐藏区域 → 隐藏输入面板
        getHideInputArea().setOnClickListener { hideInputModule() }

        // 点击显示区域 → 显示输入面板
        getShowInputArea().setOnClickListener { showInputModule() }

        // 输入框文字变化 → 同步发送按钮可用状态
        getInputModule().etInputMsg.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text still enables the button; the click handler trims it
                    // and then ignores the click.
                    getInputModule().hintText.isEnabled = s?.isNotEmpty() == true
                }
            })
        }

        // 点击发送按钮
        getInputModule().hintText.setOnClickListener {
            // Input such as "  hi " is sent as "hi". Blank input returns silently here, so
            // sendMessage's empty-text toast never shows for this button.
            val content = getInputModule().etInputMsg.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener
            sendMessage(content)
        }

        // 注册违规提示监听，并按当前音频状态处理一次
        ViolationHintManager.INSTANCE.addListener(this)
        // Applies the audio state the manager already holds, so the microphone and status match it
        // at startup without waiting for a change callback.
        handleCallStateChange(ViolationHintManager.INSTANCE.audioState)

        // 监听音频违规事件
        LiveEventBus.get(AudioViolationEvent::class.java.simpleName, AudioViolationEvent::class.java)
            .observe(this) { v ->
                if (v.isAudioViolation && !NimCallUtils.isInCall
                ) {
                    // A violation event that arrives while NimCallUtils reports no active call
                    // shows the status hint and reopens the microphone.
                    setStatusVisible(true)
                    NimCallUtils.openMicrophone()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both removals pair with the registrations in initView, so no callbacks reach this
        // fragment after its view is gone.
        ViolationHintManager.INSTANCE.removeListener(this)
        NimCallUtils.removeListener(timeListener)
    }

    // ========== ViolationHintListener ==========

    override fun onAudioStateChanged(isAudioViolation: Int) {
        handleCallStateChange(isAudioViolation)
    }

    /**
     * Video violation changes are received but do nothing here.
     */
    override fun onVideoStateChanged(isVideoViolation: Int) {
    }

    /**
     * The balance string goes straight to the subclass without being parsed.
     */
    override fun onAvailableBalanceChange(balanceCoins: String) {
        updateBalance(balanceCoins)
    }

    // ========== 工具方法 ==========

    /**
     * 音频状态为 1 或 2 时隐藏状态提示并关闭麦克风。
     */
    fun handleCallStateChange(state: Int) {
        // Only states 1 and 2 act, and both do the same thing; any other value, such as 0, leaves
        // the hint and the microphone as they are.
        when (state) {
            1 -> {
                setStatusVisible(false)
                NimCallUtils.closeMicrophone()
            }
            2 -> {
                setStatusVisible(false)
                NimCallUtils.closeMicrophone()
            }
        }
    }

    // ========== 通用：文字消息 / 礼物 / 充值 ==========

    /**
     * 点击礼物按钮 → 跳转礼物面板
     */
    fun bindGiftClick(ivGift: View) {
        // The target user id is read when the button is tapped, so it reflects the current call
        // rather than the one at bind time.
        ivGift.setOnClickListener {
            ARouter.getInstance()
                .navigation(ImBusinessConnectionServices::class.java)
                .showGiftDialog(CallKitInfoManager.get().targetUserId)
        }
    }

    /**
     * 点击充值文字 → 跳转 H5 充值页
     */
    fun bindRechargeClick(tvCallMoneyTitle: View) {
        // Uses the throttled click helper, so rapid taps do not open the page several times; the
        // URL is the wallet base with the user id appended directly.
        tvCallMoneyTitle.setOnClickAction {
            WebPageOpener.open(H5Urls.walletUrl + UserPreferences.userId, "充值")
        }
    }

    fun showInputModule() {
        // The early return makes repeated calls harmless. The flag must change before
        // toggleInputFocus, because that method reads it to decide which way to go.
        if (!inputHidden) return
        inputHidden = false
        toggleInputFocus()
    }

    private fun hideInputModule() {
        // Mirrors showInputModule; ScrollDismissListener calls this on every large scroll, and the
        // guard turns the calls after the first into no-ops.
        if (inputHidden) return
        inputHidden = true
        toggleInputFocus()
    }

    fun toggleInputFocus() {
        // The subclass receives the current hidden flag, so it can return a different EditText for
        // the hidden and shown states.
        val inputEditText = getInputEditText(inputHidden)
        if (inputHidden) {
            inputEditText.clearFocus()
            KeyboardUtils.hideKeyboard(inputEditText)
        } else {
            inputEditText.requestFocus()
            KeyboardUtils.showKeyboard(inputEditText)
        }
    }

    fun loadHistory(adapter: MsgAdapter) {
        // Replaces the whole adapter list with the history kept by CallingMsgUtils, then jumps to
        // its end.
        adapter.setList(CallingMsgUtils.get().historyMsgList)
        scrollToBottom(adapter)
    }

    fun scrollToBottom(adapter: MsgAdapter) {
        // Targets the last index, so with 5 messages the list scrolls to position 4.
        linearLayoutManager.scrollToPosition(adapter.data.size - 1)
    }

    private fun appendMessage(messageObj: MsgEntity) {
        msgAdapter.addData(messageObj)
        msgAdapter.notifyItemInserted(msgAdapter.data.size - 1)
        scrollToBottom(msgAdapter)
    }

    private fun markMsgSendFail(sendMsgid: String?) {
        // Every entry with a matching id is marked, not just the first, and each is updated in the
        // adapter and in the history store.
        for (i in msgAdapter.data.indices) {
            val msgEntity = msgAdapter.data[i]
            if (msgEntity.msgId == sendMsgid) {
                msgEntity.isSendFail = true
                msgAdapter.notifyItemChanged(i)
                // Writing the failure back to the history store means a later loadHistory still
                // shows the message as failed.
                CallingMsgUtils.get().updateMsgEntityBySendFail(msgEntity)
            }
        }
    }

    fun sendMessage(content: CharSequence) {
        // The checks run in order: permission to send, then a known target user, then non-empty
        // text. Each failure shows its own toast and stops.
        if (!canSendMsg) {
            ToastUtils.showShort(R.string.call_msg_not_allowed)
            return
        }
        if (CallKitInfoManager.get().targetUserId == null
        ) {
            ToastUtils.showShort(R.string.call_target_user_missing)
            return
        }
        val textMsg = content.toString()
        if (textMsg.isEmpty()) {
            ToastUtils.showShort(R.string.call_msg_empty)
            return
        }
        // The input is cleared before the send result is known, so a failed send does not put the
        // text back.
        getInputModule().etInputMsg.setText("")

        val groupId = CallKitInfoManager.get().yunRoomid
        LogUtils.log(Log.INFO, TAG, "消息发送的groupId=$groupId")

        // Declared before the call so the error callback can capture it; the callback reads
        // whatever id was assigned once sendTextMessage returned.
        var msgId: String? = null
        msgId = businessServices.sendTextMessage(
            groupId,
            textMsg,
            object : Callback2<Int> {
                override fun onSuccess(result: Int) {
                    LogUtils.log(Log.INFO, TAG, "消息发送状态：result=$result")
                }

                override fun onError(code: Int, msg: String?) {
                    LogUtils.log(Log.ERROR, TAG, "消息发送失败：code=$code,msg:$msg")
                    ToastUtils.showShort(R.string.call_msg_send_failed)
                    // Every list entry whose msgId equals the id returned for this send is
                    // marked failed and written back to the history.
                    markMsgSendFail(msgId)
                }
            }
        )
        sendingMsgId = msgId
        // A null or empty returned id means nothing is added to the local list or the history.
        if (sendingMsgId?.isNotEmpty() == true) {
            val myInfo = businessServices.getUserInfo()
            if (myInfo == null) {
                LogUtils.log(
                    Log.ERROR,
                    TAG,
                    "发送了消息，但是我的个人信息是空的,调用接口拉取我的个人信息"
                )
                // When no cached profile exists, the profile is fetched on the activity's
                // lifecycle scope. If that returns null, the sent message never appears locally.
                HttpUserRequest.getMyProfile(mActivity.lifecycleScope, { profile ->
                    if (profile == null) {
                        LogUtils.log(Log.ERROR, TAG, "拉取我的个人信息为空...")
                        return@getMyProfile
                    }
                    val msgEntity = MsgEntity(
                        msgId = msgId!!,
                        msgContent = textMsg,
                        userInfoEntity = profile,
                        isSysMsg = false,
                        isSendFail = false,
                        itemType = 0
                    )
                    // The entry goes into the shared history first, so later loadHistory calls
                    // include it, and is then shown in this list.
                    CallingMsgUtils.get().insertMsgEntity(msgEntity)
                    appendMessage(msgEntity)
                })
            } else {
                val msgEntity = MsgEntity(
                    msgId = sendingMsgId!!,
                    msgContent = textMsg,
                    userInfoEntity = myInfo,
                    isSysMsg = false,
                    isSendFail = false,
                    itemType = 0
                )
                CallingMsgUtils.get().insertMsgEntity(msgEntity)
                appendMessage(msgEntity)
            }
        }
    }

    // ========== CallingMsgListener ==========

    override fun onMsgComeIn(msgEntity: MsgEntity) {
        // Incoming messages take the same append-and-scroll path as our own, and then the subclass
        // updates its unread indicator.
        appendMessage(msgEntity)
        updateUnreadState()
    }

    override fun setIsCanSendMsg(isCanSendMsg: Boolean) {
        // CallingMsgUtils can turn sending on or off at any time; sendMessage checks this flag on
        // every attempt.
        this.canSendMsg = isCanSendMsg
    }

    // ========== 群聊加入 ==========

    fun initMessaging(userInfo: UserInfoEntity) {
        // Enables sending right away, unlike joinGroupChannel, which waits for its success
        // callback.
        canSendMsg = true
        CallingMsgUtils.get().init(userInfo)
    }

    fun joinGroupChannel(channel: String) {
        LogUtils.log(Log.INFO, TAG, "加入群聊的groupId=$channel")
        // On success sending is enabled and the group is marked joined; on error both flags stay
        // as they were.
        businessServices.requestUserInfo(channel, object : Callback2<Unit> {
            override fun onSuccess(result: Unit) {
                canSendMsg = true
                groupJoined = true
            }

            override fun onError(code: Int, msg: String?) {}
        })
    }

    fun notifyJoinSuccess(isNewStatus: Boolean = true) {
        val call = CallKitInfoManager.get()
        // Reports the channel held by CallKitInfoManager; the empty lambda discards the server's
        // result.
        HttpUserRequest.tellServerJoinChannelSuccess(
            mActivity.lifecycleScope,
            isNewStatus,
            call.channel,
            {}
        )
    }

    /**
     * A nested class can reach the outer class's private hideInputModule through the fragment
     * reference.
     */
    private class ScrollDismissListener constructor(private val fragment: BaseCallingFragment<*>):
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A detached fragment has no context, so scrolls are ignored until it is attached
            // again.
            fragment.context?.let { context ->
                if (kotlin.math.abs(dy) > ViewConfiguration.get(context).scaledTouchSlop) {
                    fragment.hideInputModule()
                }
            }
        }
    }
}
