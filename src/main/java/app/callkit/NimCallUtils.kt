package app.callkit

import android.os.Handler
import android.os.Looper
import android.view.View
import app.beauty3.BeautyManager
import app.im.ImManager
import app.model.HangUpReason
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.request.HttpAppRequest
import com.belvafen.call.services.CallInFloatWindowService
import com.belvafen.call.services.CallInNotifyBarServer
import com.belvafen.call.utils.floatwindow.CallFloatWindowService
import com.belvafen.faceunity.model.SetConfig
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import event.CallEndEvent
import event.UserJoinedEvent
import kotlinx.coroutines.GlobalScope
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The current call's media side: the RTC channel (joined with the token and channel the server's
 * callEvent carried), microphone, speaker, camera and video canvases, the connected-time ticker,
 * and the end of the call, which is reported to the server through call/chat/hangup.
 *
 * The media engine itself is not rebuilt here: the state below is what the call pages read and
 * set. The peer counts as joined when it enters the call's IM chatroom, or is there when we enter
 * it ([onRemoteUserJoined]).
 */
object NimCallUtils {

    private const val TAG = "NimCallUtils"

    private val listeners = CopyOnWriteArrayList<CallStateListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private var channel: String? = null
    private var inChannel = false
    private var remoteJoined = false
    private var callEnded = false
    private var connectedAt = 0L

    private var inCall = false
    private var microphoneOn = true
    private var speakerOn = true
    private var cameraEnabled = false
    private var localVideoOn = false
    private var cameraFacing = 1

    private var localCanvas: View? = null
    private var remoteCanvas: View? = null
    private var previewView: View? = null

    private val ticker = object : Runnable {
        override fun run() {
            if (!inChannel || connectedAt == 0L) return
            val millis = System.currentTimeMillis() - connectedAt
            val time = formatTime(millis)
            for (l in listeners) {
                l.onTimeUpdated(millis, time)
            }
            mainHandler.postDelayed(this, 1000)
        }
    }

    // ---- listeners ----

    fun addListener(listener: CallStateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: CallStateListener) {
        listeners.remove(listener)
    }

    // ---- call life ----

    /** A call came in: it is a new call, so the last one's end no longer holds. */
    fun onIncomingCall() {
        callEnded = false
    }

    /** A voice call screen opened: a new call starts with the microphone and speaker on. */
    fun startVoiceCall() {
        startCall()
    }

    /** A video call screen opened. */
    fun startVideoCall() {
        startCall()
    }

    private fun startCall() {
        callEnded = false
        remoteJoined = false
        connectedAt = 0L
        microphoneOn = true
        speakerOn = true
        CallKitInfoManager.get().isCalling = true
    }

    /**
     * Joins the RTC channel of the call. False when the server gave no token or channel, which
     * the pages treat as a failed answer.
     */
    fun joinChannel(token: String?, channel: String?): Boolean {
        if (token.isNullOrEmpty() || channel.isNullOrEmpty()) {
            LogUtils.e(TAG, "joinChannel: no token or channel")
            return false
        }
        this.channel = channel
        inChannel = true
        callEnded = false
        CallKitInfoManager.get().isCalling = true
        LogUtils.i(TAG, "joined channel $channel")
        if (remoteJoined) {
            markConnected()
        }
        return true
    }

    fun leaveChannel() {
        inChannel = false
        connectedAt = 0L
        mainHandler.removeCallbacks(ticker)
    }

    /** The peer entered the call: the ringing stops and the connected time starts. */
    fun onRemoteUserJoined() {
        if (remoteJoined || callEnded) return
        remoteJoined = true
        if (inChannel) {
            markConnected()
        }
    }

    private fun markConnected() {
        if (connectedAt != 0L) return
        connectedAt = System.currentTimeMillis()
        mainHandler.removeCallbacks(ticker)
        mainHandler.post(ticker)
        LiveEventBus.get(UserJoinedEvent::class.simpleName.toString(), UserJoinedEvent::class.java)
            .post(UserJoinedEvent())
    }

    /** Whether the peer is in the channel with us. */
    @JvmStatic
    fun isReady(): Boolean = inChannel && remoteJoined

    /** Hangs up the call (before or after it connected). */
    fun hangup() {
        endCall(if (remoteJoined) HangUpReason.TO_CONNECT_HANG_UP else HangUpReason.CALLER_HANGUP)
    }

    fun hangUp() = hangup()

