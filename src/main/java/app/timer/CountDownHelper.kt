/*
 * Runs one countdown per helper object and restarts it each time a start method is called. All
 * three start methods lead into startTimerWithFragment, and the two shorter ones fix the tick
 * interval at 1000 ms. Each countdown is an ActivityCountDownTimer. When it is given an activity,
 * it checks on every tick and at the end whether that activity is finishing or destroyed, and if
 * so it cancels the helper's timer instead of running the callbacks.
 */
package app.timer

import android.os.CountDownTimer
import android.util.Log
import androidx.fragment.app.FragmentActivity

class CountDownHelper {
    companion object {
        const val TAG = "TimerUtils"
        fun create(): CountDownHelper {
            return CountDownHelper()
        }
    }

    private var timer: CountDownTimer? = null
    fun startTimer(
        duration: Long,
        onTick: (Long) -> Unit = {},
        onFinish: () -> Unit = {},
    ) {
        startTimerWithFragment(null, duration,1000, onTick, onFinish)
    }

    fun startTimerWithFragment(
        activity: FragmentActivity?,
        duration: Long,
        interval:Long,
        onTick: (Long) -> Unit = {},
        onFinish: () -> Unit = {},
    ) {
        // Cancelling first keeps only one countdown running per helper. The new timer is stored in
        // timer so the nested class can cancel it later through helper.
        timer?.cancel()
        timer = ActivityCountDownTimer(duration, interval, activity, this, onTick, onFinish).start()
    }

    fun startTimerWithFragmentDefault(
        activity: FragmentActivity?,
        duration: Long,
        onTick: (Long) -> Unit = {},
        onFinish: () -> Unit = {},
    ) {
        startTimerWithFragment(activity, duration,1000, onTick, onFinish)
    }

    class ActivityCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val activity: FragmentActivity?,
        private val helper: CountDownHelper,
        private val onTicks: (Long) -> Unit,
        private val onFinished: () -> Unit,
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            Log.d(TAG, "onFinish ")
            if (activity != null && (activity.isDestroyed || activity.isFinishing)) {
                helper.timer?.cancel()
            } else {
                onFinished()
            }
        }

        override fun onTick(l: Long) {
            Log.d(TAG, "onTick ")
            if (activity != null && (activity.isDestroyed || activity.isFinishing)) {
                helper.timer?.cancel()
            } else {
                onTicks(l)
            }
        }


    }
}
