/*
 * Records a voice clip of up to 60 seconds, lets the user replay it and pick one label, then
 * publishes it. An integer state drives the screen: applyState sets it and redraws the views, and
 * the main button acts on it. The recorder's callbacks, registered in initView, move the dialog
 * into recording when capture starts and into trial once it stops, saving the file path and
 * duration. Finish uploads the file, then posts the returned string with the chosen label and
 * replyId, calling uploadListener(true) on success. onDestroyView cancels the timer, detaches the
 * recorder listener and stops any recording or playback still running.
 */
package voice.square

import android.Manifest
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.common.util.setThrottledClick as setOnClick
import app.dialog.BaseBindingDialog
import permission.PermissionHelper
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.SdkHelper
import app.voice.CountDownVoicePlayManage
import audio.VoiceRecorderManager
import com.app.base.business.network.entity.moment.DictDataEntity
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.widget.tui.TUITextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import welvora.R
import welvora.databinding.DialogSayVoiceBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 一句话声吧弹窗
 */
class SayVoiceDialog : BaseBindingDialog<DialogSayVoiceBinding>() {

    /**
     * Holds one of the STATE_ constants. It is assigned only inside applyState, and both the click
     * handlers and onDestroyView branch on it.
     */
    private var state: Int = STATE_IDLE
    /**
     * Wall-clock milliseconds between the recorder's onStarted and onStopped. It is checked
     * against the 5-second minimum and sent in whole seconds, so 7400 ms becomes 7.
     */
    private var recordDuration: Long = 0
    /**
     * The recorder's temp file, read in onStopped. It is used both as the playback URL for the
     * trial and as the source for the upload.
     */
    private var voiceFilePath = ""
    /**
     * The string the uploader returns on success; it is posted as httpVoiceUrl.
     */
    private var description = ""
    private var recordStartTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var uploadListener: ((Boolean) -> Unit)? = null
    /**
     * Read from the "replyId" argument and passed through unchanged, so it may be null.
     */
    private var replyId: String? = null

    companion object {
        private const val STATE_IDLE = 0      // 空闲状态，未开始录音
        private const val STATE_RECORDING = 1 // 正在录音状态
        private const val STATE_PLAYING = 2   // 正在播放录音状态
        private const val STATE_TRIAL = 3     // 试听状态（播放记录内容）

        /** 最大录音时长为60秒 */
        private const val MAX_DURATION_SECONDS = 60
    }

    /**
     * The "无" entry is added first. Its tag is compared at publish time, where it produces an
     * empty label list.
     */
    private fun addNoneLabel() {
        val noneLabel = DictDataEntity("无", "", "0", "0")
        binding.flLabelContent.addView(createLabelView(noneLabel))
    }

    /**
     * 请求录音权限
     */
    private fun requestRecordPermission() {
        // Recording only begins when permission is granted. On denial the state stays idle, so the
        // next tap asks again.
        PermissionHelper.request(
            activity = mActivity,
            permissions = arrayOf(Manifest.permission.RECORD_AUDIO),
            purpose = "录制音频文件",
            onGranted = {
                VoiceRecorderManager.getInstance().startRecording()
            },
            onDenied = { denied, denyForever ->
                ToastUtils.showShort("未获得录音权限，请给予权限后再继续")
            },
            onFinish = { }
        )
    }

