/*
 * Process-wide singleton that plays one audio URL at a time and reports start, per-second
 * countdown and stop to callbacks registered under a play id. play registers the callbacks and
 * stops any current playback. It starts the new URL through AudioPlayer; once prepared, the player
 * starts and a CountDownTimer reports the remaining seconds. Completion and the public stop
 * methods all go through stopPlayback, which cancels the timer, releases the player, fires the
 * stop callback and clears currentPlayId.
 */
package app.voice

import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.text.TextUtils
import audio.AudioPlayer

class CountDownVoicePlayManage{
    /**
     * Id whose playback is running or preparing; play compares against it to decide whether a call
     * toggles playback off.
     */
    private var currentPlayId = ""
    private var durationSeconds: Long = 0L
    private var countDownTimer: CountDownTimer? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Keyed by play id, so a later play call with the same id replaces its callbacks; entries are
     * not removed when playback stops.
     */
    private val onStartCallbacks = LinkedHashMap<String, ((id: String, durationSeconds: Long) -> Unit)>()
    private val onStopCallbacks = LinkedHashMap<String, ((id: String, durationSeconds: Long) -> Unit)>()
    private val onCountDownCallbacks =
        LinkedHashMap<String, (id: String, durationSeconds: Long, countDownSeconds: Long) -> Unit>()
    
    companion object {
        const val LOG_TAG = "CountDownVoicePlayManage"
        @Synchronized
        fun getInstance(): CountDownVoicePlayManage {
            return getOrCreateInstance()!!
        }
        private var instance: CountDownVoicePlayManage? = null
        // Double-checked creation under the class lock, so concurrent callers share one instance.
        fun getOrCreateInstance(): CountDownVoicePlayManage? {
            if (instance == null) {
                synchronized(CountDownVoicePlayManage::class.java) {
                    if (instance == null) {
                        instance = CountDownVoicePlayManage()
                    }
                }
            }
            return instance
        }
    }
    
    fun play(
        context: Context?,
        playId: String,
        playUrl: String?,
        onStart: ((id: String, durationSeconds: Long) -> Unit),
        onStop: ((id: String, durationSeconds: Long) -> Unit),
        onCountDown: ((id: String, durationSeconds: Long, countDownSeconds: Long) -> Unit)
    ) {
        // A null or empty URL does nothing at all: no callbacks are stored and current playback
        // continues.
        playUrl?.let {
            if (!TextUtils.isEmpty(playUrl)) {
                onStartCallbacks[playId] = onStart
                onStopCallbacks[playId] = onStop
                onCountDownCallbacks[playId] = onCountDown
                // Calling play again with the id that is already playing acts as a toggle: it
                // stops that playback and starts nothing.
                if (currentPlayId == playId) {
                    stopPlayback(playId)
                    return
                }
                // 停止原播放
                stopPlayback(currentPlayId)
                currentPlayId = playId
                mediaPlayer = AudioPlayer.getInstance().playUrl(
                    context,
                    false,
                    playUrl,
                    object : AudioPlayer.PlaybackListener {
                        override fun onPrepared2(mediaPlayer: MediaPlayer) {
                            // Milliseconds are truncated to whole seconds, e.g. 65432 ms gives 65.
                            durationSeconds = mediaPlayer.duration.toLong() / 1000
                            onPlayerPrepared(playId, mediaPlayer)
                        }
                        
                        override fun onCompleted(mp: MediaPlayer) {
                            // Stops whatever id is current when the track ends; the timer's own
                            // onFinish does nothing.
                            stopPlayback(currentPlayId)
                        }
                    })
            }
        }
    }
    /**
     * 播放器准备就绪开始播放
     */
    private fun onPlayerPrepared(playId: String, mediaPlayer: MediaPlayer) {
        
        mediaPlayer.start()
        // 调用开始播放回调
        onStartCallbacks.forEach { (key, value) ->
            if (playId == key) {
                value.invoke(playId, durationSeconds)
            }
        }
        
        countDownTimer = object :
            CountDownTimer(mediaPlayer.duration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 调用播放计时回调
                onCountDownCallbacks.forEach { (key, value) ->
                    if (playId == key) {
                        value.invoke(playId, durationSeconds, millisUntilFinished / 1000)
                    }
                }
            }
            
            override fun onFinish() {}
        }
            .start()
    }
    /**
     * 停止播放
     */
    private fun stopPlayback(key: String) {
        countDownTimer?.cancel()
        AudioPlayer.getInstance().release(mediaPlayer)
        mediaPlayer = null
        onStopCallbacks.forEach { (k, v) ->
            if (key == k) {
                v.invoke(key, durationSeconds)
            }
        }
        currentPlayId = ""
        
    }
    /**
     * 停止当前播放
     */
    fun stopCurrentPlayback() {
        stopPlayback(currentPlayId)
    }
    /**
     * 停止指定播放
     */
    fun stopPlaybackById(playId:String) {
        stopPlayback(playId)
    }
}
