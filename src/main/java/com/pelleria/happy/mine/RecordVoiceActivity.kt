/*
 * Records, replays and submits a voice clip of at most 60 seconds, with the layout and the submit
 * request chosen by the routed type. A single state field (idle, recording, playing, playback)
 * changes only through applyState, which also redraws the buttons, hint, time label and progress
 * bar. After the audio permission is granted, the recorder listener sets the start time and runs a
 * countdown, and on stop it stores the file path and duration. Finishing uploads the clip with
 * CosUploader and sends the URL on, except that for type 0 a remote clip is submitted without
 * uploading.
 */
package com.pelleria.happy.mine

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import audio.VoiceRecorderManager
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setOnClickAction
import mine.binding.RecordingPanelBinding
import app.dialog2.QrCodeSaveDialog
import event.UserInfoUpdateEvent
import permission.PermissionHelper
import app.titlebar.TitleBar
import ui.dialog.ConfirmDialog
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.SdkHelper
import app.util.TimeUtils
import app.voice.CountDownVoicePlayManage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Route(path = "/mine/RecordVoiceActivity")
class RecordVoiceActivity : BaseActivity<RecordingPanelBinding>() {
    private var localMedia: LocalMedia? = null
    /**
     * Holds one of the STATE_ constants; the main button and onDestroy read it to decide what to
     * stop.
     */
    private var state = 0 // 0:未录制, 1:录音中, 2:播放中, 3:回放
    private var recordStartTime: Long = 0 // 录音开始时间
    /**
     * Milliseconds, taken from the recorder's stop time or from fileInfo.duration in seconds; it
     * is sent to the server divided by 1000.
     */
    private var recordDuration: Long = 0 // 录音（播放录音）时长
    private var countDownTimer: CountDownTimer? = null

    // 0 声音录制， 1 语音打招呼， 2 语音快捷消息
    @JvmField
    @Autowired
    var type: Int = 0

    /**
     * Either the recorder's temp file after a new recording or the URL from fileInfo; a value
     * starting with "http" lets type 0 skip the upload.
     */
    private var voicePath: String = ""
    private var voiceUrl: String = ""

    // 警告不要更改，下面是arouter需要的点哈
    @JvmField
    @Autowired
    var fileInfo: FileInfo? = null

    /**
     * Stops playback and the timer and detaches the recorder listener; a recording still running
     * is stopped so it does not go on after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
        cancelCountdownTimer()
        VoiceRecorderManager.getInstance().setListener(null)
        if (state == STATE_RECORDING) {
            VoiceRecorderManager.getInstance().stopDelayed()
        }
    }

    // 初始化视图绑定
    override fun createBinding(inflater: LayoutInflater): RecordingPanelBinding =
        RecordingPanelBinding.inflate(inflater)

    /**
     * Reads fileInfo, builds the title bar and the per-type layout, wires the three buttons and
     * registers the recorder listener; when fileInfo carries a clip, the screen opens in playback
     * state.
     */
    override fun initView() {
        // 读取传入的文件信息
        fileInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload; older versions cast instead, which gives
            // null when the extra is absent.
            intent.getSerializableExtra("fileInfo", FileInfo::class.java)
        } else {
            intent.getSerializableExtra("fileInfo") as FileInfo?
        }

        val titleBar = TitleBar(activity).attachTo(binding.rowTwo) { activity.finish() }
        this.titleBar = (titleBar)
        // Type 0 shows the sound category selector and the extra row; types 1 and 2 hide both and
        // swap the hint, so only type 0 needs a category.
        when (type) {
            0 -> {
                titleBar.showTitleOnly("声音录制").setStatusBarVisibility(0)
                binding.soundSelector.visibility = View.VISIBLE
                binding.rowOne.visibility = View.VISIBLE

            }
            1 -> {
                titleBar.showTitleOnly("语音打招呼").setStatusBarVisibility(0)
                binding.timeText.text = "录制好听的声音\n将发送给打招呼的人"
                binding.soundSelector.visibility = View.GONE
                binding.rowOne.visibility = View.GONE

            }
            2 -> {
                titleBar.showTitleOnly("语音快捷消息").setStatusBarVisibility(0)
                binding.timeText.text = "录制好听的声音"
                binding.soundSelector.visibility = View.GONE
                binding.rowOne.visibility = View.GONE
            }
        }

