/*
 * Keeps one delayed main-thread callback per tag string in a shared map, and obtain returns the
 * stored instance for a tag or creates and registers a new one. Callers configure it through
 * chained setters or startWithActivity/startWithDialog, and start then posts finishRunnable on the
 * main looper after delayMillis. When the callback fires, checkAndFinish inspects the attached
 * activity or dialog. If that host is gone, the task is destroyed silently; otherwise finishTask2
 * runs onFinish and then the listener. destroy drops the tag's map entry, so a later obtain with
 * that tag builds a fresh instance.
 */
package app.timer

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.log.AppLogger

class HandlerTask {
    companion object Factory {
        const val TAG = "HandlerUtils"

        /**
         * Shared by every instance: obtain adds entries, destroy removes its own tag, and
         * clearAllInstances empties the map.
         */
        private val instances: MutableMap<String, HandlerTask> = mutableMapOf()
        /**
         * The last instance handed out by obtain; destroy and clearAllInstances reset it to null.
         */
        private var current: HandlerTask? = null

        /**
         * Locks on the class object so concurrent calls agree on one instance per tag; for
         * example, obtain("a") twice returns the same object until that object is destroyed.
         */
        fun obtain(tag: String): HandlerTask {
            synchronized(HandlerTask::class.java) {
                current = null
                current = if (instances.isNotEmpty()) {
                    instances[tag]
                } else {
                    null
                }
                if (current == null) {
                    current = HandlerTask()
                    instances[tag] = current!!
                }
                current?.tag = tag
                return current!!
            }

        }
    }

    /**
     * Assigned by obtain and used by destroy as the map key; when it is null, destroy leaves the
     * map untouched.
     */
    private var tag: String? = null

    /**
     * Created lazily by start on the main looper.
     */
    private var handler: Handler? = null
    private var activity: FragmentActivity? = null
    private var dialog: DialogFragment? = null
    private var delayMillis: Long = 0
    private var listener: FinishListener? = null


    /**
     * When true, finishTask2 calls destroy after running the callbacks.
     */
    private var clearOnFinish: Boolean = false
    private var onFinish: (() -> Unit) = { }

    interface FinishListener {
        fun onFinished()
    }

    /**
     * A single runnable object, so removeCallbacks in start, destroy and clearAllInstances can
     * cancel exactly the pending post.
     */
    private val finishRunnable = Runnable {
        checkAndFinish()
    }

    private fun checkAndFinish() {
        AppLogger.logInfo(TAG, "$tag   run---->$tag")
        // An attached activity takes precedence and the dialog is checked only when activity is
        // null; for example, a live activity with a dismissed dialog still reaches finishTask2.
        when {
            activity != null && (activity!!.isDestroyed || activity!!.isFinishing) -> {
                AppLogger.logInfo(TAG, "run---->$tag    mActivity != null  destroy()")
                destroy()
            }

            activity != null && !activity!!.isDestroyed && !activity!!.isFinishing -> {
                AppLogger.logInfo(
                    TAG,
                    "run---->$tag    mActivity != null !mActivity!!.isDestroyed && !mActivity!!.isFinishing "
                )
                finishTask2()
            }

            // The inner dialog of the DialogFragment may be null before it is created, and that
            // case falls through to destroy.
            dialog != null && dialog!!.dialog?.isShowing == true -> {
                AppLogger.logInfo(TAG, "run---->$tag    mDialog!!.dialog?.isShowing == true")
                finishTask2()
            }

            dialog != null && dialog!!.dialog?.isShowing != true -> {
                AppLogger.logInfo(TAG, "run---->$tag    mDialog!!.dialog?  destroy()")
                destroy()
            }

            else -> {
                // Reached when neither an activity nor a dialog is attached.
                AppLogger.logInfo(TAG, "run---->$tag    finishTask()")
                finishTask2()
            }
        }
    }

    fun withActivity(activity: FragmentActivity?): HandlerTask {
        this.activity = activity
        return this
    }

    /**
     * Cancels the pending post and unregisters the tag, but keeps onFinish and the listener.
     */
    fun destroy() {
        AppLogger.logInfo(TAG, "destroy ---->$tag")
        handler?.removeCallbacks(finishRunnable)
        tag?.let { instances.remove(it) }
        handler = null
        current = null
    }

    /**
     * 在任务完成后清理实例
     * @return 当前HandlerTask实例，支持链式调用
     */
    fun enableClearOnFinish(): HandlerTask {
        this.clearOnFinish = true
        return this
    }

    /**
     * 设置任务完成后是否清理实例
     * @param finishClear 是否在任务完成后清理实例
     * @return 当前HandlerTask实例，支持链式调用
     */
    fun setClearOnFinish(finishClear: Boolean): HandlerTask {
        this.clearOnFinish = finishClear
        return this
    }

    /**
     * onFinish runs before the listener; if either throws, the exception is printed and the later
     * steps in the try block are skipped.
     */
    fun finishTask2() {
        try {
            AppLogger.logInfo(TAG, "finishTask ---->$tag")
            onFinish()
            listener?.onFinished()
            // Drops the host references so the finished task no longer holds the activity or
            // dialog.
            activity = null
            dialog = null
            if (clearOnFinish) {
                destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setListener(listener: FinishListener): HandlerTask {
        this.listener = listener
        return this
    }

    fun setOnFinish(onFinish: () -> Unit = {}): HandlerTask {
        this.onFinish = onFinish
        return this
    }

    /**
     * Empties the whole shared map, not just this tag, but cancels only this instance's pending
     * post.
     */
    fun clearAllInstances() {
        AppLogger.logInfo(TAG, "setNull ---->$tag")
        handler?.removeCallbacks(finishRunnable)
        handler = null
        instances.clear()
        current = null
    }


    fun start() {
        AppLogger.logInfo(TAG, "$tag    start---->HandlerUtils")
        if (handler == null) handler = Handler(Looper.getMainLooper())
        // Cancelling first makes a repeated start restart the countdown; for example, start with
        // 3000 ms called again after 1000 ms fires once, 3000 ms after the second call.
        handler?.removeCallbacks(finishRunnable)
        handler?.postDelayed(finishRunnable, delayMillis)
    }

    /**
     * Leaves any previously set activity in place, and that activity still takes precedence in
     * checkAndFinish.
     */
    fun startWithDialog(dialog: DialogFragment?, delayMillis: Long, onFinish: () -> Unit = {}) {
        this.dialog = dialog
        this.delayMillis = delayMillis
        this.onFinish = onFinish
        start()
    }

    fun startWithActivity(
        activity: FragmentActivity?,
        delayMillis: Long,
        onFinish: () -> Unit = {}
    ) {
        this.activity = activity
        this.delayMillis = delayMillis
        this.onFinish = onFinish
        start()
    }

    /**
     * Takes effect on the next start only.
     */
    fun setDelay(time: Long): HandlerTask {
        this.delayMillis = time
        return this
    }
}
