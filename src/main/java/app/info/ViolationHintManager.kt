/*
 * Tracks audio and video violation hints as small state codes, tells registered listeners of each
 * new hint, and clears it again on a countdown. Each update method takes an isClose flag, which
 * selects one of two timers. The state code combines both hints: 0 none, 1 the isClose hint only,
 * -1 the other only, 2 both. When a timer ends, its hint's part is removed and an
 * AudioViolationEvent or ViolationEvent carrying that flag is posted on LiveEventBus; listeners
 * are not told. The update methods are @Synchronized, and INSTANCE holds a shared instance.
 */
package app.info

import android.os.CountDownTimer
import android.util.Log
import com.app.base.business.network.entity.ViolationMsgEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import event.AudioViolationEvent
import event.ViolationEvent

class ViolationHintManager {
    /**
     * Video code: 0 none, 1 isClose hint, -1 other hint, 2 both. Volatile storage and synchronized
     * accessors let timer callbacks and callers see each other's writes.
     */
    @Volatile
    @get:Synchronized
    @set:Synchronized
    var videoState = 0

    /**
     * Same codes as videoState, driven by updateAudioViolation.
     */
    @Volatile
    @get:Synchronized
    @set:Synchronized
    var audioState = 0
    /**
     * A LinkedHashSet notifies listeners in insertion order and ignores a second add of the same
     * listener.
     */
    private val listeners: MutableSet<ViolationHintListener> = LinkedHashSet<ViolationHintListener>()
    // 添加监听器
    fun addListener(listener: ViolationHintListener){
        listeners.add(listener)
    }

    // 移除监听器
    fun removeListener(listener: ViolationHintListener){
        listeners.remove(listener)
    }

    // 定时器控制
    private var primaryTimer: CountDownTimer? = null
    /**
     * primaryTimer and secondaryTimer serve video hints with and without isClose, and audioTimer
     * and videoTimer serve audio hints the same way. Each is replaced on the next update of its
     * kind.
     */
    private var secondaryTimer: CountDownTimer? = null
    private var audioTimer: CountDownTimer? = null
    private var videoTimer: CountDownTimer? = null

    @Synchronized
    fun updateAudioViolation(entity: ViolationMsgEntity?,isClose:Boolean) {
        // Cancelling first makes a repeated hint restart its countdown. A cancelled CountDownTimer
        // never calls onFinish, so the state keeps its value. With a null entity only this cancel
        // happens, and the hint stays set until reset or a later update.
        if (isClose) {
            audioTimer?.cancel()
        }
        if (!isClose) {
            videoTimer?.cancel()
        }
        entity?.let {it->
            var time = 5L
            // time is in seconds. A null time keeps 5, and a value whose conversion throws is
            // logged and also keeps 5.
            try {
                val time1 = it.time
                if(time1!=null){
                    time = time1.toLong()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            if (isClose) {
                // Example: state -1 plus an isClose hint gives 2. If the state is already 1 it
                // stays 1, and only the timer restarts.
                if (audioState == 0) {
                    audioState = 1
                } else if (audioState == -1) {
                    audioState = 2
                }
                // Listeners run synchronously on the caller's thread while this object's lock is
                // held.
                for (l in listeners) {
                    l.onAudioStateChanged(audioState)
                }
                // Android's CountDownTimer delivers callbacks through a Handler on the creating
                // thread's Looper, so updates must come from a thread that has one.
                audioTimer = object : CountDownTimer(
                    time * 1000,  // 总时长（秒转毫秒）
                    1000  // 间隔（1000ms）
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        Log.i("ViolationHintManager","音频违规倒计时中："+millisUntilFinished)
                    }

                    override fun onFinish() {
                        // Removes only the isClose part: 2 becomes -1, and 1 becomes 0.
                        audioState = if (audioState == 2) -1 else 0
                        val event = AudioViolationEvent(true)
                        LiveEventBus.get(AudioViolationEvent::class.java.simpleName, AudioViolationEvent::class.java)
                            .post(event)
                    }
                }
                audioTimer?.start()
            } else {
                // Example: state 1 plus a non-close hint gives 2, and 0 gives -1.
                if (audioState == 0) {
                    audioState = -1
                } else if (audioState == 1) {
                    audioState = 2
                }
                for (l in listeners) {
                    l.onAudioStateChanged(audioState)
                }
                videoTimer = object : CountDownTimer(
                    time * 1000,  // 总时长（秒转毫秒）
                    1000  // 间隔（1000ms）
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        Log.i("ViolationHintManager","视频违规倒计时中："+millisUntilFinished)
                    }

                    override fun onFinish() {
                        // Removes only the non-close part: 2 becomes 1, and -1 becomes 0.
                        audioState = if (audioState == 2) 1 else 0
                        val event = AudioViolationEvent(false)
                        LiveEventBus.get(AudioViolationEvent::class.java.simpleName, AudioViolationEvent::class.java)
                            .post(event)
                    }
                }
                videoTimer?.start()
            }
        }
    }

    @Synchronized
    fun updateVideoViolation(entity: ViolationMsgEntity?,isClose:Boolean) {
        if (isClose) {
            primaryTimer?.cancel()
        }
        if (!isClose) {
            secondaryTimer?.cancel()
        }
        entity?.let {it->
            var time = 10L
            // Same flow as updateAudioViolation, but the default countdown here is 10 seconds
            // instead of 5.
            try {
                val time1 = it.time
                if(time1!=null){
                    time = time1.toLong()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            if (isClose) {
                // Same state arithmetic as the audio path, applied to videoState.
                if (videoState == 0) {
                    videoState = 1
                } else if (videoState == -1) {
                    videoState = 2
                }
                for (l in listeners) {
                    l.onVideoStateChanged(videoState)
                }
                primaryTimer = object : CountDownTimer(
                    time * 1000,  // 总时长（秒转毫秒）
                    1000  // 间隔（1000ms）
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // Clears the isClose part of videoState and posts ViolationEvent(true);
                        // listeners are not called.
                        videoState = if (videoState == 2) -1 else 0
                        val event = ViolationEvent(true)
                        LiveEventBus.get(ViolationEvent::class.java.simpleName, ViolationEvent::class.java)
                            .post(event)
                    }
                }
                primaryTimer?.start()
            } else {
                if (videoState == 0) {
                    videoState = -1
                } else if (videoState == 1) {
                    videoState = 2
                }
                for (l in listeners) {
                    l.onVideoStateChanged(videoState)
                }
                secondaryTimer = object : CountDownTimer(
                    time * 1000,  // 总时长（秒转毫秒）
                    1000  // 间隔（1000ms）
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // 2 becomes 1, and -1 becomes 0.
                        videoState = if (videoState == 2) 1 else 0
                        val event = ViolationEvent(false)
                        LiveEventBus.get(ViolationEvent::class.java.simpleName, ViolationEvent::class.java)
                            .post(event)
                    }
                }
                secondaryTimer?.start()
            }
        }
    }

    /**
     * Each state write goes through the synchronized setter. Cancelling stops any pending events,
     * but listeners are not told the states are back at 0.
     */
    fun reset() {
        audioState = 0
        videoState = 0
        audioTimer?.cancel()
        videoTimer?.cancel()
        primaryTimer?.cancel()
        secondaryTimer?.cancel()
    }

    companion object {
        /**
         * A var, so callers can replace the shared instance; timers already started on an old
         * instance still fire unless it was reset first.
         */
        var INSTANCE = ViolationHintManager()
    }
}