        // Main button: while recording it stops the recorder, and onStopped then moves to
        // playback; while playing it stops playback; from idle or playback it starts recording or
        // playing.
        setOnClickAction(binding.ivVoiceStart) {
            when (state) {
                STATE_RECORDING -> {
                    VoiceRecorderManager.getInstance().stopDelayed()
                }
                STATE_PLAYING -> {
                    CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
                }
                else -> {
                    startRecordingOrPlayback()
                }
            }
        }
        // voicePath and recordDuration keep their old values until the next recording stops; the
        // finish button stays hidden until then.
        setOnClickAction(binding.tvVoiceAgain) {
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            applyState(STATE_IDLE)
        }

        setOnClickAction(binding.tvVoiceFinish) {

            // recordDuration is in milliseconds, so 5000 is the five-second minimum named in the
            // toast.
            if (recordDuration < 5000) {
                ToastUtils.showShort("录音时间不能少于5秒")
                return@setOnClickAction
            }
            val select =  binding.soundSelector.getSelect() // 获取选中的声音分类

            if (type == 0) {
                // 声音分类判断
                if (select.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择声音分类")
                    return@setOnClickAction
                }
                // 声音地址判断
                if (voicePath.startsWith("http")) {
                    voiceUrl = voicePath
                    // 提交编辑
                    submitVoice(select)
                    return@setOnClickAction
                }
            }
            // 上传音频文件并更新状态
            showLoading2()
            CosUploader.getInstance().uploadFile(activity,
                type = MediaType2.AUDIO, filePath = voicePath,

                onSuccess = { voiceUrl = it
                    when (type) {
                        0 -> {
                            submitVoice(select)
                        }
                        1 -> {
                            // Duration goes out in whole seconds, e.g. 7300 ms becomes 7; on
                            // success the caller gets RESULT_OK with "isAdd" set to true.
                            HttpUserRequest.setSayHiContent(activity.lifecycleScope, "SOUND", recordDuration / 1000, voiceUrl, onSuccess = {
                                val intent = Intent()
                                intent.putExtra("isAdd", true)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }, onFinish = {
                                dismissProgress()
                            })
                        }
                        2 -> {
                            HttpUserRequest.addCustomReply(activity.lifecycleScope,
                                "SOUND", voiceUrl, recordDuration / 1000, onSuccess = {
                                    SdkHelper.initDefault("上传成功，正在审核")
                                    finish()
                                })
                        }
                    }

                },
                onFail = {
                    SdkHelper.initDefault(it)
                }, onFinish = {
                    dismissProgress()
                }
            )
        }

        registerVoiceRecordListener()
        CosUploader.getInstance().initCredentials(this) // 初始化上传文件凭证
        binding.soundSelector.setNotAll(true) // 去掉所有的选项
        // 处理传递过来的数据
        fileInfo?.let {
            // 有音频数据
            if (!it.url.isNullOrEmpty() && it.duration != 0L) {
                // fileInfo.duration is in seconds, e.g. 12 becomes 12000 ms and shows as "00:12".
                recordDuration = it.duration * 1000 // 录音（播放录音）时长
                voicePath = it.url ?: ""
                // The formatter uses UTC so that a millisecond count prints as minutes and seconds
                // without a local offset.
                binding.titleText.text =
                    com.blankj.utilcode.util.TimeUtils.millis2String(recordDuration, SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") })
                applyState(STATE_PLAYBACK)
                if (it.timbre.isNullOrEmpty()) {
                    binding.soundSelector.clearSelection()  // 处理声音种类数据
                } else {
                    binding.soundSelector.selectByTag(it.timbre)
                }
            }
        }
    }

    /** 请求录制权限 */
    private fun requestRecordPermission() {
        // 检查录制权限
        val permissions = arrayOf(android.Manifest.permission.RECORD_AUDIO)
        // Recording starts only after RECORD_AUDIO is granted; the state moves to recording later,
        // in the listener's onStarted, not here.
        PermissionHelper.request(this, permissions, "录制音频文件", onGranted = {
            VoiceRecorderManager.getInstance().startRecording()
        }, onDenied = { _, _ ->
            ToastUtils.showShort("未获得录音权限，请给予权限后再继续")
        }, onFinish = {})
    }

