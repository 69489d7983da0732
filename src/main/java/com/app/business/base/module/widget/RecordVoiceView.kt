/*
 * A custom FrameLayout that records a voice clip, lets the user play it back, and hands the file
 * path and duration to a listener. One state field (idle, recording, playing, trial) decides what
 * each button does, and refreshUi is the only place that field is assigned. Clicking in idle asks
 * for RECORD_AUDIO and starts the shared recorder. The recorder's onStarted and onStopped
 * callbacks then move the view into recording and trial and start or stop a countdown capped at
 * maxSeconds. Playback callbacks from the shared player switch between playing and trial and drive
 * the time label and progress bar.
 */
package com.app.business.base.module.widget

import android.Manifest
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import audio.VoiceRecorderManager
import com.app.business.base.module.R
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import app.binding3.ProgressCardBinding
import app.widget.OnEventListener
import permission.PermissionHelper
import app.common.util.setThrottledClick as setClickAction
import app.voice.CountDownVoicePlayManage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * <pre>
 * desc   : 录音控件
 * </pre>
 */
class RecordVoiceView : FrameLayout {

    /**
     * Inflated in initViews, which both constructors call, so it is set before any click or
     * recorder callback can reach refreshUi.
     */
    private lateinit var binding : ProgressCardBinding

    // 语音文件路径
    private var filePath = ""

    // 当前状态
    private var state = STATE_IDLE

    // 语音时长 - 真实的
    private var durationMillis : Long = 0

    // 最大录音时长 - 秒数
    private var maxSeconds = 59

    // 最小录音时长 - 秒数
    private var minSeconds = 5

    // 点击监听
    private var listener : OnEventListener? = null

    // 开始录音时间
    private var recordStartMillis : Long = 0

    // 倒计时控件
    private var countDownTimer : CountDownTimer? = null

    /**
     * STATE_TRIAL means a recording has finished and can be played or submitted; STATE_IDLE is the
     * start value and the value after re-recording.
     */
    companion object {

        /**
         * 空闲状态
         */
        const val STATE_IDLE = 0

        /**
         * 录音状态
         */
        const val STATE_RECORDING = 1

        /**
         * 试听播放中
         */
        const val STATE_PLAYING = 2

        /**
         * 录音完成，可以进行试听
         */
        const val STATE_TRIAL = 3
    }

    constructor(context : Context) : super(context) {
        this.initViews()
    }

