package app.im

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import app.callkit.NimCallUtils
import app.callkit.RingtonePlayer
import app.core.UserSession
import app.dialog2.RechargeGuideDialog
import app.dialog2.RecallPayDialog
import app.dialog2.WelfareRewardDialog
import app.dialog3.CallMatchDialog
import app.gallery.GiftAnimationQueue
import app.model.CallEventType
import model.UserInfoEntity
import app.route.HomeRouter
import app.settings.H5Urls
import app.util.ActivityHelper

import com.app.base.business.network.entity.CallMatchEntity
import com.app.base.business.network.entity.ChatResumeEntity
import com.app.base.business.network.entity.GiftEntity
import com.app.base.business.network.entity.TransparentWebViewEntity
import com.app.base.business.network.entity.WelfareEntity
import com.app.base.business.network.entity.im.CallCustomMessage
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener
import com.belvafen.call.page.CallKitActivity
import com.belvafen.call.services.CallInFloatWindowService
import com.belvafen.call.services.CallInNotifyBarServer
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager

import org.json.JSONObject

import event.MatchEvent

import web.WebPageOpener

/**
 * Holds the binders and connections of the incoming-call float window and notification bar
 * services, plus the call type last shown through either of them.
 */
class ImManager private constructor() {

    private val ctx get() = Utils.getApp()

    /**
     * Written only by showFloatWindow and showNotifyBar. The incoming-call branch uses a local
     * variable with the same name, so this field does not change there.
     */
    private var callKitStatus: Int = 0

    private var floatBinder: CallInFloatWindowService.CallInFloatWindowServiceBinder? = null

    private var notifyBarBinder: CallInNotifyBarServer.CallInNotifyBarServerBinder? = null

    private var floatConnection: ServiceConnection? = null

    private var notifyBarConnection: ServiceConnection? = null

    class ProfileUpdateFailureCallback : com.netease.nimlib.sdk.v2.V2NIMFailureCallback {
        override fun onFailure(v2NIMError: com.netease.nimlib.sdk.v2.V2NIMError?) {
            LogUtils.e("updateSelfUserProfile error:" + v2NIMError?.desc)
        }

    }

