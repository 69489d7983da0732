package app.im

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.callback.Callback2
import app.callkit.RingtonePlayer
import app.core.UserSession
import app.dialog2.OneYuanRechargeDialog
import app.event.VoicePlazaEvent
import app.model.CallState
import app.model.MessageConversation
import app.route.ChatRouter
import app.route.UserRouter
import app.util.ExecutorHolder
import app.util.SdkHelper
import com.app.base.business.network.entity.OneYuanRechargeResponse
import com.app.base.business.network.entity.im.CallCustomMessage
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.business.base.module.im.bean.UserInfo
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.belvafen.call.page.CallKitActivity
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import org.json.JSONObject

/**
 * IM 管理：统一管理登录、消息、通知、ChatKit UI。
 */
class ImManager private constructor(
    /** 消息处理器，负责消息路由和处理 */
    private val messageHandler: ImMessageHandler = ImMessageHandler.getInstance(),
    /** 通知处理器，负责全平台通知和系统通知 */
    private val notificationHandler: ImNotificationHandler = ImNotificationHandler.getInstance(),
    /** UI 样式与会话目标映射配置 */
    private val uiConfigProvider: ImUiConfigProvider = ImUiConfigProvider,
    /** 消息参数扩展注册表，用于集中维护消息扩展过滤 */
    private val messageParamExtensionHandler: ImMessageParamExtensionHandler = ImMessageParamExtensionHandler.getInstance()
) {

    private var isInitialized = false

    private val bigGroupListener = BigGroupListener()

    private val loginStatusListener = LoginStatusListener()

    private val loginStateObserver = Observer<Boolean> { isLogin ->
        LogUtils.e("onLoginStatusChanged:$isLogin")
    }

    private var conversationClickListener: ConversationClickListener? = null

    private var messageItemClickListener: MessageItemClickListener? = null


    /**
     * 初始化SDK
     */
    fun initSdk() {
        // The flag is set only in finishInit. A call made before UIKit reports success is
        // therefore not short-circuited.
        if (isInitialized) {
            return
        }
        registerLoginStatusListener()
        NIMCallBridgeHolder.registerCallObserver()
        conversationClickListener = ConversationClickListener()
        messageItemClickListener = MessageItemClickListener()

        // Both handlers are set before installAndInitialize. If initialization reports its result
        // synchronously, handlers set afterwards would miss it.
        UIKitInitAdapter.setOnInitializeSuccess { finishInit() }
        UIKitInitAdapter.setOnInitializeFail { errorCode, errorMessage ->
            LogUtils.iTag("IMManager", "init fail :$errorCode $errorMessage")
        }

        uiConfigProvider.installAndInitialize(this)
    }



    /**
     * 完成初始化并开始登录
     */
    private fun finishInit() {
        // 标记初始化完成
        SdkInitCallback.markFinish(isSuccess = true)
        // This is marked before login starts. A failed login leaves it true.
        isInitialized = true
        
        // 开始登录
        login()
    }

    fun initAfterLogin() {
        uiConfigProvider.applyAfterInitialized()
        messageParamExtensionHandler.install()
        uiConfigProvider.registerMessageInterceptors()
        ChatKitCustomCardInstaller.install()
        uiConfigProvider.registerAdaptiveHeight()
        notificationHandler.setPending()
        messageHandler.init()

        // This applies to debug builds only. It writes global static fields, so every chat page in
        // the process is affected.
        if (BuildConfig.BUILD_TYPE == "debug") {
            com.netease.yunxin.kit.chatkit.ui.UIKitConstant.MESSAGE_TIMESTAMP_MARGIN = 0L
            com.netease.yunxin.kit.chatkit.ui.UIKitConstant.MESSAGE_TIMESTAMP_MARGIN_HEADER = 0L
        }

    }

    fun register() {
        registerLoginStatusListener()
        registerMessageListener()
    }

    fun unRegister() {
        unregisterLoginStatusListener()
        unregisterMessageListener()
    }

    /**
     * 登录流程
     */
    @JvmOverloads
    fun login(
        onSuccess: () -> Unit = {},
        onError: (errorCode: Int, errMsg: String) -> Unit = { _, _ -> }
    ) {

        // The session token is only checked for presence here and is never sent. A null or empty
        // token fails at once with -1 on the caller's thread, before any background work.
        val token = UserSession.token.orEmpty()
        if (token.isEmpty()) {
            onError(-1, "Token无效")
            return
        }

        ExecutorHolder.getInstance().executor().submit {
            val ts = System.currentTimeMillis()
            val params = WindInstance.getInstance().pacosParameters()
            val secretKey = params.genSignKey()
            // The checksum is an MD5 of "1572_<ts>_<secretKey>". For example, ts=1700000000000
            // hashes "1572_1700000000000_" followed by the key. Both ts and the key are fresh on
            // each call, so every login attempt sends a different token.
            val checksum = Param.md5String("1572_${ts}_" + secretKey)
            val ext = JSONObject().apply {
                // The ext JSON must carry the same secretKey that went into the checksum. Both
                // come from the single genSignKey call above.
                put("secret", secretKey)
                put("appName", BuildConfig.PAC_APP_CODE)
                put("source", "android")
            }.toString()

            InitAuthData.Builder()
                .apply {
                    setAccount(UserSession.currentAccount())
                    // The SDK token is the checksum, not the session token.
                    setToken(checksum)
                    setAuthType(1)
                    setLoginExt(ext)
                }.build().also { imEntity ->
                    val callback = LoginCallback(
                        onSuccessAction = onSuccess,
                        onErrorAction = onError,
                        imManager = this@ImManager
                    )
                    V2NIMHelper.doLogin(imEntity, callback)
                }
        }
    }

    private class LoginCallback(
        private val onSuccessAction: () -> Unit,
        private val onErrorAction: (errorCode: Int, errMsg: String) -> Unit,
        private val imManager: ImManager
    ) : FetchCallback<Void> {

        /**
         * The chatroom join and both listeners are set up before the caller's onSuccess runs, so
         * the caller can rely on them being registered.
         */
        override fun onSuccess(param: Void?) {
            LogUtils.iTag(TAG, "login success")
            imManager.joinDefaultChatroom()
            imManager.registerNotificationListener()
            imManager.registerMessageListener()
            onSuccessAction.invoke()
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtils.iTag(TAG, "login onError: $errorMsg [$errorCode]")
            // SdkHelper.initDefault and the caller's onError both run on the executor, not on the
            // SDK callback's thread. A null errorMsg reaches the caller as the text "null".
            ExecutorHolder.getInstance().executor().execute {
                SdkHelper.initDefault("登录失败：$errorMsg [$errorCode]")
                onErrorAction(errorCode, "$errorMsg")
            }
        }
    }


    private fun joinDefaultChatroom() {
        // With no cached record nothing is posted. A null roomType is posted as 0.
        val record = ChatRoomCache.getTemp() ?: return //没有加入大群记录，跳过

        LiveEventBus.get(LiveEventConstants.START_BIG_GROUP, Int::class.java)
            .post(
                record.roomType ?: 0
            )


    }

    /** 注册消息监听流程 - 委托给 [messageHandler] */
    fun registerMessageListener() {
        messageHandler.registerListener()
    }

    /**
     * 登出流程
     */
    @JvmOverloads
    fun logout(clearUserInfo: Boolean = true) {
        V2NIMHelper.doLogout(
            LogoutCallback(clearUserInfo)
        )
    }

    private class LogoutCallback(
        private val clearUserInfo: Boolean
    ) : FetchCallback<Void> {

        override fun onSuccess(param: Void?) {
            // User info is reset on both success and error, so local state is cleared even when
            // the server logout fails.
            if (clearUserInfo) {
                UserInfo.getInstance().reset()
            }
            LogUtils.e("logout success")

        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            if (clearUserInfo) {
                UserInfo.getInstance().reset()
            }
            LogUtils.e("logout error:$errorMsg")

        }
    }

    /** 注册通知监听流程 - 委托给 [notificationHandler] */
    private fun registerNotificationListener() {
        notificationHandler.registerListener()
    }

    /**
     * 监听操作大群消息
     */
    private class BigGroupListener : ChatroomListenerAdapter() {

        override fun onReceiveMessages(messages: List<V2NIMChatroomMessage>?) {
            LogUtils.i("bigGroup   onReceiveMessages")

            // Each message is parsed on its own. A null attachment becomes the text "null", which
            // is not a JSON object, so parsing throws. The catch is per message, so the remaining
            // messages are still handled.
            messages?.forEachIndexed { _, message ->
                LogUtils.i("bigGroup   onReceiveMessages  message:${message?.attachment?.raw}")
                try {
                    val jo = JSONObject(
                        message?.attachment?.raw.toString()
                    )
                    val cmd = jo.optString("cmd")
                    // Only cmd "voicePlaza" posts an event. It goes out on the key made from the
                    // event class's simple name, and other commands are ignored.
                    if (cmd == "voicePlaza") {
                        LiveEventBus.get(VoicePlazaEvent::class.simpleName.toString(), VoicePlazaEvent::class.java)
                            .post(VoicePlazaEvent())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }


        }
    }

    /**
     * Both initSdk and register() call this.
     */
    private fun registerLoginStatusListener() {
        // 注册监听
        V2NIMHelper.addLoginListener(loginStatusListener)
        // 注册APP中登录状态
        AppStateManager.addLoginStateObserver(this, loginStateObserver)

        // 使用ChatRoomListenerAdapter获取置顶消息
        ChatRoomListenerAdapter.getInstance().register()
    }

    private fun unregisterLoginStatusListener() {
        // 解除监听
        V2NIMHelper.removeLoginListener(loginStatusListener)
        // 注销APP中登录状态
        AppStateManager.removeLoginStateObserver(this, loginStateObserver)
        // 移除置顶消息监听

        ChatRoomListenerAdapter.getInstance().unregister()
        // 移除大群监听
        removeBigGroupObserver()
    }

    /** 登录状态监听 */
    private class LoginStatusListener : V2NIMLoginListener {

        override fun onLoginStatus(status: V2NIMLoginStatus?) {
            LogUtils.iTag("onLoginStatus: $status")
        }

        override fun onLoginFailed(error: V2NIMError?) {
            LogUtils.iTag("onLoginFailed:${error?.code} ${error?.desc}")
        }

        override fun onKickedOffline(detail: V2NIMKickedOfflineDetail?) {
            LogUtils.iTag("onKickedOffline:${detail?.reason} ${detail?.reasonDesc}")
        }

        override fun onLoginClientChanged(change: V2NIMLoginClientChange?, clients: List<V2NIMLoginClient>?) {
            LogUtils.iTag("onLoginClientChanged:${change?.name} ${change?.value}")
        }

    }


    /**
     * 加入并进入大群
     */
    fun joinAndEnterBigGroup(reportScene: String?) {
        LogUtils.i("ChatRoom", "加入大群reportScene：$reportScene")
        val app = this@ImManager.app()
        // Nothing happens until the next Activity is created. The callback removes itself first,
        // so it fires once. reportScene is only logged.
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks() {

            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) {
                LogUtils.i("ChatRoom", "业务层确认可以进入大群，直接打开原始聊天室页面")

                // 业务层已经完成房间选择，直接打开原始聊天室页面
                app.unregisterActivityLifecycleCallbacks(this)
                // The current top Activity is preferred. The newly created one is the fallback.
                val topActivity = CurrentActivityHolder.get() ?: activity
                ChatRoomRouter.openChatRoom(topActivity, 2)
            }
        })

    }

    fun removeBigGroupObserver() {
        LogUtils.i("ChatRoom", "解绑监听大群消息")

    }


    /** 移除全局消息监听流程 - 委托给 [messageHandler] */
    private fun unregisterMessageListener() {
        messageHandler.unregisterListener()
    }

    /** 加入大群：通知服务端进入当前房间并在返回结果上进行提示 - 委托给 [notificationHandler] */
    private fun sendOnlineStatusNotify(account: String) {
        notificationHandler.sendOnlineStatus(
            account,
            JoinBigGroupCallback()
        )
    }
    private class JoinBigGroupCallback : Callback2<Unit> {
        override fun onSuccess(result: Unit) {
            LogUtils.i("ImManager", "加入大群online_user_notify成功")
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtils.e("ImManager", "加入大群online_user_notify失败：errorCode:$errorCode,errorMsg:$errorMsg")
        }
    }

    /** 来电邀请处理 */
    inner class CallInviteHandler {

        /** 获取来电方信息后：自动接听直接进入通话页；否则前台打开通话页，后台展示来电提醒 */
        fun onCallerInfoLoaded(message: CallCustomMessage, activity: FragmentActivity, callId: Int): (UserInfoEntity?) -> Unit = {
            if (message.autoAnswer == true) {
                // Auto-answer skips the ringing page and goes straight to CALLING_WAITING.
                CallKitActivity.start(activity, callId, CallState.CALLING_WAITING, false)
                RingtonePlayer.getInstance(Utils.getApp()).onAutoAnswer()
            } else {
                val isForeground = AppUtils.isAppForeground()
                val canDrawOverlays = Settings.canDrawOverlays(Utils.getApp())
                // In the foreground the call page opens directly. In the background only a
                // notification is shown.
                if (isForeground) {
                    CallKitActivity.start(activity, callId, CallState.WAITING_ANSWER, false)
                } else {
                    try {
                        showIncomingCall(callId, CallState.WAITING_ANSWER)
                        // 没有悬浮窗权限时，标记稍后打开通话页
                        if (!canDrawOverlays) {
                            // Without overlay permission the page cannot be shown over other apps
                            // here, so a flag is set and the page is opened later.
                            CallKitInfoManager.get().setNeedStartCallKitActivity(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                RingtonePlayer.getInstance(Utils.getApp()).onIncomingCall()
            }
        }

        fun onCallerInfoFailed(): () -> Unit = {
            RingtonePlayer.getInstance(Utils.getApp()).stop()
        }

        /** 一元充值记录非空时弹出充值弹窗 */
        fun onRechargeRecordsLoaded(activity: FragmentActivity): (OneYuanRechargeResponse?) -> Unit = { response ->
            if (response != null) {
                // A null response, or null or empty records, shows no dialog.
                if (!response.records.isNullOrEmpty()) {
                    OneYuanRechargeDialog.show(activity, response.records!!)
                }
            }
        }

        private fun showIncomingCall(callId: Int, state: CallState) {
            CallKitActivity.showIncomingCallNotification(Utils.getApp(), callId, state)
        }
    }

    // region Observer 管理

    /**
     * Observer 订阅管理 - SDK 相关的 LiveEventBus 订阅
     */
    object ObserverManager {



        /** 订阅所有 SDK 相关的 LiveEventBus 事件 */
        fun subscribeAll(observer: LifecycleOwner) {
            // SDK 初始化完成事件
            SdkEvents.INIT_FINISH.observe(observer, Observer {
                LogUtils.i(TAG, "Received INIT_FINISH event")
                // onInitFinish is private and is reached only through this subscription.
                ImManager.getInstance().onInitFinish()
            })
        }

        /** 取消所有订阅 */
        fun unsubscribeAll(observer: LifecycleOwner) {
            SdkEvents.INIT_FINISH.removeObserver(observer)
        }
    }

    // endregion






    private class MessageItemClickListener : IMessageItemClickListener {
        override fun onSelfIconClick(v: View?, position: Int, messageInfo: ChatMessageBean?): Boolean {
            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = UserSession.userId
                this.elementType = PostHogUtil.ElementType2.AVATAR
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)
            UserRouter.openUserInfo(UserSession.userId)
            return true
        }

        override fun onUserIconClick(v: View?, position: Int, messageInfo: ChatMessageBean?): Boolean {
            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = messageInfo?.senderId
                this.elementType = PostHogUtil.ElementType2.AVATAR
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)
            // With a null sender the click is still reported, but no page opens.
            messageInfo?.senderId?.let { UserRouter.openUserInfo(it) }
            return true
        }
    }


    private class ConversationClickListener : ItemClickListener {
        override fun onClick(context: Context?, data: ConversationBean?, position: Int): Boolean {
            // 特殊路由处理
            val targetId = data?.targetId
            when (targetId) {
                // The three special conversations route to their own pages and return true. This
                // skips both analytics and the SDK default handling.
                MessageConversation.OFFICIAL.conversationId -> {
                    ChatRouter.openOfficialActivity(MessageConversation.OFFICIAL.conversationId)
                    return true
                }
                MessageConversation.SEND_SYSTEM_MSG.conversationId -> {
                    ChatRouter.openOfficialActivity(MessageConversation.SEND_SYSTEM_MSG.conversationId)
                    return true
                }
                MessageConversation.VISIBLE_HISTORY.conversationId -> {
                    ChatRouter.openVisibleLookListActivity(0)
                    return true
                }
            }

            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = data?.targetId
                this.position = position
                this.elementType = PostHogUtil.ElementType2.CHAT
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)

            // For every other conversation the click is reported, and the SDK then opens the chat.
            return false  // 返回 false 继续 SDK 默认行为
        }

        override fun onAvatarClick(context: Context?, data: ConversationBean?, position: Int): Boolean {
            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = data?.targetId
                this.position = position
                this.elementType = PostHogUtil.ElementType2.AVATAR
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)

            // A null data or targetId is passed on as the text "null".
            UserRouter.openUserInfo(data?.targetId.toString())
            return true
        }
    }


    fun on89030() {
        LogUtils.iTag(TAG, "自动登录失败：113030")
        ExecutorHolder.getInstance().executor().execute {
            SdkHelper.initDefault("自动登录失败：89030")
        }
    }

    /**
     * 初始化完成事件处理
     * 由 [ObserverManager] 收到 INIT_FINISH 事件时调用
     */
    private fun onInitFinish() {

        LogUtils.iTag(TAG, "初始化完成")
        UserRouter.resetFloatWindowSuppressForIm()
    }

    /**
     * 会话：SessionNotify
     * [action] 1 = app 登录/进入前台；2 = app 退到后台或切走
     *
     */
    fun sendSessionNotify(action: Int) {
        // Both actions are gated by the remote switch. Action values other than 1 or 2 only log.
        if (!Param.isBeatContains("imSessionNotify_Switch_1393")) {
            return
        }
        if (action == 1) {
            AppStateManager.checkSessionNotify()
        } else if (action == 2) {
            AppStateManager.checkHomeSessionNotify()
        }
        LogUtils.d("sendSessionNotify:" + action)
    }

    /**
     * 仅在「已收到推送唤醒」时，在真正进入应用时发一次会话通知；无待发则直接返回。
     */
    fun runPendingPushSessionIfAny() {
        if (!Param.isBeatContains("imSessionNotify_Switch_1393")) {
            return
        }
        // This runs only when the app was woken by a push. The login event is posted before
        // checkPushNotify runs.
        if (!PushReceiverHandler.getAppWakuped()) {
            return
        }
        LiveEventBus.get(ImConstant.IM_MQTT_LOGIN_SUCCEED).post("Push_Note_Met")
        AppStateManager.checkPushNotify()
        LogUtils.v("推送 进入会话登录")
    }

    companion object {
        private const val TAG = "ImManager"

        /**
         * The instance is created lazily under Kotlin's default synchronized lazy. The first
         * getInstance also pulls in the handler singletons through the constructor defaults.
         */
        private val instance by lazy { ImManager() }

        @JvmStatic
        fun getInstance(): ImManager = instance
    }

}