    /**
     * Reads the limits from XML attributes, defaulting to 59 and 5 seconds; this happens before
     * initViews so the timer and checks use them. The one-argument constructor keeps the field
     * defaults.
     */
    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordVoiceView)
        this.maxSeconds = typedArray.getInt(R.styleable.RecordVoiceView_maxSeconds, 59)
        this.minSeconds = typedArray.getInt(R.styleable.RecordVoiceView_minSeconds, 5)
        typedArray.recycle()

        this.initViews()
    }

    /**
     * Stops whatever the shared recorder or player is doing for this view when it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 离开窗口时停止录音或播放
        if (state == STATE_RECORDING) {
            VoiceRecorderManager.getInstance().stopDelayed()
        }
        if (state == STATE_PLAYING) {
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
        }
    }

    fun setListener(listener : OnEventListener) {
        this.listener = listener
    }

    /**
     * 申请权限
     */
    fun requestPermissionAndRecord() {
        // The cast requires the view's context to be a FragmentActivity, or it throws
        // ClassCastException. Granting only starts the recorder; the state changes later, when the
        // recorder calls onStarted.
        PermissionHelper.request(
            context as FragmentActivity,
            arrayOf(Manifest.permission.RECORD_AUDIO), // 权限组
            "录制音频文件",
            { VoiceRecorderManager.getInstance().startRecording() },
            { permissionList, _ -> ToastUtils.showShort("未获得录音权限，请给予权限后再继续") },
            {}
        )
    }

    fun initViews() {
        binding = ProgressCardBinding.inflate(LayoutInflater.from(context), this)

        // 设置点击事件
        binding.ivVoiceStart.setClickAction {
            // While recording or playing, this button only stops; every other state goes to
            // handlePrimaryAction.
            if (this.state == STATE_RECORDING) {
                VoiceRecorderManager.getInstance().stopDelayed()
            } else if (this.state == STATE_PLAYING) {
                CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            } else {
                this.handlePrimaryAction()
            }
        }

        // 重新录制点击事件
        binding.tvVoiceAgain.setClickAction {

            // 停止播放
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            // filePath and durationMillis keep the old clip's values until the next onStopped
            // overwrites them.
            this.refreshUi(STATE_IDLE)
        }

        // 替换或者使用
        binding.tvVoiceFinish.setClickAction {
            // Int arithmetic; with minSeconds 5, any duration under 5000 ms is rejected with a
            // toast and the listener is not called.
            if (this.durationMillis < this.minSeconds * 1000) {
                ToastUtils.showShort("录音时间不能少于${this.minSeconds}秒")
                return@setClickAction
            }
            this.listener?.onValueChanged(filePath, this.durationMillis)
        }

        this.registerRecordCallbacks()
    }

    /**
     * 注册一个录音的监听
     */
    fun registerRecordCallbacks() {
        // These callbacks, not the clicks, are what move the view out of idle and out of
        // recording.
        VoiceRecorderManager.getInstance().setListener(object : VoiceRecorderManager.RecordingListener {
            override fun onReady() {
            }

            override fun onStarted() {
                // 记录开始时间
                this@RecordVoiceView.recordStartMillis = System.currentTimeMillis()

                // 更新为"录音中"状态
                this@RecordVoiceView.refreshUi(STATE_RECORDING)
                this@RecordVoiceView.startTimer()
            }

            override fun onStopped() {
                // 更新为"录音完成"状态
                filePath = VoiceRecorderManager.getInstance().tempFilePath
                this@RecordVoiceView.stopTimer()
                // Duration is wall-clock time between onStarted and onStopped: start at 1000, stop
                // at 13500 gives 12500 ms, shown as 00:12.
                this@RecordVoiceView.durationMillis = System.currentTimeMillis() - this@RecordVoiceView.recordStartMillis

                this@RecordVoiceView.refreshUi(STATE_TRIAL)
            }
        })
    }

    /**
     * 处理主语音按钮事件
     */
    fun handlePrimaryAction() {
        when (this.state) {
            STATE_IDLE -> {
                this.requestPermissionAndRecord()
            }

            STATE_PLAYING -> {
                // 停止播放
                CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            }

            // The first callback switches to playing and the second back to trial. The third gets
            // the elapsed seconds and updates the label and progress.
            STATE_TRIAL -> {
                // 播放录音

                CountDownVoicePlayManage.getInstance().play(
                    context as FragmentActivity,
                    "moment_voice",
                    this.filePath,
                    { file, channel -> this.refreshUi(STATE_PLAYING) },
                    { file, channel -> this.refreshUi(STATE_TRIAL) },
                    { file, channel, second ->
                        // 设置一下播放的时间文案
                        binding.titleText.text = TimeUtils.millis2String(second * 1000, SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") })
                        // Progress is measured against maxSeconds, not the clip length: second 15
                        // with max 59 gives 15000/59000*100 = 25. A short clip never reaches 100.
                        binding.progressView.setProgress(((second * 1000).toFloat() / (this.maxSeconds * 1000) * 100).toInt(), 1000)
                    }
                )
            }
        }
    }

    /**
     * 开始录音倒计时
     */
    fun startTimer() {
        // Cancelling first keeps a second onStarted from leaving two timers running.
        stopTimer() // 确保之前的计时器已停止
        val maxDurationMillis = this.maxSeconds * 1000L // 最大录音时长的毫秒数

        countDownTimer = object : CountDownTimer(maxDurationMillis, 1000) {
            // The label shows elapsed time, which is total minus remaining: max 59 and remaining
            // 47000 give 12000 ms, "00:12". The UTC zone keeps mm:ss from shifting by the local
            // offset. Progress here is 100 - 79 = 21.
            override fun onTick(millisUntilFinished : Long) {
                // 反向递增实现倒计时
                val formattedTime = TimeUtils.millis2String(this@RecordVoiceView.maxSeconds * 1000 - millisUntilFinished, SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") })
                binding.titleText.text = formattedTime

                // 更新进度条
                // 计算剩余时间占总时长的百分比
                val remainingPercentage = (millisUntilFinished.toFloat() / (this@RecordVoiceView.maxSeconds * 1000) * 100).toInt()
                // 已录制的进度：100减去剩余的百分比
                val reverseProgress = 100 - remainingPercentage
                // 设置进度条
                binding.progressView.setProgress(reverseProgress, 1000)
            }

            // The label is forced to the full limit (59 gives "00:59") because the last tick may
            // not land on it. The view leaves recording only when the recorder reports onStopped.
            override fun onFinish() {
                // 时间到，触发停止录音的操作
                binding.titleText.text = String.format(Locale.getDefault(), "%02d:%02d", this@RecordVoiceView.maxSeconds / 60, this@RecordVoiceView.maxSeconds % 60)
                // 直接完成进度条
                binding.progressView.setProgress(100, 1000)

                // 停止录音操作
                VoiceRecorderManager.getInstance().stopDelayed()
            }
        }.start()
    }

    /**
     * 停止计时器
     * 在停止录音时调用
     */
    fun stopTimer() {
        // Nulling after cancel makes repeated calls harmless.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 刷新UI
     */
    fun refreshUi(state : Int) {
        // Assigned before the widgets change, so the click handlers read the new state.
        this.state = state

        // Idle clears the label and progress bar so a re-recording starts from zero.
        if (state == STATE_IDLE) {
            // 可以开始录音
            binding.tvVoiceAgain.visibility = INVISIBLE
            binding.tvVoiceFinish.visibility = INVISIBLE
            binding.actionText.text = "点击开始录音（5秒-60秒）"
            binding.titleText.text = "00:00"
            binding.progressView.setProgress(0, 1000)
            binding.titleText.visibility = VISIBLE

            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_record)
        } else if (state == STATE_RECORDING) {
            // 录音中
            binding.tvVoiceAgain.visibility = INVISIBLE
            binding.tvVoiceFinish.visibility = INVISIBLE
            binding.actionText.text = "正在录制"
            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop)
            binding.titleText.visibility = VISIBLE
        } else if (state == STATE_PLAYING) {
            // 是否播放中
            binding.tvVoiceAgain.visibility = VISIBLE
            binding.tvVoiceFinish.visibility = VISIBLE
            binding.actionText.text = "录音播放中"
            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop)
        } else if (state == STATE_TRIAL) {
            // 是否可以试听
            binding.tvVoiceAgain.visibility = VISIBLE
            binding.tvVoiceFinish.visibility = VISIBLE
            binding.actionText.text = "点击试听"
            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_play)
            binding.titleText.visibility = VISIBLE
            // Trial shows the recorded length and its share of maxSeconds: 12500 ms with max 59
            // gives "00:12" and 21.
            binding.titleText.text = TimeUtils.millis2String(this.durationMillis, SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") })
            binding.progressView.setProgress(((this.durationMillis.toFloat() / (this.maxSeconds * 1000)) * 100).toInt(), 1000)
        }
    }
}
