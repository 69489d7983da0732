/*
 * Keeps named countdowns in a shared registry, so callers that pass the same tag get the same
 * TimerManager, which they set up with chained setters and then start. Each startTimer call builds
 * a new CountDownTimer and records the time left on every tick, so a later start without the
 * restart flag continues from that point. stopTimer and removeTimer cancel the countdown and drop
 * the tag from the registry, so the next obtain for that tag returns a new instance with default
 * settings.
 */
package app.timer

import android.os.CountDownTimer
import android.text.TextUtils
import app.log.AppLogger

class TimerManager {
    private val TAG = "TimerManager"
    var timer: CountDownTimer? = null
    private var restart = false
    private var duration = 0L
    private var remaining = 0L
    private var tag: String? = null
    private var listener: TimerListener? = null
    private var interval = 1000L
    private var onTick: (Long) -> Unit = {}
    private var onFinish: (() -> Unit) = {}
    private var onPause: (() -> Unit) = {}
    private var onCancel: (() -> Unit) = {}
    private var onStop: (() -> Unit) = {}
    private var onDestroy: (() -> Unit) = {}
    private var onResume: (() -> Unit) = {}

    //-------------------------------公共
    fun setOnDestroy(onDestroys: () -> Unit = {}): TimerManager {
        this.onDestroy = onDestroys
        return this
    }

    //-------------------------------公共
    fun setListener(listener: TimerListener): TimerManager {
        this.listener = listener
        return this
    }

    fun setOnFinish(onFinish: (() -> Unit) = {}): TimerManager {
        this.onFinish = onFinish
        return this
    }

    fun setOnPause(onPauses: (() -> Unit) = {}): TimerManager {
        this.onPause = onPauses
        return this
    }

    fun setOnResume(onResumes: (() -> Unit) = {}): TimerManager {
        this.onResume = onResumes
        return this
    }

    fun setOnTick(onTicks: (Long) -> Unit = {}): TimerManager {
        this.onTick = onTicks
        return this
    }

    /**
     * The flag stays set after this call, so every later startTimer also runs the full duration
     * until setRestart(false) is called.
     */
    fun restart(): TimerManager {
        restart = true
        startTimer()
        return this
    }

    //-------------------------------公共
    fun setRestart(reStart: Boolean): TimerManager {
        restart = reStart
        return this
    }

    //-------------------------------公共
    fun setInterval(interval: Long): TimerManager {
        this.interval = interval
        return this
    }

    //-------------------------------公共
    fun setDuration(time: Long): TimerManager {
        this.duration = time
        return this
    }

    interface TimerListener {
        fun onFinish()
    }

    //-------------------------------公共
    fun startTimer(): TimerManager {
        var time = duration
        if (restart) {
            remaining = 0
        } else {
            // Resuming runs for what was left: a 10000 ms timer stopped at 4000
            // restarts for 4000, while duration stays 10000 for later full runs.
            if (remaining > 0) {
                time = remaining
            }
        }
        // The previous countdown from this manager is cancelled so that two timers never write
        // remaining at the same time.
        timer?.cancel()
        timer = object : CountDownTimer(time, interval) {
            override fun onTick(l: Long) {
                AppLogger.logDebugTagged(TAG, "${tag}_onTick()------->$l")
                // remaining is written before the callback, so onTick receives the same value a
                // later resume would use. For example, a tick at 4000 leaves remaining at 4000.
                this@TimerManager.remaining = l
                this@TimerManager.onTick(remaining)
            }

            override fun onFinish() {
                AppLogger.logDebugTagged(TAG, "${tag}_onFinish()------->")
                // Resetting to 0 makes the next start without the restart flag run the full
                // duration again.
                this@TimerManager.remaining = 0
                this@TimerManager.onFinish()
                listener?.onFinish()
            }
        }.start()
        return this
    }

    //-------------------------------公共
    fun stopTimer() {
        AppLogger.logDebugTagged(TAG, "${tag}_stopTimer()------->1")
        timer?.let {
            it.cancel()
            timer = null
        }
        // Both calls cancel the timer, but only removeTimer unregisters the tag. remaining is left
        // unchanged, so starting this same object again resumes where it stopped.
        removeTimer()
    }

    //-------------------------------公共
    fun removeTimer() {
        AppLogger.logDebugTagged(TAG, "${tag}_removeTimer()------->")
        timer?.let {
            it.cancel()
            timer = null
        }
        if (!TextUtils.isEmpty(tag)) {
            // Locks on the same class object as obtain, so a lookup cannot interleave with the
            // removal.
            synchronized(TimerManager::class.java) {
                tag?.let { timers.remove(it) }
            }
        }
        AppLogger.logDebugTagged(TAG, "${tag}_removeTimer()------->2")
    }

    companion object {
        private val timers: MutableMap<String, TimerManager> = mutableMapOf()
        private var instance: TimerManager? = null

        //获取TimerManager实例
        fun obtain(tag: String): TimerManager {
            synchronized(TimerManager::class.java) {
                // instance is a shared field used as a temporary slot inside the lock. The tag is
                // reassigned on every lookup, and an unknown tag creates and stores a new manager.
                instance = timers[tag]
                if (instance == null) {
                    instance = TimerManager()
                    timers[tag] = instance!!
                }
                instance?.tag = tag
                return instance!!
            }
        }
    }


}