    /** Ends an outgoing call that has not been answered. */
    fun endCall() {
        endCall(HangUpReason.CALLER_HANGUP)
    }

    fun cancelCall() = endCall()

    /** Turns down an incoming call. */
    fun reject() {
        endCall(HangUpReason.REJECT_CALL)
    }

    fun rejectCall() = reject()

    /** Answering failed (the channel could not be joined). */
    fun handleAnswerError() {
        endCall(HangUpReason.EXCEPTION_HANGUP)
    }

    private fun endCall(reason: HangUpReason) {
        if (callEnded) return
        callEnded = true
        val info = CallKitInfoManager.get()
        val ch = channel ?: info.channel
        LogUtils.i(TAG, "hang up ${reason.code} channel $ch")
        if (ch.isNotEmpty()) {
            HttpAppRequest.reject(GlobalScope, reason.code, ch)
        }
        leaveChannel()
        if (info.yxGroupId.isNotEmpty()) {
            ImManager.getInstance().leaveChatroom(info.yxGroupId)
        }
        channel = null
        remoteJoined = false
        info.isCalling = false
        info.isNeedStartCallKitActivity = false
        RingtonePlayer.getInstance(Utils.getApp()).stop()
        CallInFloatWindowService.stop(Utils.getApp())
        CallInNotifyBarServer.cancelNotification()
        CallFloatWindowService.stop(Utils.getApp())
        localCanvas = null
        remoteCanvas = null
        previewView = null
        LiveEventBus.get(CallEndEvent::class.simpleName.toString(), CallEndEvent::class.java)
            .post(CallEndEvent())
    }

    // ---- microphone and speaker ----

    val isInCall: Boolean
        get() = inCall

    fun setInCall(value: Boolean) {
        inCall = value
    }

    fun openMicrophone() {
        microphoneOn = true
    }

    fun closeMicrophone() {
        microphoneOn = false
    }

    fun isMicrophoneOn(): Boolean = microphoneOn

    fun muteMic() = closeMicrophone()

    fun unmuteMic() = openMicrophone()

    fun isMicMuted(): Boolean = !microphoneOn

    fun turnSpeakerOn() {
        speakerOn = true
    }

    fun turnSpeakerOff() {
        speakerOn = false
    }

    fun isSpeakerEnabled(): Boolean = speakerOn

    fun isSpeakerphoneOn(): Boolean = speakerOn

    fun useSpeaker() = turnSpeakerOn()

    fun useEarpiece() = turnSpeakerOff()

    /** The peer's audio is there once it joined. */
    fun isRemoteMicOpen(): Boolean = remoteJoined

    fun isRemoteAudioPlaying(): Boolean = remoteJoined

    fun isRemoteVideoShown(): Boolean = remoteJoined

    // ---- camera and video ----

    /**
     * Asks whether this account may open its camera: a recharged account may (the answer comes
     * through [block]).
     */
    fun whenAccountReady(block: (Boolean) -> String) {
        ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).fetchRechargeStatus(block)
    }

    fun setCameraEnabled(enabled: Boolean) {
        cameraEnabled = enabled
        localVideoOn = enabled
    }

    fun isCameraEnabled(): Boolean = cameraEnabled

    fun enableLocalVideo2(enabled: Boolean) {
        localVideoOn = enabled
        if (enabled) cameraEnabled = true
    }

    fun isLocalVideoOn(): Boolean = localVideoOn

    fun startLocalCamera() = enableLocalVideo2(true)

    fun stopLocalCamera() = enableLocalVideo2(false)

    fun openCamera() = setCameraEnabled(true)

    fun closeCamera() = setCameraEnabled(false)

    /** [facing] 1 = front, 0 = back. */
    fun switchCamera(facing: Int) {
        cameraFacing = facing
    }

    fun setupLocalVideoCanvas2(view: View?) {
        localCanvas = view
    }

    fun setupRemoteVideoCanvas2(view: View?) {
        remoteCanvas = view
    }

    fun startVideoPreview2(view: View?) {
        previewView = view
        localVideoOn = true
    }

    fun stopVideoPreview2(view: View?) {
        if (previewView === view) previewView = null
    }

    /** The beauty settings saved on this device, null when none were saved. */
    fun getBeautyConfig(): SetConfig? = BeautyManager.getInstance().loadSavedConfig()

    private fun formatTime(millis: Long): String {
        val total = millis / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