    /**
     * Inflating against flLabelContent without attaching gives the view FlexboxLayout params,
     * which the cast below relies on. The caller must still add the view to the container. The tag
     * stores dictValue, and the publish code reads it back.
     */
    private fun createLabelView(dictDataEntity: DictDataEntity): TUITextView {
        val textView =
            LayoutInflater.from(context)
                .inflate(R.layout.item_voice_label, binding.flLabelContent, false)
                    as TUITextView
        textView.setOnClickListener { onLabelClick(textView, it) }
        textView.text = dictDataEntity.dictValue
        textView.tag = dictDataEntity.dictValue

        // Preselects the none label so a selection exists before the user taps anything.
        if (dictDataEntity.dictValue == "无") {
            textView.isSelected = true
        }

        // 设置布局参数
        val lp = textView.layoutParams as FlexboxLayout.LayoutParams
        lp.rightMargin = SizeUtils.dp2px(15f)
        lp.bottomMargin = SizeUtils.dp2px(14f)
        return textView
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogSayVoiceBinding {
        return DialogSayVoiceBinding.inflate(inflater)
    }

    /**
     * Clears every label and then selects the tapped one, so at most one label is selected at a
     * time.
     */
    private fun onLabelClick(textView: TUITextView, view: View?) {
        binding.flLabelContent.children.forEach { it.isSelected = false }
        textView.isSelected = true
    }

    /**
     * Only installs the recorder callbacks; the recording itself is started from
     * requestRecordPermission.
     */
    private fun startRecording() {
        VoiceRecorderManager.getInstance().listener = object : VoiceRecorderManager.RecordingListener {
            override fun onStarted() {
                recordStartTime = System.currentTimeMillis()
                applyState(STATE_RECORDING)
                startCountdown()
            }

            override fun onReady() {
            }

            // The countdown is cancelled so no later tick overwrites the time. The duration is
            // computed before applyState(STATE_TRIAL) because that state displays it.
            override fun onStopped() {
                voiceFilePath = VoiceRecorderManager.getInstance().tempFilePath
                cancelCountdown()
                recordDuration = System.currentTimeMillis() - recordStartTime
                applyState(STATE_TRIAL)
            }
        }
    }

    /**
     * On success the container is rebuilt with the none label first, followed by the server
     * entries. A null list leaves only the none label.
     */
    private fun loadLabels() {
        HttpMomentRequest.getDictDataListByCode(
            lifecycle = mActivity.lifecycleScope,
            dictTypeCode = "VOICE_PLAZA_LABEL",
            onSuccess = {
                binding.flLabelContent.removeAllViews()
                addNoneLabel()
                it?.forEach { dictDataEntity ->
                    val textView = createLabelView(dictDataEntity)
                    binding.flLabelContent.addView(textView)
                }
            }
        )
    }

    /**
     * Has no recording branch, and playing is also intercepted in initView first. In practice only
     * the idle and trial states act here.
     */
    private fun handleMainButton() {
        when (state) {
            STATE_IDLE -> {
                requestRecordPermission()
            }

            STATE_PLAYING -> {
                CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            }

            STATE_TRIAL -> {
                // onCountDown treats curtime as seconds and converts it to milliseconds. Progress
                // is measured against the 60-second maximum, not the clip length: at 15 s the bar
                // shows 25 even for a 20-second clip.
                CountDownVoicePlayManage.getInstance().play(
                    context = mActivity,
                    playId = "moment_voice",
                    playUrl = voiceFilePath,
                    onStart = { url: String, duration: Long ->
                        applyState(STATE_PLAYING)
                    },
                    onStop = { url: String, duration: Long ->
                        applyState(STATE_TRIAL)
                    },
                    onCountDown = { url: String, duration: Long, curtime: Long ->
                        val seconds = curtime * 1000
                        binding.tvTime.text = TimeUtils.millis2String(
                            seconds,
                            SimpleDateFormat(
                                "mm:ss",
                                Locale.getDefault()
                            ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        )
                        binding.voiceProgress.setProgress(
                            (seconds.toFloat() / (MAX_DURATION_SECONDS * 1000) * 100).toInt(),
                            1000L
                        )
                    },
                )
            }
        }
    }

    /**
     * Receives true only after the square post succeeds; a failure never invokes it.
     */
    fun setUploadListener(listener: (Boolean) -> Unit) {
        this.uploadListener = listener
    }

    /**
     * Runs for 60 seconds and ticks every second. Any earlier timer is cancelled first, so only
     * one timer updates the views.
     */
    private fun startCountdown() {
        cancelCountdown()
        countDownTimer = object : CountDownTimer(MAX_DURATION_SECONDS * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time equals the limit minus the time remaining: 45000 ms left gives
                // 15000, shown as "00:15", with progress 100 - 75 = 25. UTC formatting keeps a
                // duration from being shifted by the local offset.
                val seconds = MAX_DURATION_SECONDS * 1000 - millisUntilFinished
                binding.tvTime.text = TimeUtils.millis2String(
                    seconds,
                    SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                )
                val progress = 100 - (millisUntilFinished.toFloat() / (MAX_DURATION_SECONDS * 1000) * 100).toInt()
                binding.voiceProgress.setProgress(progress, 1000L)
            }

            // When the limit is reached the recorder is asked to stop, and its onStopped then
            // moves the dialog to trial.
            override fun onFinish() {
                binding.tvTime.text = "00:60"
                binding.voiceProgress.setProgress(100, 1000L)
                VoiceRecorderManager.getInstance().stopDelayed()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Safe to call repeatedly; it does nothing when no timer is running.
     */
    private fun cancelCountdown() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Stores the state before updating the views. Idle resets the time and progress but leaves
     * recordDuration and voiceFilePath untouched until the next onStopped.
     */
    private fun applyState(newState: Int) {
        this.state = newState
        when (newState) {
            STATE_IDLE -> {
                binding.tvVoiceAgain.visibility = View.INVISIBLE
                binding.tvVoiceFinish.visibility = View.INVISIBLE
                binding.tvTip.text = "点击开始录音（5秒-60秒）"
                binding.tvTime.text = "00:00"
                binding.voiceProgress.setProgress(0, 1000L)
                binding.tvTime.visibility = View.VISIBLE
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_start)
            }

            STATE_RECORDING -> {
                binding.tvVoiceAgain.visibility = View.INVISIBLE
                binding.tvVoiceFinish.visibility = View.INVISIBLE
                binding.tvTip.text = "正在录制"
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop)
                binding.tvTime.visibility = View.VISIBLE
            }

            STATE_PLAYING -> {
                binding.tvVoiceAgain.visibility = View.VISIBLE
                binding.tvVoiceFinish.visibility = View.VISIBLE
                binding.tvTip.text = "录音播放中"
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop)
            }

            // Shows the recorded length, so 12000 ms appears as "00:12" with progress 20.
            STATE_TRIAL -> {
                binding.tvVoiceAgain.visibility = View.VISIBLE
                binding.tvVoiceFinish.visibility = View.VISIBLE
                binding.tvTip.text = "点击试听"
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_play)
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = TimeUtils.millis2String(
                    recordDuration,
                    SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                )
                binding.voiceProgress.setProgress(
                    (recordDuration.toFloat() / (MAX_DURATION_SECONDS * 1000) * 100).toInt(),
                    1000L
                )
            }
        }
    }

