/*
 * Coordinates the NetEase NIM instant-messaging SDK for the app: login, the message and
 * notification listeners, call chatrooms and the ChatKit UI hooks. initSdk registers the listeners
 * and installs the UI kit, and the kit's success callback runs finishInit. finishInit starts
 * login, and LoginCallback.onSuccess then posts the big-group start event, registers the
 * notification and message listeners and runs initAfterLogin. Call chatrooms are kept in
 * chatroomClients, and their events go through the shared chatroom adapter into chatroomBridge,
 * which forwards them to messageHandler and groupChangeListeners. The nested ImNotificationHandler
 * deduplicates server custom notifications through ImManager.filterCustomNotifications and
 * dispatches each one by its cmd to the call, gift, match and payment-dialog flows. It shows
 * incoming calls through the service connections that onContextChanged must create first, sharing
 * callKitStatus and the binders with ImManager.
 */
package app.im

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import callback.Callback2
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
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.callkit.NimCallUtils
import app.dialog2.RechargeGuideDialog
import app.dialog2.RecallPayDialog
import app.dialog2.WelfareRewardDialog
import app.dialog3.CallMatchDialog
import app.gallery.GiftAnimationQueue
import app.model.CallEventType
import app.route.HomeRouter
import app.settings.H5Urls
import app.util.ActivityHelper
import com.app.base.business.network.entity.CallMatchEntity
import com.app.base.business.network.entity.ChatResumeEntity
import com.app.base.business.network.entity.GiftEntity
import com.app.base.business.network.entity.TransparentWebViewEntity
import com.app.base.business.network.entity.WelfareEntity
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.belvafen.call.services.CallInFloatWindowService
import com.belvafen.call.services.CallInNotifyBarServer
import app.event.MatchEvent
import web.WebPageOpener
import com.app.base.business.arouter_services.BusinessServices
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClient
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomMessageCreator
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.chatkit.ui.custom.GiftAttachment
import android.os.IBinder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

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

    /**
     * Set only in finishInit, after the UI kit reports success. Until then initSdk runs its whole
     * set-up again on each call.
     */
    private var isInitialized = false

    /**
     * Added to the shared ChatRoomListenerAdapter in the init block, so it hears chatroom messages
     * from the moment the singleton is built.
     */
    private val bigGroupListener = BigGroupListener()

    /**
     * Added and removed as a pair by registerLoginStatusListener and
     * unregisterLoginStatusListener. It only logs and takes no recovery action.
     */
    private val loginStatusListener = LoginStatusListener()

    /**
     * Its only effect is a log line. It is registered with AppStateManager using this manager as
     * the first argument.
     */
    private val loginStateObserver = Observer<Boolean> { isLogin ->
        LogUtils.e("onLoginStatusChanged:$isLogin")
    }

    /**
     * Null until initSdk creates it. It routes clicks on the special conversations and reports
     * analytics for the others.
     */
    internal var conversationClickListener: ItemClickListener? = null

    /**
     * Null until initSdk creates it. Avatar clicks in a chat open the matching profile page.
     */
    internal var messageItemClickListener: IMessageItemClickListener? = null


    /**
     * 初始化SDK
     */
    fun initSdk() {
        // Once finishInit has run, later calls do nothing, so the listeners and UI kit are not
        // installed twice.
        if (isInitialized) {
            return
        }
        registerLoginStatusListener()
        NIMCallBridgeHolder.registerCallObserver()
        conversationClickListener = ConversationClickListener()
        messageItemClickListener = MessageItemClickListener()

        // Both hooks are set before installAndInitialize below, so the result of that call reaches
        // them. On success, finishInit marks initialisation done and starts login. On failure, the
        // error is only logged and no login is tried.
        UIKitInitAdapter.setOnInitializeSuccess { finishInit() }
        UIKitInitAdapter.setOnInitializeFail { errorCode, errorMessage ->
            LogUtils.d("IMManager", "init fail :$errorCode $errorMessage")
        }

        // The manager passes itself in, so the provider can work with this instance's listeners
        // during set-up.
        uiConfigProvider.installAndInitialize(this)
    }



    /**
     * 完成初始化并开始登录
     */
    private fun finishInit() {
        // 标记初始化完成
        SdkInitCallback.markFinish(isSuccess = true)
        // This flag is set only after the SDK init callback has been marked finished.
        isInitialized = true
        
        // 开始登录
        login()
    }

    /**
     * Called from LoginCallback.onSuccess after each successful login. The UI config is applied
     * first, then message extensions, interceptors, custom cards and adaptive height are
     * installed. Then the stale incoming-call notification is cancelled, and the message handler
     * is initialised last.
     */
    fun initAfterLogin() {
        uiConfigProvider.applyAfterInitialized()
        messageParamExtensionHandler.install()
        uiConfigProvider.registerMessageInterceptors()
        ChatKitCustomCardInstaller.install()
        uiConfigProvider.registerAdaptiveHeight()
        notificationHandler.setPending()
        messageHandler.init()

        // This runs only in debug builds; release builds keep the ChatKit default timestamp
        // margins.
        if (BuildConfig.BUILD_TYPE == "debug") {
            com.netease.yunxin.kit.chatkit.ui.UIKitConstant.MESSAGE_TIMESTAMP_MARGIN = 0L
            com.netease.yunxin.kit.chatkit.ui.UIKitConstant.MESSAGE_TIMESTAMP_MARGIN_HEADER = 0L
        }

    }

    /**
     * Pairs with unRegister. It does not register the notification listener, which is only
     * registered after a successful login.
     */
    fun register() {
        registerLoginStatusListener()
        registerMessageListener()
    }

    /**
     * Tearing down the login listener also runs removeBigGroupObserver.
     */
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

        // A null token is treated as empty. In that case onError gets -1 right away on the calling
        // thread, and no background work is queued.
        val token = UserSession.getToken().orEmpty()
        if (token.isEmpty()) {
            onError(-1, "Token无效")
            return
        }

        // Building the signed credentials and starting the SDK login run on the shared executor,
        // not on the caller's thread.
        ExecutorHolder.getInstance().executor().submit {
            val ts = System.currentTimeMillis()
            val params = WindInstance.getInstance().pacosParameters()
            // A new sign key is generated on every login. It goes into the checksum below and,
            // unchanged, into the login extension JSON.
            val secretKey = params.genSignKey()
            // The value used as the login token is an MD5 string built from a fixed prefix, the
            // current millisecond time and the sign key, not the session token. Each attempt
            // therefore sends a different token.
            val checksum = Param.md5String("1572_${ts}_" + secretKey)
            // The extension carries the sign key, the app code from BuildConfig and the platform
            // name "android".
            val ext = JSONObject().apply {
                put("secret", secretKey)
                put("appName", BuildConfig.PAC_APP_CODE)
                put("source", "android")
            }.toString()

            InitAuthData.Builder()
                .apply {
                    // The IM account is the app's user id.
                    setAccount(UserSession.getUserId())
                    setToken(checksum)
                    setAuthType(1)
                    setLoginExt(ext)
                }.build().also { imEntity ->
                    val callback = LoginCallback(
                        onSuccessAction = onSuccess,
                        onErrorAction = onError,
                        imManager = this@ImManager
                    )
                    // The callback keeps a reference to this manager, so the post-login set-up
                    // runs on the singleton.
                    V2NIMHelper.doLogin(imEntity, callback)
                }
        }
    }

    /**
     * Adapts the SDK's FetchCallback to the two lambdas given to login, and on success runs the
     * manager's post-login steps first.
     */
    private class LoginCallback(
        private val onSuccessAction: () -> Unit,
        private val onErrorAction: (errorCode: Int, errMsg: String) -> Unit,
        private val imManager: ImManager
    ) : FetchCallback<Void> {

        /**
         * The chatroom join, both listeners and the after-login set-up (chat cards, message
         * handler) are done before the caller's onSuccess runs, so the caller can rely on them.
         */
        override fun onSuccess(param: Void?) {
            LogUtils.d(TAG, "login success")
            imManager.joinDefaultChatroom()
            imManager.registerNotificationListener()
            imManager.registerMessageListener()
            imManager.initAfterLogin()
            onSuccessAction.invoke()
        }

        /**
         * The fallback initDefault and the caller's onError both run on the shared executor, in
         * that order. A null errorMsg reaches the caller as the text "null", because it is
         * formatted through a string template.
         */
        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtils.d(TAG, "login onError: $errorMsg [$errorCode]")
            ExecutorHolder.getInstance().executor().execute {
                SdkHelper.initDefault("登录失败：$errorMsg [$errorCode]")
                onErrorAction(errorCode, "$errorMsg")
            }
        }
    }


    /**
     * Does not join anything itself. When a saved temp record exists, it posts START_BIG_GROUP
     * with the record's roomType, or 0 when roomType is null, for a subscriber to act on.
     */
    private fun joinDefaultChatroom() {
        val record = ChatRoomCache.getTemp() ?: return //没有加入大群记录，跳过

        LiveEventBus.get(LiveEventConstants.START_BIG_GROUP, Int::class.java)
            .post(
                record.roomType ?: 0
            )


    }

    /** 注册消息监听流程 - 委托给 [messageHandler] */
    fun registerMessageListener() {
        // Called after every successful login, so any guard against repeated registration lives in
        // messageHandler.
        messageHandler.registerListener()
    }

    /**
     * 登出流程
     */
    @JvmOverloads
    fun logout(clearUserInfo: Boolean = true) {
        // Defaults to clearing the cached user info. Java callers get a no-argument overload
        // through JvmOverloads.
        V2NIMHelper.doLogout(
            LogoutCallback(clearUserInfo)
        )
    }

    private class LogoutCallback(
        private val clearUserInfo: Boolean
    ) : FetchCallback<Void> {

        /**
         * When clearUserInfo is true, UserInfo is reset on both success and error, so the local
         * user state is cleared even when the server logout fails.
         */
        override fun onSuccess(param: Void?) {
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
        // Called only from LoginCallback.onSuccess.
        notificationHandler.registerListener()
    }

    /**
     * 监听操作大群消息
     */
    private class BigGroupListener : ChatroomListenerAdapter() {

        /**
         * Each message's raw attachment is parsed as JSON, and only cmd "voicePlaza" posts a
         * VoicePlazaEvent. A null attachment becomes the text "null", which JSONObject rejects.
         * That exception, like any other parse failure, is caught for that message alone, and the
         * loop carries on with the rest.
         */
        override fun onReceiveMessages(messages: List<V2NIMChatroomMessage>?) {
            LogUtils.i("bigGroup   onReceiveMessages")

            messages?.forEachIndexed { _, message ->
                LogUtils.i("bigGroup   onReceiveMessages  message:${message?.attachment?.raw}")
                try {
                    val jo = JSONObject(
                        message?.attachment?.raw.toString()
                    )
                    val cmd = jo.optString("cmd")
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
     * Three registrations are made together: the SDK login listener, the app login-state observer
     * and the shared chatroom adapter. unregisterLoginStatusListener undoes them in the same
     * order.
     */
    private fun registerLoginStatusListener() {
        // 注册监听
        V2NIMHelper.addLoginListener(loginStatusListener)
        // 注册APP中登录状态
        AppStateManager.addLoginStateObserver(this, loginStateObserver)

        // 使用ChatRoomListenerAdapter获取置顶消息
        ChatRoomListenerAdapter.getInstance().register()
    }

    /**
     * It also calls removeBigGroupObserver, which only logs.
     */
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
            LogUtils.d("onLoginStatus: $status")
        }

        override fun onLoginFailed(error: V2NIMError?) {
            LogUtils.d("onLoginFailed:${error?.code} ${error?.desc}")
        }

        override fun onKickedOffline(detail: V2NIMKickedOfflineDetail?) {
            LogUtils.d("onKickedOffline:${detail?.reason} ${detail?.reasonDesc}")
        }

        override fun onLoginClientChanged(change: V2NIMLoginClientChange?, clients: List<V2NIMLoginClient>?) {
            LogUtils.d("onLoginClientChanged:${change?.name} ${change?.value}")
        }

    }


    /**
     * 加入并进入大群
     */
    fun joinAndEnterBigGroup(reportScene: String?) {
        // reportScene is only logged. Nothing opens until the next activity is created, and the
        // callback then unregisters itself first, so only that one creation opens the chat room.
        // The room is opened on the activity from CurrentActivityHolder when there is one, or else
        // on the activity just created.
        LogUtils.i("ChatRoom", "加入大群reportScene：$reportScene")
        val app = this@ImManager.ctx
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks() {

            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) {
                LogUtils.i("ChatRoom", "业务层确认可以进入大群，直接打开原始聊天室页面")

                // 业务层已经完成房间选择，直接打开原始聊天室页面
                app.unregisterActivityLifecycleCallbacks(this)
                val topActivity = CurrentActivityHolder.get() ?: activity
                ChatRoomRouter.openChatRoom(topActivity, 2)
            }
        })

    }

    /**
     * It only writes a log line; no listener is detached here.
     */
    fun removeBigGroupObserver() {
        LogUtils.i("ChatRoom", "解绑监听大群消息")

    }


    /** 移除全局消息监听流程 - 委托给 [messageHandler] */
    private fun unregisterMessageListener() {
        messageHandler.unregisterListener()
    }

    /** 加入大群：通知服务端进入当前房间并在返回结果上进行提示 - 委托给 [notificationHandler] */
    private fun sendOnlineStatusNotify(account: String) {
        // The result only produces a log entry through JoinBigGroupCallback; nothing is retried.
        notificationHandler.sendOnlineStatus(
            account,
            JoinBigGroupCallback()
        )
    }
    /**
     * Both outcomes are only logged.
     */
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
                // With auto-answer, the call page opens directly in CALLING_WAITING and the full
                // ringtone plays. A null autoAnswer counts as not automatic. The value named
                // callId here is the voice or video call type that onReceiveCustomNotifications
                // computed.
                CallKitActivity.start(activity, callId, CallState.CALLING_WAITING, false)
                RingtonePlayer.getInstance(Utils.getApp()).playRingtone()
            } else {
                // In the foreground the call page opens at once. In the background a notification
                // is shown instead. Without overlay permission, a flag is also set so the call
                // page is opened later.
                val isForeground = AppUtils.isAppForeground()
                val canDrawOverlays = Settings.canDrawOverlays(Utils.getApp())
                if (isForeground) {
                    CallKitActivity.start(activity, callId, CallState.WAITING_ANSWER, false)
                } else {
                    // A failure to show the notification is caught here, so the alert sound below
                    // still plays.
                    try {
                        showIncomingCall(callId, CallState.WAITING_ANSWER)
                        // 没有悬浮窗权限时，标记稍后打开通话页
                        if (!canDrawOverlays) {
                            CallKitInfoManager.get().isNeedStartCallKitActivity = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The shorter alert plays in both non-auto-answer cases, foreground and
                // background.
                RingtonePlayer.getInstance(Utils.getApp()).playAlert()
            }
        }

        /**
         * Returns a lambda that stops whatever ringtone or alert RingtonePlayer is playing.
         */
        fun onCallerInfoFailed(): () -> Unit = {
            RingtonePlayer.getInstance(Utils.getApp()).stop()
        }

        /** 一元充值记录非空时弹出充值弹窗 */
        fun onRechargeRecordsLoaded(activity: FragmentActivity): (OneYuanRechargeResponse?) -> Unit = { response ->
            if (response != null) {
                // A null response, or records that are null or empty, shows nothing. The non-null
                // assertion relies on this check.
                if (!response.records.isNullOrEmpty()) {
                    OneYuanRechargeDialog.show(activity, response.records!!)
                }
            }
        }

        /**
         * Delegates to CallKitActivity with the application context, so no foreground activity is
         * needed.
         */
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
                // Each INIT_FINISH event received while the given owner is active calls
                // onInitFinish. The observer is tied to that owner's lifecycle.
                LogUtils.i(TAG, "Received INIT_FINISH event")
                ImManager.getInstance().onInitFinish()
            })
        }

        /** 取消所有订阅 */
        fun unsubscribeAll(observer: LifecycleOwner) {
            // Removes only the observers registered under this owner.
            SdkEvents.INIT_FINISH.removeObserver(observer)
        }
    }

    // endregion






    private class MessageItemClickListener : IMessageItemClickListener {
        /**
         * Reports an avatar click with the user's own id, then opens the user's own profile.
         * Returning true consumes the click so ChatKit does nothing more.
         */
        override fun onSelfIconClick(v: View?, position: Int, messageInfo: ChatMessageBean?): Boolean {
            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = UserSession.getUserId()
                this.elementType = PostHogUtil.ElementType2.AVATAR
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)
            UserRouter.openUserInfo(UserSession.getUserId())
            return true
        }

        /**
         * A null message or sender still reports the event, with a null target, and still consumes
         * the click, but no profile opens.
         */
        override fun onUserIconClick(v: View?, position: Int, messageInfo: ChatMessageBean?): Boolean {
            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = messageInfo?.senderId
                this.elementType = PostHogUtil.ElementType2.AVATAR
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)
            messageInfo?.senderId?.let { UserRouter.openUserInfo(it) }
            return true
        }
    }


    private class ConversationClickListener : ItemClickListener {
        /**
         * The three special conversations open their own screens, return true and skip analytics.
         * Every other conversation is reported and returns false, so ChatKit opens its normal chat
         * page.
         */
        override fun onClick(context: Context?, data: ConversationBean?, position: Int): Boolean {
            // 特殊路由处理
            val targetId = data?.targetId
            // A null data or targetId matches none of the branches and takes the default path.
            when (targetId) {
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

            // The reported event carries the list position as well as the target id.
            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = data?.targetId
                this.position = position
                this.elementType = PostHogUtil.ElementType2.CHAT
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)

            return false  // 返回 false 继续 SDK 默认行为
        }

        /**
         * data?.targetId.toString() turns a missing target into the text "null", and that text is
         * what gets passed to openUserInfo in that case.
         */
        override fun onAvatarClick(context: Context?, data: ConversationBean?, position: Int): Boolean {
            val postHogBean = PostHogUtil.buildCurrentEvent().apply {
                this.sceneId = PostHogUtil.getInstance().currentSceneId
                this.targetId = data?.targetId
                this.position = position
                this.elementType = PostHogUtil.ElementType2.AVATAR
            }
            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_ALL_MESSAGE_LIST_CLICK, postHogBean)

            UserRouter.openUserInfo(data?.targetId.toString())
            return true
        }
    }


    /**
     * Falls back to the default SDK set-up on the shared executor, passing a fixed auto-login
     * failure message.
     */
    fun on89030() {
        LogUtils.d(TAG, "自动登录失败：113030")
        ExecutorHolder.getInstance().executor().execute {
            SdkHelper.initDefault("自动登录失败：89030")
        }
    }

    /**
     * 初始化完成事件处理
     * 由 [ObserverManager] 收到 INIT_FINISH 事件时调用
     */
    private fun onInitFinish() {

        // Only resets UserRouter's float-window suppression for IM, after logging.
        LogUtils.d(TAG, "初始化完成")
        UserRouter.resetFloatWindowSuppressForIm()
    }

    /**
     * 会话：SessionNotify
     * [action] 1 = app 登录/进入前台；2 = app 退到后台或切走
     *
     */
    fun sendSessionNotify(action: Int) {
        // Nothing happens, not even the log line, while the "imSessionNotify_Switch_1393" switch
        // is off. Action 1 checks the session notify, action 2 checks the home session notify, and
        // any other value is only logged.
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
        // Both the feature switch and the push wake-up flag must be set. The code then posts
        // "Push_Note_Met" on IM_MQTT_LOGIN_SUCCEED before AppStateManager checks the push notify.
        if (!Param.isBeatContains("imSessionNotify_Switch_1393")) {
            return
        }
        if (!PushReceiverHandler.getAppWakuped()) {
            return
        }
        LiveEventBus.get<String>(ImConstant.IM_MQTT_LOGIN_SUCCEED).post("Push_Note_Met")
        AppStateManager.checkPushNotify()
        LogUtils.d("推送 进入会话登录")
    }


    // Binders and connections of the incoming-call float window and notification bar services,
    // plus the call type last shown through either of them.
    private val ctx get() = Utils.getApp()

    /**
     * Starts at 0. showFloatWindow and showNotifyBar overwrite it, and the float connection pushes
     * it to the service once it binds.
     */
    private var callKitStatus: Int = 0

    /**
     * Null until CallInFloatWindowService connects, and cleared again when it disconnects.
     */
    private var floatBinder: CallInFloatWindowService.LocalBinder? = null

    /**
     * Null until CallInNotifyBarServer connects, and cleared again when it disconnects.
     */
    private var notifyBarBinder: CallInNotifyBarServer.LocalBinder? = null

    /**
     * Created once by onContextChanged. While it is null, showFloatWindow does nothing.
     */
    private var floatConnection: ServiceConnection? = null

    /**
     * Created together with floatConnection. While it is null, showNotifyBar does nothing.
     */
    private var notifyBarConnection: ServiceConnection? = null

    // region 会话、聊天室与消息

    /** The chatrooms entered (the call rooms), by room id. */
    private val chatroomClients = ConcurrentHashMap<String, V2NIMChatroomClient>()

    /**
     * A copy-on-write list, so a listener may add or remove listeners while the list is being
     * iterated. Duplicates are kept out by addGroupChangeListener.
     */
    private val groupChangeListeners = CopyOnWriteArrayList<BusinessServices.GroupListener>()

    /** Turns the events of the entered chatrooms into the business listeners' calls. */
    private val chatroomBridge = object : ChatroomListenerAdapter() {
        // A message id is built from the sender and the creation time. For example, "u1" at 1700
        // gives "u1_1700", so two messages from one sender in the same millisecond share an id.
        // Text messages go to dispatchText, custom messages go to dispatchCustom with their room
        // and raw attachment, and other types are dropped.
        override fun onReceiveMessages(messages: List<V2NIMChatroomMessage>?) {
            messages?.forEach { message ->
                val messageId = "${message.senderId}_${message.createTime}"
                if (message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
                    messageHandler.dispatchText(messageId, message.senderId, message.text)
                } else if (message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
                    messageHandler.dispatchCustom(message.roomId, messageId, message.senderId, message.attachment?.raw)
                }
            }
        }

        // A null member is ignored. Each group listener gets the room and account, with null for
        // the two remaining arguments.
        override fun onChatroomMemberEnter(member: V2NIMChatroomMember?) {
            member ?: return
            groupChangeListeners.forEach { it.onMemberEnter(member.roomId, member.accountId, null, null) }
        }
    }

    /**
     * Both listeners are added when the singleton is first built. joinChatroom attaches this same
     * adapter to every chatroom client, and that is how call-room events reach chatroomBridge.
     */
    init {
        ChatRoomListenerAdapter.getInstance().addListener(bigGroupListener)
        ChatRoomListenerAdapter.getInstance().addListener(chatroomBridge)
    }

    /**
     * The application hands over its base context before onCreate: the connections to the
     * incoming-call window and notification services are made ready here, so an incoming call in
     * the background can bind them.
     */
    fun onContextChanged(base: Context?) {
        // Runs only for a non-null context and only once: after the connections exist, later calls
        // return here. No service is bound at this point; binding happens in showFloatWindow and
        // showNotifyBar.
        if (base == null || floatConnection != null) return
        floatConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The latest callKitStatus is pushed as soon as the binder arrives, so a call type
                // set before binding finished still reaches the window.
                floatBinder = service as? CallInFloatWindowService.LocalBinder
                floatBinder?.updateCallType(callKitStatus)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // With the binder cleared, the next showFloatWindow skips the direct update and
                // relies on rebinding.
                floatBinder = null
            }
        }
        notifyBarConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                notifyBarBinder = service as? CallInNotifyBarServer.LocalBinder
                // Asks the notification-bar service to post its notice once the connection is up.
                notifyBarBinder?.notifyLater()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // Clearing this makes the next showNotifyBar rely on bindService alone.
                notifyBarBinder = null
            }
        }
    }

    /** Marks the one-to-one conversation with [targetId] (or a special conversation) as read. */
    fun clearUnreadCount(targetId: String) {
        // The id is turned into a one-to-one conversation id first, so special conversation ids
        // are handled the same way. Success is ignored, and failure is only logged.
        NIMClient.getService(V2NIMConversationService::class.java).clearUnreadCountByIds(
            listOf(V2NIMConversationIdUtil.p2pConversationId(targetId)), null,
            { error -> LogUtils.e(TAG, "clearUnreadCount $targetId: ${error?.desc}") })
    }

    /** Marks every conversation as read. */
    fun clearTotalUnreadCount2() {
        // Both outcomes are only logged.
        NIMClient.getService(V2NIMConversationService::class.java).clearTotalUnreadCount(
            { LogUtils.i(TAG, "all conversations read") },
            { error -> LogUtils.e(TAG, "clearTotalUnreadCount: ${error?.desc}") })
    }

    /** Deletes every conversation with its messages; [onDeleted] runs when done. */
    fun deleteAllMessages(onDeleted: (() -> Unit)?) {
        // onDeleted runs only on success. A failure is only logged, so onDeleted is never called
        // in that case.
        NIMClient.getService(V2NIMConversationService::class.java).deleteConversationListByIds(
            emptyList(), true,
            { onDeleted?.invoke() },
            { error -> LogUtils.e(TAG, "deleteAllMessages: ${error?.desc}") })
    }

    /**
     * Enters the chatroom [channel] (a call's room); [callback] hears whether it worked. Entering a
     * room already entered succeeds at once.
     */
    fun joinChatroom(channel: String, callback: Callback2<Unit>) {
        // A channel already stored returns success at once, and group listeners are not told
        // again.
        if (chatroomClients.containsKey(channel)) {
            callback.onSuccess(Unit)
            return
        }
        // Each room gets its own client instance, with the shared adapter attached before
        // entering, so events from the start of the session reach the bridges.
        val client = V2NIMChatroomClient.newInstance()
        client.chatroomService.addChatroomListener(ChatRoomListenerAdapter.getInstance())
        client.enter(channel, null, {
            // The client is stored only after entry succeeds, then group listeners are told, then
            // the caller.
            chatroomClients[channel] = client
            groupChangeListeners.forEach { it.onGroupCreated(channel) }
            callback.onSuccess(Unit)
        }, { error ->
            V2NIMChatroomClient.destroyInstance(client.instanceId)
            callback.onError(error?.code ?: -1, error?.desc)
        })
    }

    /** How many are in the entered chatroom [channel] (0 when it was not entered). */
    fun chatroomOnlineCount(channel: String): Int = chatroomClients[channel]?.chatroomInfo?.onlineUserCount ?: 0

    fun leaveChatroom(channel: String) {
        // The client is removed from the map first, so an unknown or already-left channel returns
        // quietly and listeners are never told twice. The listener is detached, then the room is
        // exited, then the client is destroyed, then listeners are told.
        val client = chatroomClients.remove(channel) ?: return
        client.chatroomService.removeChatroomListener(ChatRoomListenerAdapter.getInstance())
        client.exit()
        V2NIMChatroomClient.destroyInstance(client.instanceId)
        groupChangeListeners.forEach { it.onGroupDismissed(channel) }
    }

    /**
     * Sends [msgContent] as a text message to the chatroom [channel]. Returns the local id of the
     * message ("" when the room was not entered); [callback] hears the result of the send.
     */
    fun sendChatroomMessage(channel: String, msgContent: String, callback: Callback2<Int>): String {
        // For a room that was never entered, the callback gets error 1000 and the return value is
        // the empty string.
        val client = chatroomClients[channel]
        if (client == null) {
            callback.onError(1000, "not in chatroom $channel")
            return ""
        }
        // The returned id is a fresh random UUID made locally. On success the callback gets 0.
        val messageId = UUID.randomUUID().toString()
        client.chatroomService.sendMessage(V2NIMChatroomMessageCreator.createTextMessage(msgContent), null,
            { callback.onSuccess(0) },
            { error -> callback.onError(error?.code ?: -1, error?.desc) })
        return messageId
    }

    fun addSimpleMsgListener(listener: BusinessServices.MessageListener) {
        messageHandler.addSimpleMsgListener(listener)
    }

    fun removeSimpleMsgListener(listener: BusinessServices.MessageListener) {
        messageHandler.removeSimpleMsgListener(listener)
    }

    fun addGroupChangeListener(listener: BusinessServices.GroupListener) {
        // Membership is checked first, so adding the same listener twice has no effect.
        if (!groupChangeListeners.contains(listener)) groupChangeListeners.add(listener)
    }

    fun removeGroupChangeListener(listener: BusinessServices.GroupListener) {
        groupChangeListeners.remove(listener)
    }

    /** Puts the gift sent to [userId] into the chat with them as a gift card (attachment 1001). */
    fun sendGift(userId: String, gift: GiftEntity) {
        // A price that is not a number counts as 0, and a count of zero or less counts as 1. The
        // total is price times count. For example, price "20" with count 0 gives count 1 and total
        // 20, while price "abc" with count 3 gives total 0.
        val attachment = GiftAttachment().apply {
            giftId = gift.id
            giftName = gift.giftName
            giftCover = gift.giftCover
            gitAnimation = gift.gitAnimation
            price = gift.price?.toIntOrNull() ?: 0
            count = if (gift.count > 0) gift.count else 1
            totalPrice = price * count
        }
        // The attachment's content is used as the message text and its JSON as the custom payload.
        // The message is sent to the one-to-one conversation with userId.
        val message = V2NIMMessageCreator.createCustomMessage(attachment.content, attachment.toJsonStr())
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(message,
            V2NIMConversationIdUtil.p2pConversationId(userId), null,
            { LogUtils.i(TAG, "gift sent to $userId") },
            { error -> LogUtils.e(TAG, "sendGift: ${error?.desc}") }, null)
    }

    /** Puts the new avatar into the IM profile, so chats show it. */
    fun updateAvatar(avatar: String?) {
        // Only the avatar field is set in the update. Failures are logged by
        // ProfileUpdateFailureCallback.
        val params = V2NIMUserUpdateParams.V2NIMUserUpdateParamsBuilder.builder().withAvatar(avatar).build()
        NIMClient.getService(V2NIMUserService::class.java).updateSelfUserProfile(params,
            { LogUtils.i(TAG, "avatar updated") }, ProfileUpdateFailureCallback())
    }

    /** Recently handled notifications (timestamp and content), so a repeated push runs once. */
    private val handledNotifications = ArrayDeque<String>()

    /**
     * The notifications worth handling: with content, and not one already handled (the same
     * timestamp and content).
     */
    fun filterCustomNotifications(notifications: List<V2NIMCustomNotification>): MutableList<V2NIMCustomNotification> {
        // Order is kept. A blank notification is dropped before the duplicate check and is never
        // recorded. Duplicates within a single batch are also caught, because each key is recorded
        // as soon as it is kept.
        val result = mutableListOf<V2NIMCustomNotification>()
        synchronized(handledNotifications) {
            for (n in notifications) {
                if (n.content.isNullOrBlank()) continue
                val key = "${n.timestamp}:${n.content}"
                if (handledNotifications.contains(key)) continue
                handledNotifications.addLast(key)
                // Past 100 keys the oldest is evicted. When the 101st distinct key arrives, the
                // first one is dropped, so its repeat would pass again.
                if (handledNotifications.size > 100) handledNotifications.removeFirst()
                result.add(n)
            }
        }
        return result
    }

    // endregion

    class ProfileUpdateFailureCallback : com.netease.nimlib.sdk.v2.V2NIMFailureCallback {
        /**
         * Logs only the error description, which is null when the error is null.
         */
        override fun onFailure(v2NIMError: com.netease.nimlib.sdk.v2.V2NIMError?) {
            LogUtils.e("updateSelfUserProfile error:" + v2NIMError?.desc)
        }

    }

    /**
     * Matches the onSuccess type of login, so the shared INSTANCE can be passed instead of a new
     * lambda.
     */
    class ReloginSuccessCallback : () -> Unit {
        override fun invoke() {
            LogUtils.iTag("ImManager", "重新登录成功")
        }
        companion object {
            val INSTANCE = ReloginSuccessCallback()
        }
    }

    /**
     * Matches the onError type of login and only logs the code and message.
     */
    class ReloginFailureCallback : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            LogUtils.iTag("ImManager", "重新登录失败：${msg} [$code]")
        }

        companion object {
            val INSTANCE = ReloginFailureCallback()
        }
    }


    /**
     * One shared handler. Every binder and connection it touches belongs to [ImManager.getInstance].
     */
    class ImNotificationHandler private constructor() : V2NIMNotificationListener {

        /**
         * Looked up on every use instead of being stored. The handler is created while ImManager's
         * constructor defaults are being evaluated, and storing the manager then would call
         * ImManager.getInstance() from inside its own lazy initialisation.
         */
        private val imManager get() = ImManager.getInstance()

        /**
         * Stays true once set, so later registerListener calls are ignored.
         */
        private var listening = false

        /** Starts hearing the server's custom notifications (once). */
        fun registerListener() {
            if (listening) return
            listening = true
            NIMClient.getService(V2NIMNotificationService::class.java).addNotificationListener(this)
        }

        /** After a login an incoming-call notice left from before is stale: it is taken away. */
        fun setPending() {
            // Cancels notification id 10001, the same id that onIncomingCall posts.
            NotificationUtils.cancel(10001)
        }

        /** Tells [account] through a custom notification that this user is online in the big group. */
        fun sendOnlineStatus(account: String, callback: Callback2<Unit>) {
            // The payload is {"cmd":"online_user_notify","data":{"account":own user id}}, sent to
            // the one-to-one conversation with account.
            val content = JSONObject().put("cmd", "online_user_notify")
                .put("data", JSONObject().put("account", UserSession.getUserId())).toString()
            NIMClient.getService(V2NIMNotificationService::class.java).sendCustomNotification(
                V2NIMConversationIdUtil.p2pConversationId(account), content, null,
                { callback.onSuccess(Unit) },
                { error -> callback.onError(error?.code ?: -1, error?.desc) })
        }


        /**
         * Duplicates are removed first. Then each notification is dropped if it is more than 60000
         * ms old. For example, one stamped 70 s ago gives 70000, which is over the limit, so it is
         * skipped, while a null timestamp counts as now and is kept. The rest are dispatched by
         * cmd. A parse error, such as a missing cmd, skips only that notification.
         */
        override fun onReceiveCustomNotifications(customNotifications: List<V2NIMCustomNotification>?) {
            customNotifications?.let { sourceList ->
                val filtered: MutableList<V2NIMCustomNotification> = this.imManager.filterCustomNotifications(sourceList)
                val notificationIterator: Iterator<V2NIMCustomNotification> = filtered.iterator()
                while (notificationIterator.hasNext()) {
                    val notification: V2NIMCustomNotification? = notificationIterator.next()

                    try {
                        LogUtils.i("ImManager", "收到系统自定义消息")
                        val d = System.currentTimeMillis()

                        val timestamp = notification?.timestamp ?: d
                        if ((d - timestamp) > 60000) {
                            LogUtils.i("ImManager", "过滤掉大于60秒的消息")
                            continue
                        }

                        // A null notification makes this constructor throw, and the catch below
                        // handles it.
                        val json = JSONObject(notification?.content)
                        val cmd = json.getString("cmd")
//                        解析消息
                        if (cmd == CallEventType.CALL_EVENT.type) {
                            val data: String = json.getJSONObject("data").toString()
                            val callCustomMessage= GsonUtils.fromJson(data, CallCustomMessage::class.java)
                            // "IN" is an incoming call. The call info is reset before it is
                            // filled, so no values from a previous call remain.
                            if (callCustomMessage.event == "IN") {
                                //收到通话


                                LiveEventBus.get(MatchEvent::class.simpleName.toString(),MatchEvent::class.java).post(MatchEvent())
                                LogUtils.i("ImManager", "收到通话")
                                val callKitInfoManager =CallKitInfoManager.get()
                                callKitInfoManager.reset()
                                NimCallUtils.onIncomingCall()
                                callKitInfoManager.snapshotSecond = callCustomMessage.snapshotSecond
                                callKitInfoManager.channel = callCustomMessage.channel.toString()
                                // The target is always the other party: the sender when someone
                                // else sent it, otherwise the receiver. A null id becomes the text
                                // "null".
                                if(callCustomMessage.fromUserId != UserSession.getUserId()) {
                                    callKitInfoManager.targetUserId = callCustomMessage.fromUserId.toString()
                                }else{
                                    callKitInfoManager.targetUserId = callCustomMessage.toUserId.toString()
                                }
                                callKitInfoManager.token = callCustomMessage.token.toString()
                                callKitInfoManager.yxGroupId = callCustomMessage.yunXinRoomId.toString()
                                // The match-dialog flag is consumed here. It gives this one call a
                                // camera state of -1 and is then reset to false, so later calls
                                // get 0.
                                val isMatchDialogConnect1 = SPUtils.getInstance().getBoolean("isMatchDialogConnect")
                                if(isMatchDialogConnect1){
                                    SPUtils.getInstance().put("isMatchDialogConnect",false)
                                    callKitInfoManager.cameraState = -1
                                }else{
                                    callKitInfoManager.cameraState = 0
                                }
                                // This local variable shadows ImManager.callKitStatus; the field
                                // is not changed here.
                                var callKitStatus: Int

                                // Only the exact text "VOICE" selects a voice call. Any other
                                // value, including null, selects video.
                                if(callCustomMessage.callType == "VOICE") {
                                    callKitStatus = CallKitActivity.voiceCallType()
                                }else{
                                    callKitStatus = CallKitActivity.videoCallType()
                                }
                                callKitInfoManager.callType = callKitStatus
                                val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                                // User info is loaded and the call UI started only when a
                                // FragmentActivity is on top. With none on top, this path shows no
                                // call screen.
                                if(fragmentActivity != null) {
                                    callKitInfoManager.loadUserInfo(fragmentActivity,imManager.CallInviteHandler().onCallerInfoLoaded(callCustomMessage,
                                        fragmentActivity,callKitStatus))
                                }

                            }else if(callCustomMessage.event == "OUT"){
                                //收到服务器通知我挂断通知
                                LogUtils.i("ImManager","收到服务器通知我挂断通知")
                                // Clears the deferred-start flag before stopping the float window,
                                // cancelling the bar notification and hanging up, so a later
                                // activity start does not open a page for this ended call.
                                CallKitInfoManager.get().isNeedStartCallKitActivity = false
                                CallInFloatWindowService.stop(Utils.getApp())
                                CallInNotifyBarServer.cancelNotification()
                                NimCallUtils.hangup()


                            }
                        }else if(cmd == CallEventType.SEND_GIFT_EVENT.type) {
                            val data: String = json.getJSONObject("data").toString()
                            val giftEntity= GsonUtils.fromJson(data, GiftEntity::class.java)
                            // Only a non-null gitAnimation is queued. The animation value, not the
                            // gift id, is what gets passed to playGiftAnimation.
                            giftEntity.gitAnimation?.let { playGiftAnimation(it) }
                        }else if(cmd == CallEventType.CALL_MATCH_EVENT.type) {
                            val data: String = json.getJSONObject("data").toString()
                            val callMatchEntity= GsonUtils.fromJson(data, CallMatchEntity::class.java)
                            // The dialog is built only when targetId is present. It is shown, and
                            // the alert played, only when a FragmentActivity is on top.
                            if(callMatchEntity?.targetId != null) {
                                val callMatchDialog = CallMatchDialog()
                                callMatchDialog.setDismissCallback(CallDismissAction())
                                val bundle = Bundle()
                                bundle.putParcelable("data", callMatchEntity)
                                callMatchDialog.setArguments(bundle)

                                val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                                if(fragmentActivity != null) {
                                    callMatchDialog.show(fragmentActivity.supportFragmentManager,"MatchDialog")
                                    RingtonePlayer.getInstance(Utils.getApp()).playAlert()
                                }
                            }
                        }
                        else if(cmd == CallEventType.GO_MATCH_CALL.type) {
                            //充值成功 跳转匹配页面
                            val data = json.getJSONObject("data")
                            val callType = data.optString("callType")
                            var callKitStatus: Int
                            if(callType == "VOICE") {
                                callKitStatus = CallKitActivity.voiceCallType()
                            }else{
                                callKitStatus = CallKitActivity.videoCallType()
                            }
                            // A successful recharge opens the matching page with the requested
                            // call type, unless a call is already in progress.
                            if(!CallKitInfoManager.get().isCalling) {
                                HomeRouter.openMateActivity(callKitStatus)
                            }else{
                                LogUtils.i("ImManager","充值成功，正在通话中，不跳转匹配页面")
                            }

                        }
                        else if(cmd == CallEventType.SHOW_ONE_YUAN_DIALOG.type) {
                            val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                            if(fragmentActivity != null) {
                                // The recharge records are requested in the top activity's
                                // lifecycleScope, and the dialog shows only when records come
                                // back.
                                HttpUserRequest.getOneYuanRecharge(fragmentActivity.lifecycleScope, imManager.CallInviteHandler().onRechargeRecordsLoaded(fragmentActivity))
                            }
                        }
                        else if(cmd == CallEventType.SHOW_WELFARE_DIALOG.type) {
                            val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                            if(fragmentActivity != null) {
                                val jsonObject = json.getJSONObject("data").toString()
                                val welfareEntity= GsonUtils.fromJson(jsonObject, WelfareEntity::class.java)
                                // Parsed data goes straight to the dialog. With no
                                // FragmentActivity on top, nothing happens.
                                WelfareRewardDialog.show(fragmentActivity,welfareEntity)
                            }
                        }
                        else if(cmd == CallEventType.SHOW_HALF_WELFARE_DIALOG.type) {
                            val jsonObject = json.getJSONObject("data").toString()
                            val transparentWebViewEntity= GsonUtils.fromJson(jsonObject, TransparentWebViewEntity::class.java)
                            // A non-empty url opens as given. An empty or null url falls back to
                            // bannerPayUrl2 with a low-balance title.
                            if(!TextUtils.isEmpty(transparentWebViewEntity.url)) {
                                val url = transparentWebViewEntity!!.url!!
                                WebPageOpener.open(url, "", true)
                            }else {
                                WebPageOpener.open(H5Urls.bannerPayUrl2, "余额不足", true)
                            }

                        }
                        else if(cmd == CallEventType.SHOW_SETTLEMENT_DIALOG.type) {
                            val jsonObject = json.getJSONObject("data").toString()
                            val settlementEntity= GsonUtils.fromJson(jsonObject, ChatResumeEntity::class.java)
                            val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                            if(fragmentActivity != null) {
                                // Type 1 shows RecallPayDialog. Any other type, including null,
                                // shows RechargeGuideDialog. Both get the raw data JSON string.
                                if(settlementEntity!!.type != null && settlementEntity.type == 1) {
                                    RecallPayDialog.show(fragmentActivity,jsonObject)
                                }else {
                                    RechargeGuideDialog.show(fragmentActivity, jsonObject)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * The system notification is posted only when the ROM check passes, AppUtils.isAppForeground() is false and
         * notifications are enabled. The float window or notification bar step below always runs.
         */
        fun onIncomingCall(callType: Int,userInfoEntity: UserInfoEntity) {
            if(RomUtils.isHuawei() || RomUtils.getRomInfo().getName() == "honor") {
                if (!AppUtils.isAppForeground()) {
                    if (NotificationUtils.areNotificationsEnabled()) {
                        // Uses id 10001, which setPending cancels after the next login.
                        NotificationUtils.notify(10001,
                            NotificationUtils.ChannelConfig("app_msg", "应用消息", NotificationManager.IMPORTANCE_DEFAULT)
                        ) { builder ->
                            builder.setCategory("IM")
                            // The notification has no sound or vibration of its own.
                            builder.setSound(null)
                            builder.setVibrate(null)
                            builder.setContentTitle("来电")
                            builder.setContentText("您有一个新的来电")

                            builder.setSmallIcon(R.drawable.ic_call_notify)
                            // Tapping the notification brings back the current top activity's
                            // class when one exists. Otherwise it opens the launcher intent.
                            if(ActivityUtils.getTopActivity() != null) {
                                val intent = Intent(
                                    ActivityUtils.getTopActivity(),
                                    ActivityUtils.getTopActivity().javaClass
                                )
                                val pendingIntent: PendingIntent
                                // From API 31 a PendingIntent must declare its mutability, so
                                // FLAG_IMMUTABLE is added there. Both branches use request code 1
                                // with FLAG_UPDATE_CURRENT, so the intent replaces the earlier
                                // one.
                                pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                                    PendingIntent.getActivity(
                                        ActivityUtils.getTopActivity(), 1,
                                        intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                } else {
                                    PendingIntent.getActivity(
                                        ActivityUtils.getTopActivity(), 1,
                                        intent, PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                }
                                builder.setContentIntent(pendingIntent)
                            }else{
                                val appIntent = buildLauncherIntent()
                                val appPendingIntent: PendingIntent
                                appPendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                                    PendingIntent.getActivity(Utils.getApp(), 1, appIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                                } else {
                                    PendingIntent.getActivity(Utils.getApp(), 1, appIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                                }
                                builder.setContentIntent(appPendingIntent)
                            }
                        }
                    }
                }
            }

            // With overlay permission the float window is used; without it, the notification-bar
            // service is used.
            if(Settings.canDrawOverlays(Utils.getApp())) {
                showFloatWindow(callType)
            }else{
                showNotifyBar(callType)
            }
        }

        fun showNotifyBar(callType: Int) {
            // The type is stored on the manager first. Nothing further happens until
            // onContextChanged has created the connection. When the service is already bound it is
            // asked to notify now, and bindService is requested again either way.
            imManager.callKitStatus = callType
            if (imManager.notifyBarConnection != null) {
                val intent: Intent = Intent(Utils.getApp(), CallInNotifyBarServer::class.java)
                if (imManager.notifyBarBinder != null) {
                    imManager.notifyBarBinder!!.service
                    imManager.notifyBarBinder!!.notifyLater()
                }

                imManager.ctx.bindService(intent, imManager.notifyBarConnection!!, Context.BIND_AUTO_CREATE)
            }

        }

        fun showFloatWindow(callType: Int) {
            // The type is stored on the manager before binding, so the connection pushes it once
            // the binder arrives.
            imManager.callKitStatus = callType

            if (imManager.floatConnection != null) {
                val intent: Intent = Intent(Utils.getApp(), CallInFloatWindowService::class.java)
                if (imManager.floatBinder != null) {
                    imManager.floatBinder!!.service
                    // Updates the window at once when it is already bound, and still requests a
                    // bind afterwards.
                    imManager.floatBinder!!.updateCallType(callType)
                }
                // The alert plays only when the connection exists.
                RingtonePlayer.getInstance(Utils.getApp()).playAlert()

                imManager.ctx.bindService(intent, imManager.floatConnection!!, Context.BIND_AUTO_CREATE)
            }
        }

        /**
         * Broadcast notifications are ignored.
         */
        override fun onReceiveBroadcastNotifications(broadcastNotifications: List<V2NIMBroadcastNotification>?) {
        }

        fun buildLauncherIntent(): Intent {
            val intent = Intent()
            intent.setAction("android.intent.action.MAIN")
            intent.addCategory("android.intent.category.LAUNCHER")
            // The launcher intent opens the fixed splash activity in this app's package, with the
            // listed flags.
            intent.setFlags(270532608)
            intent.setComponent(
                ComponentName(
                    Utils.getApp().getPackageName(),
                    "com.pelleria.happy.chat.SplashActivity"
                )
            )
            return intent
        }

        /**
         * 播放礼物动画
         */
        fun playGiftAnimation(giftId: String) {
            // Animations are queued, so several gifts arriving close together play one after
            // another through the shared queue.
            GiftAnimationQueue.getOrCreate().enqueue(giftId)
        }

        companion object {
            /**
             * Kotlin's default lazy is synchronized, so only one handler is created, even when
             * several threads ask at once.
             */
            private val holder by lazy { ImNotificationHandler() }

            @JvmStatic
            fun getInstance(): ImNotificationHandler = holder
        }
    }

    companion object {
        private const val TAG = "ImManager"

        /**
         * The constructor is private, so this lazy holder is the only place an instance is built.
         * Its default arguments fetch the other singletons at that moment.
         */
        private val holder by lazy { ImManager() }

        @JvmStatic
        fun getInstance(): ImManager = holder
    }

}
