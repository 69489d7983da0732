package com.belvafen.call.page

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.model.CallState
import com.app.business.base.module.R
import com.belvafen.call.services.CallInFloatWindowService
import com.belvafen.call.services.CallInNotifyBarServer
import com.blankj.utilcode.util.NotificationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import event.CallEndEvent
import event.UserJoinedEvent

/**
 * The call screen: hosts the voice page ([CallFragment]) or the video page ([CallVideoFragment])
 * for the call in [CallKitInfoManager], started with the call type, the [CallState] the page opens
 * in and the action to take on entry (answer / reject). When the call ends it closes, and a call
 * that had connected goes on to the summary ([CallKitEndActivity]).
 */
class CallKitActivity : AppCompatActivity() {

    private var callType = defaultCallType
    private var connected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connected = savedInstanceState?.getBoolean("connected") ?: false
        isShowing = true
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        LiveEventBus.get(UserJoinedEvent::class.simpleName.toString(), UserJoinedEvent::class.java)
            .observe(this) { connected = true }
        LiveEventBus.get(CallEndEvent::class.simpleName.toString(), CallEndEvent::class.java)
            .observe(this) { onCallEnded() }

        showCallPage(intent, savedInstanceState == null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Brought to the front again (notification, float window): the page of the call already
        // shown stays.
        showCallPage(intent, supportFragmentManager.findFragmentById(android.R.id.content) == null)
    }

    private fun showCallPage(intent: Intent, addPage: Boolean) {
        callType = intent.getIntExtra("callType", CallKitInfoManager.get().callType)
        @Suppress("DEPRECATION")
        val callState = intent.getSerializableExtra("callState") as? CallState ?: CallState.WAITING_ANSWER
        val comeInAction = intent.getIntExtra("comeInAction", defaultAction)
        // The screen itself now shows the call, so the incoming-call window and notification go.
        CallInFloatWindowService.stop(this)
        CallInNotifyBarServer.cancelNotification()
        if (!addPage) return
        val page: Fragment = if (callType == videoCallType) CallVideoFragment() else CallFragment()
        page.arguments = Bundle().apply {
            putSerializable("callState", callState)
            putInt("comeInAction", comeInAction)
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNowAllowingStateLoss()
    }

    private fun onCallEnded() {
        if (isFinishing) return
        if (connected) {
            val info = CallKitInfoManager.get()
            CallKitEndActivity.start(this, info.targetUserId, info.targetUserInfo?.avatar)
        }
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("connected", connected)
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    companion object {
        const val audioCallType = 1
        const val voiceCallType = 1
        const val videoCallType = 2
        /** Voice. */
        const val defaultCallType = 1

        const val defaultAction = 0
        const val actionAnswer = 1
        const val actionEnd = 2
        const val actionReject = 3

        /** True while a call screen exists. */
        var isShowing = false

        @JvmStatic
        fun voiceCallType(): Int = voiceCallType

        @JvmStatic
        fun videoCallType(): Int = videoCallType

        @JvmStatic
        fun getVoiceCallType(): Int = voiceCallType

        @JvmStatic
        fun getVideoCallType(): Int = videoCallType

        /** The home page's quick match is a video match. */
        @JvmStatic
        fun getMatchType(): Int = videoCallType

        @JvmStatic
        fun getDefaultActionFromCompanion(): Int = defaultAction

        @JvmStatic
        fun getActionAnswerFromCompanion(): Int = actionAnswer

        @JvmOverloads
        fun start(
            context: Context,
            callType: Int,
            callState: CallState,
            isFromNotification: Boolean,
            comeInAction: Int = defaultAction
        ) {
            context.startActivity(buildIntent(context, callType, callState, isFromNotification, comeInAction))
        }

        /**
         * Posts a notification for an incoming call while the app is in the background; tapping it
         * opens the call screen in [state].
         */
        fun showIncomingCallNotification(context: Context, callType: Int, state: CallState) {
            val intent = buildIntent(context, callType, state, true, defaultAction)
            val flags = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntent = PendingIntent.getActivity(context, 2, intent, flags)
            // The incoming-call bar's own id: a later call replaces it, and the call's end removes it.
            NotificationUtils.notify(
                CallInNotifyBarServer.NOTIFICATION_ID,
                NotificationUtils.ChannelConfig("app_msg", "应用消息", NotificationManager.IMPORTANCE_HIGH)
            ) { builder ->
                builder.setSmallIcon(R.drawable.ic_call_notify)
                builder.setContentTitle("来电")
                builder.setContentText(if (callType == videoCallType) "您有一个视频来电" else "您有一个语音来电")
                builder.setCategory("call")
                builder.setAutoCancel(true)
                builder.setContentIntent(pendingIntent)
                builder.setFullScreenIntent(pendingIntent, true)
            }
        }

        private fun buildIntent(
            context: Context, callType: Int, callState: CallState, isFromNotification: Boolean,
            comeInAction: Int
        ): Intent {
            val intent = Intent(context, CallKitActivity::class.java)
            intent.putExtra("callType", callType)
            intent.putExtra("callState", callState)
            intent.putExtra("isFromNotification", isFromNotification)
            intent.putExtra("comeInAction", comeInAction)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