    /**
     * Runs in order: read the arguments, wire the clicks, register the recorder callbacks,
     * initialise upload credentials, then fetch the labels.
     */
    override fun initView() {
        // 获取参数
        replyId = arguments?.getString("replyId")

        // While recording or playing, a tap only requests a stop. The state changes later in
        // onStopped or the playback onStop callback.
        setOnClick(binding.ivVoiceStart) {
            if (state == STATE_RECORDING) {
                VoiceRecorderManager.getInstance().stopDelayed()
                return@setOnClick
            }

            if (state == STATE_PLAYING) {
                CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
                return@setOnClick
            }

            handleMainButton()
        }

        // Stops playback and returns to idle, so the next main tap records a new clip over the
        // previous one.
        setOnClick(binding.tvVoiceAgain) {
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            applyState(STATE_IDLE)
        }

        setOnClick(binding.tvVoiceFinish) {
            // Enforces the 5-second minimum, so 4999 ms is rejected.
            if (recordDuration < 5000) {
                ToastUtils.showShort("录音时间不能少于5秒")
                return@setOnClick
            }

            // The progress dialog is dismissed by the uploader's onFinish and again by the post's
            // onFinish.
            showProgressDialog()
            CosUploader.getInstance().uploadFile(
                activity = mActivity,
                type = MediaType2.AUDIO,
                filePath = voiceFilePath,
                onSuccess = { description ->
                    this.description = description

                    var label = "无"
                    binding.flLabelContent.children.forEach {
                        // Takes the tag of the selected child. onLabelClick keeps at most one
                        // label selected.
                        if (it.isSelected) {
                            label = it.tag.toString()
                        }
                    }

                    // 创建label列表
                    val labelList = if (label == "无") {
                        // Choosing "无" sends no labels at all.
                        arrayListOf<String>()
                    } else {
                        arrayListOf(label)
                    }

                    HttpMomentRequest.uploadVoiceToSquare(
                        lifecycleScope = mActivity.lifecycleScope,
                        labelList = labelList,
                        httpVoiceUrl = this.description,
                        replyId = replyId,
                        duration = recordDuration / 1000,
                        onSuccess = {
                            SdkHelper.initDefault("发布成功,请等待审核")
                            uploadListener?.invoke(true)
                        },
                        onFinish = { dismissProgress() }
                    )
                },
                onFail = { SdkHelper.initDefault(it) },
                onFinish = { dismissProgress() }
            )
        }

        // Registers the callbacks before any recording can start, since recording only begins from
        // a later tap.
        startRecording()
        CosUploader.getInstance().initCredentials(mActivity)
        loadLabels()
    }

    /**
     * The timer and recorder listener are cleared first. Then an active recording or playback is
     * stopped according to the current state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountdown()
        VoiceRecorderManager.getInstance().setListener(null)
        if (state == STATE_RECORDING) {
            VoiceRecorderManager.getInstance().stopDelayed()
        }
        if (state == STATE_PLAYING) {
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
        }
    }
}