    /**
     * Puts the URL, the duration in seconds, the current timestamp and the timbre under "sound"
     * and sends it through editInfo.
     */
    private fun submitVoice(timbre: String?) {
        val body = HashMap<String, Any>()
        val sound = HashMap<String, Any>()
        sound["url"] = voiceUrl
        sound["duration"] = recordDuration / 1000
        sound["createTime"] =
            TimeUtils.formatTime(TimeUtils.nowMillis(), "yyyy-MM-dd HH:mm:ss")
        // Only the type 0 path calls this, and it has already rejected a null or empty selection.
        sound["timbre"] = timbre!!
        // 提交更新
        body["sound"] = sound
        showLoading2()
        // Confirming the dialog posts a UserInfoUpdateEvent keyed by the event's qualified class
        // name and closes the screen; the QR dialog is shown right after the confirmation.
        HttpUserRequest.editInfo(activity.lifecycleScope, body, onSuccess = { it ->
            // 通知弹出框
            ConfirmDialog(activity).build().setTitle("录制成功")
                .setContentText("认证申请已提交，请耐心等待结果。").setSingleButtonNoAction()
                .setSingleButton {
                    LiveEventBus.get(UserInfoUpdateEvent::class.qualifiedName.toString(), UserInfoUpdateEvent::class.java)
                        .post(UserInfoUpdateEvent())
                    activity.finish()
                }.show()
            showQrCodeDialog()
        }, onFinish = {
            dismissProgress()
        })
    }

    /** 注册录音回调监听 */
    private fun registerVoiceRecordListener() {
        VoiceRecorderManager.getInstance().setListener(object :
            VoiceRecorderManager.RecordingListener {
            override fun onReady() {}
            override fun onStarted() {
                recordStartTime = System.currentTimeMillis()
                applyState(STATE_RECORDING)
                startCountdownTimer()
            }

            override fun onStopped() {
                voicePath = VoiceRecorderManager.getInstance().tempFilePath
                cancelCountdownTimer()
                // Wall-clock difference: a recording started at T and stopped at T+7300 gives 7300
                // ms, and a timer-forced stop lands near 60000.
                recordDuration = System.currentTimeMillis() - recordStartTime
                applyState(STATE_PLAYBACK)
            }

        })
    }

    /**
     * 录制、播放控制
     */
    private fun startRecordingOrPlayback() {
        // The main button handles recording and playing itself, so it reaches this only from idle
        // or playback; idle asks for permission and playback plays voicePath.
        when (state) {
            STATE_IDLE -> {
                // 开始录制.
                requestRecordPermission()
            }
            // 正在播放 停止当前播放
            STATE_PLAYING -> CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            STATE_PLAYBACK -> {
                // The callbacks switch between the playing and playback states; onCountDown gets
                // remaining seconds, e.g. 30 gives 30000 ms, "00:30" and progress 30000/60000*100
                // = 50.
                CountDownVoicePlayManage.getInstance()
                    .play(activity, "moment_voice", voicePath, onStart = { _, _ ->
                        applyState(STATE_PLAYING)
                    }, onStop = { _, _ ->
                        applyState(STATE_PLAYBACK)
                    }, onCountDown = { _, _, remaining ->
                        val remainingMillis = remaining * 1000
                        binding.titleText.text =
                            com.blankj.utilcode.util.TimeUtils.millis2String(
                                remainingMillis,
                                SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            )
                        // 设置进度
                        binding.progressView.setProgress(
                            // 计算进度
                            ((remainingMillis.toFloat() / (MAX_DURATION_SECONDS * 1000)) * 100).toInt(), 1000
                        )
                    })
            }
        }
    }


    // 显示二维码弹窗
    private fun showQrCodeDialog() {
        val dialog = QrCodeSaveDialog()
        dialog.show(supportFragmentManager, "WxErCodeDialog")
    }