    /**
     * Only logs. INSTANCE lets callers share one object instead of making a new one per relogin.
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
     * Only logs the message and code. INSTANCE is shared the same way as the success callback.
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
     * Takes the manager explicitly. Every binder and connection it touches belongs to that object.
     */
    inner class ImNotificationHandler(private val imManager: ImManager) : V2NIMNotificationListener {



        /**
         * Only the list returned by filterCustomNotifications is handled. Each item has its own
         * try, so one bad item does not stop the rest.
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

                        // A missing timestamp counts as now, so such a notification is never
                        // dropped for age. One sent 61000 ms ago is skipped, and one sent 59000 ms
                        // ago is kept.
                        val timestamp = notification?.timestamp ?: d
                        if ((d - timestamp) > 60000) {
                            LogUtils.i("ImManager", "过滤掉大于60秒的消息")
                            continue
                        }

                        // Malformed content, or content without "cmd", throws here. The catch
                        // below skips just that notification.
                        val json = JSONObject(notification?.content)
                        val cmd = json.getString("cmd")
//                        解析消息
                        if (cmd == CallEventType.CALL_EVENT.type) {
                            val data: String = json.getJSONObject("data").toString()
                            val callCustomMessage= GsonUtils.fromJson(data, CallCustomMessage::class.java)
                            if (callCustomMessage.event == "IN") {
                                //收到通话


                                LiveEventBus.get(MatchEvent::class.simpleName.toString(),MatchEvent::class.java).post(MatchEvent())
                                LogUtils.i("ImManager", "收到通话")
                                val callKitInfoManager =CallKitInfoManager.get()
                                // Reset first so no field from an earlier call carries into this
                                // one.
                                callKitInfoManager.reset()
                                callKitInfoManager.setSnapshotSecond(callCustomMessage.snapshotSecond)
                                callKitInfoManager.setChannel(callCustomMessage.channel.toString())
                                // The target is always the other party: the sender, unless the
                                // current user is the sender.
                                if(callCustomMessage.fromUserId != UserSession.userId) {
                                    callKitInfoManager.setTargetUserId(callCustomMessage.fromUserId.toString())
                                }else{
                                    callKitInfoManager.setTargetUserId(callCustomMessage.toUserId.toString())
                                }
                                callKitInfoManager.setToken(callCustomMessage.token.toString())
                                callKitInfoManager.setYxGroupId(callCustomMessage.yunXinRoomId.toString())
                                val isMatchDialogConnect1 = SPUtils.getInstance().getBoolean("isMatchDialogConnect")
                                // Camera state -1 is used only when isMatchDialogConnect comes
                                // back true; otherwise it is 0.
                                if(isMatchDialogConnect1){
                                    SPUtils.getInstance().put("isMatchDialogConnect",false)
                                    callKitInfoManager.setCameraState(-1)
                                }else{
                                    callKitInfoManager.setCameraState(0)
                                }
                                var callKitStatus: Int

                                // Any callType other than "VOICE", including a missing one, is
                                // treated as video.
                                if(callCustomMessage.callType == "VOICE") {
                                    callKitStatus = CallKitActivity.voiceCallType()
                                }else{
                                    callKitStatus = CallKitActivity.videoCallType()
                                }
                                callKitInfoManager.setCallType(callKitStatus)
                                // With no top FragmentActivity, the call info is filled but
                                // loadUserInfo never runs, so nothing is shown for this call.
                                val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                                if(fragmentActivity != null) {
                                    callKitInfoManager.loadUserInfo(fragmentActivity,CallWaitingAction(callCustomMessage,
                                        fragmentActivity,callKitStatus,this))
                                }

                            }else if(callCustomMessage.event == "OUT"){
                                //收到服务器通知我挂断通知
                                LogUtils.i("ImManager","收到服务器通知我挂断通知")
                                // Automatic start of CallKitActivity is turned off before the
                                // float window and notification are removed and the call is hung
                                // up.
                                CallKitInfoManager.get().setNeedStartCallKitActivity(false)
                                CallInFloatWindowService.stop(Utils.getApp())
                                CallInNotifyBarServer.cancelNotification()
                                NimCallUtils.hangup()


                            }
                        }else if(cmd == CallEventType.SEND_GIFT_EVENT.type) {
                            val data: String = json.getJSONObject("data").toString()
                            val giftEntity= GsonUtils.fromJson(data, GiftEntity::class.java)
                            // Nothing plays when gitAnimation is null. The value is passed on as
                            // the gift id.
                            giftEntity.gitAnimation?.let { playGiftAnimation(it) }
                        }else if(cmd == CallEventType.CALL_MATCH_EVENT.type) {
                            val data: String = json.getJSONObject("data").toString()
                            val callMatchEntity= GsonUtils.fromJson(data, CallMatchEntity::class.java)
                            // The dialog needs a targetId. The alert sound plays only when the
                            // dialog is actually shown.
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
                            // optString gives an empty string when callType is absent, which
                            // selects video.
                            val callType = data.optString("callType")
                            var callKitStatus: Int
                            if(callType == "VOICE") {
                                callKitStatus = CallKitActivity.voiceCallType()
                            }else{
                                callKitStatus = CallKitActivity.videoCallType()
                            }
                            // While a call is in progress the match page is not opened; the event
                            // is only logged.
                            if(!CallKitInfoManager.get().isCalling()) {
                                HomeRouter.openMateActivity(callKitStatus)
                            }else{
                                LogUtils.i("ImManager","充值成功，正在通话中，不跳转匹配页面")
                            }

                        }
                        else if(cmd == CallEventType.SHOW_ONE_YUAN_DIALOG.type) {
                            val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                            if(fragmentActivity != null) {
                                // The request runs in the activity's lifecycleScope, so it is
                                // cancelled if that activity is destroyed.
                                HttpUserRequest.getOneYuanRecharge(fragmentActivity.lifecycleScope, RechargeRecordsCallback(fragmentActivity))
                            }
                        }
                        else if(cmd == CallEventType.SHOW_WELFARE_DIALOG.type) {
                            val fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
                            if(fragmentActivity != null) {
                                val jsonObject = json.getJSONObject("data").toString()
                                val welfareEntity= GsonUtils.fromJson(jsonObject, WelfareEntity::class.java)
                                WelfareRewardDialog.show(fragmentActivity,welfareEntity)
                            }
                        }
                        else if(cmd == CallEventType.SHOW_HALF_WELFARE_DIALOG.type) {
                            val jsonObject = json.getJSONObject("data").toString()
                            val transparentWebViewEntity= GsonUtils.fromJson(jsonObject, TransparentWebViewEntity::class.java)
                            // An empty or missing url falls back to bannerPayUrl2.
                            if(!TextUtils.isEmpty(transparentWebViewEntity.url)) {
                                val url = transparentWebViewEntity!!.url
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
                                // Only type 1 opens RecallPayDialog; null or any other value opens
                                // RechargeGuideDialog. Both get the raw data JSON.
                                if(settlementEntity!!.type != null && settlementEntity.type == 1) {
                                    RecallPayDialog.show(fragmentActivity,jsonObject)
                                }else {
                                    RechargeGuideDialog.show(fragmentActivity, jsonObject)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception for one notification is printed, and the loop moves to the
                        // next one.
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
                        // The fixed id 10001 makes a later incoming call replace the earlier
                        // notification instead of adding a second one.
                        NotificationUtils.notify(10001,
                            NotificationUtils.ChannelConfig("app_msg", "应用消息", NotificationManager.IMPORTANCE_DEFAULT)
                        ) { builder ->
                            builder.setCategory("IM")
                            builder.setSound(null)
                            builder.setVibrate(null)
                            builder.setContentTitle("来电")
                            builder.setContentText("您有一个新的来电")

                            builder.setSmallIcon(R.drawable.ic_call_notify)
                            // A tap reopens the class of the current top activity. With no
                            // activity on top, the app's launcher entry is used instead.
                            if(ActivityUtils.getTopActivity() != null) {
                                val intent = Intent(
                                    ActivityUtils.getTopActivity(),
                                    ActivityUtils.getTopActivity().javaClass
                                )
                                val pendingIntent: PendingIntent
                                // From API 31 a PendingIntent must declare its mutability. Request
                                // code 1 with FLAG_UPDATE_CURRENT reuses one slot and refreshes
                                // its intent.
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

            // The overlay permission decides the path: float window if granted, notification bar
            // service otherwise.
            if(Settings.canDrawOverlays(Utils.getApp())) {
                showFloatWindow(callType)
            }else{
                showNotifyBar(callType)
            }
        }

        /**
         * Does nothing until notifyBarConnection has been set. If a binder already exists it is
         * told to notify before binding again.
         */
        fun showNotifyBar(callType: Int) {
            imManager.callKitStatus = callType
            if (imManager.notifyBarConnection != null) {
                val intent: Intent = Intent(Utils.getApp(), CallInNotifyBarServer::class.java)
                if (imManager.notifyBarBinder != null) {
                    imManager.notifyBarBinder!!.service
                    imManager.notifyBarBinder!!.notifyLater()
                }

                ctx.bindService(intent, imManager.notifyBarConnection!!, Context.BIND_AUTO_CREATE)
            }

        }

        /**
         * Does nothing until floatConnection has been set. An existing binder gets the new call
         * type before the rebind, and the alert sound plays only on this path.
         */
        fun showFloatWindow(callType: Int) {
            imManager.callKitStatus = callType

            if (imManager.floatConnection != null) {
                val intent: Intent = Intent(Utils.getApp(), CallInFloatWindowService::class.java)
                if (imManager.floatBinder != null) {
                    imManager.floatBinder!!.service
                    imManager.floatBinder!!.updateCallType(callType)
                }
                RingtonePlayer.getInstance(Utils.getApp()).playAlert()

                ctx.bindService(intent, imManager.floatConnection!!, Context.BIND_AUTO_CREATE)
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
            intent.setFlags(270532608)
            // The fallback depends on this exact activity class name inside the app's own package.
            // Renaming that activity breaks the launcher fallback.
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
            // The gift id is queued, not played directly.
            GiftAnimationQueue.getInstance().enqueue(giftId)
        }
    }
}