    /** 启动倒计时 */
    private fun startCountdownTimer() {
        // Any earlier timer is cancelled first, so only one countdown ticks.
        cancelCountdownTimer()
        countDownTimer =
            object : CountDownTimer(MAX_DURATION_SECONDS * 1000L, 1000) {
                // Ticks every second for 60 s; elapsed is 60000 minus what remains, e.g. 45000
                // left gives 15000 and "00:15", and a progress of 75 drawn as 100 - 75 = 25.
                override fun onTick(millisUntilFinished: Long) {
                    // 更新已录制时间文本
                    val remainingMillis = MAX_DURATION_SECONDS * 1000 - millisUntilFinished
                    binding.titleText.text = com.blankj.utilcode.util.TimeUtils.millis2String(
                        remainingMillis,
                        SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    )
                    // 计算进度
                    val progress =
                        ((millisUntilFinished.toFloat() / (MAX_DURATION_SECONDS * 1000)) * 100).toInt()
                    // 设置进度
                    binding.progressView.setProgress(100 - progress, 1000)
                }

                // At the full 60 s the label is fixed at "01:00", the bar is filled and the
                // recorder is stopped; onStopped then moves the screen to playback.
                override fun onFinish() {
                    binding.titleText.text = "01:00"
                    binding.progressView.setProgress(100, 1000)
                    // 停止录制
                    VoiceRecorderManager.getInstance().stopDelayed()
                }
            }.start()
    }

    /** 取消倒计时 */
    private fun cancelCountdownTimer() {
        // The field is cleared after cancelling, so repeat calls from onStopped and onDestroy do
        // nothing.
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
    }

    /**
     * Stores the new state and then redraws; redo and finish are visible only in playing and
     * playback, so a clip can be submitted only after one exists.
     */
    private fun applyState(state: Int) {
        this.state = state
        when (state) {
            STATE_IDLE -> {
                binding.tvVoiceAgain.visibility = View.INVISIBLE // 隐藏重录按钮
                binding.tvVoiceFinish.visibility = View.INVISIBLE // 隐藏完成按钮
                binding.countText.text = "点击开始录音" // 显示提示文字
                binding.titleText.text = "00:00" // 重置录音时间
                binding.progressView.setProgress(0, 1000)// 设置进度
                // 隐藏时间文本
                binding.titleText.visibility = View.INVISIBLE
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_record) // 恢复录音图标
            }
            STATE_RECORDING -> {
                binding.tvVoiceAgain.visibility = View.INVISIBLE // 隐藏重录按钮
                binding.tvVoiceFinish.visibility = View.INVISIBLE// 隐藏完成按钮
                binding.countText.text = "点击完成录音\n录音时间不能低于5秒" // 显示提示文字
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop) // 显示停止图标
                // 显示时间文本
                binding.titleText.visibility = View.VISIBLE
            }
            STATE_PLAYING -> {
                binding.tvVoiceAgain.visibility = View.VISIBLE// 显示重录按钮
                binding.tvVoiceFinish.visibility = View.VISIBLE// 显示完成按钮
                binding.countText.text = "录音播放中" // 显示提示文字
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop) // 显示停止图标
            }
            // Shows the stored duration, e.g. 15000 ms gives "00:15" and progress 15000/60000*100
            // = 25.
            STATE_PLAYBACK -> {
                binding.tvVoiceAgain.visibility = View.VISIBLE// 显示重录按钮
                binding.tvVoiceFinish.visibility = View.VISIBLE// 显示完成按钮
                binding.countText.text = "播放" // 显示提示文字
                binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_play) // 显示播放图标
                // 显示录音时长文本
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text =
                    com.blankj.utilcode.util.TimeUtils.millis2String(recordDuration, SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") })
                binding.progressView.setProgress(
                    // 设置回放进度
                    ((recordDuration.toFloat() / (MAX_DURATION_SECONDS * 1000)) * 100).toInt(), 1000
                )
            }
        }
    }

    // 静态常量
    companion object {
        /**
         * Limits recording through the countdown timer and scales every progress value; the state
         * values match the 0–3 codes on the state field.
         */
        private const val MAX_DURATION_SECONDS = 60 // 最大录制时长为60秒
        private const val STATE_IDLE = 0 // 空闲状态
        private const val STATE_RECORDING = 1 // 录制状态
        private const val STATE_PLAYING = 2 // 播放状态
        private const val STATE_PLAYBACK = 3 // 回放状态
    }
}
