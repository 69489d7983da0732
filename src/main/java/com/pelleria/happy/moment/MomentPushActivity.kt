/*
 * Runs the screen for composing and publishing a moment. A post can have text, photos or one
 * video, and an optional voice clip. Fields video, voicePath, voiceUrl and voiceDuration hold the
 * chosen media. refreshLayout reads them after every change to switch the publish button and the
 * photo, video and voice buttons. Voice recording is a small state machine driven by applyState:
 * idle, recording, played and playing. The recorder listener is registered in initView, and its
 * callbacks plus a 60 s CountDownTimer move between these states. Photos, video and voice are
 * uploaded first, and only the resulting URLs are sent to releaseDynamic when the publish button
 * is tapped.
 */
package com.pelleria.happy.moment

import android.Manifest
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.request.HttpMomentRequest
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import app.base2.BaseActivity
import app.moment.binding.MomentVoiceBinding
import app.voice.CountDownVoicePlayManage
import app.common.util.setThrottledClick as setOnClick
import app.image.ImageLoader
import app.core.UserSession
import app.imageload.PictureSelectorHelper
import app.tabs.EditTextUtils
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.SdkHelper
import app.util.TimeUtils as DateUtils
import audio.VoiceRecorderManager
import permission.PermissionHelper
import event.PublishEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Route(path = "/moment/MomentPushActivity")
class MomentPushActivity : BaseActivity<MomentVoiceBinding>() {

    /**
     * Asks for RECORD_AUDIO and starts recording only once it is granted. The state change to
     * recording comes later, from the listener's onStarted. If permission is denied, a toast is
     * shown and the state stays idle.
     */
    fun requestAudioPermission() {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            "录制音频文件发布朋友圈",
            {
                VoiceRecorderManager.getInstance().startRecording()
            },
            { _, _ ->
                ToastUtils.showShort("未获得录音权限，请给予权限后再继续")
            }
        )
    }

    /**
     * The picked video, or null when there is none. After a successful upload its customData holds
     * the remote URL, and publishing reads it from there.
     */
    private var video: LocalMedia? = null


    /**
     * 语音录制状态
     */
    companion object {
        /**
         * Voice states. Only applyState writes them to the state field, and every click handler
         * branches on them.
         */
        private val STATE_IDLE = 0
        private val STATE_RECORDING = 1
        private val STATE_PLAYING = 2
        private val STATE_PLAYED = 3
        /** 最大录制秒数 */
        private val MAX_RECORD_SECONDS = 60
    }

    /**
     * Current voice state. Set only through applyState so the views always match it.
     */
    private var state = STATE_IDLE
    /**
     * Wall-clock time in ms taken in onStarted; onStopped subtracts it to get voiceDuration.
     */
    private var recordStartTime = 0L
    /**
     * Recorded length in milliseconds, e.g. started at 10,000 and stopped at 17,500 gives 7,500.
     * It is divided by 1000 with truncation (7) wherever whole seconds are needed.
     */
    private var voiceDuration = 0L

    /** 倒计时器 */
    private var countDownTimer: CountDownTimer? = null

    /** 语音文件本地路径 */
    private var voicePath: String = ""
    /** 语音已上传的URL */
    private var voiceUrl: String = ""

    /**
     * Inflates through the activity's own layoutInflater; the inflater parameter is not used.
     */
    override fun createBinding(inflater: LayoutInflater): MomentVoiceBinding {
        return MomentVoiceBinding.inflate(layoutInflater)
    }

    /**
     * 刷新右上角按钮状态
     * 图片/视频/语音三个区域是否可见
     */
    private fun refreshLayout() {
        // The publish button is enabled when there are photos, or text, a picked video, or an
        // uploaded voiceUrl. A local recording that has not been uploaded does not count. A video
        // counts as soon as it is picked, even before its upload ends.
        if (binding.photoView.isListEmpty()) {
            if (binding.etContent.text.length <= 0
                && video == null
                && TextUtils.isEmpty(voiceUrl)){
                // A new view is inflated on every call and replaces the title bar's right content.
                titleBar
                    .setRightContent(LayoutInflater.from(this)
                        .inflate(R.layout.view_publish_disabled, null))
            }else{
                titleBar
                    .setRightContent(LayoutInflater.from(this)
                        .inflate(R.layout.view_publish_enabled, null))
            }
        }else{
            titleBar
                .setRightContent(LayoutInflater.from(this)
                    .inflate(R.layout.view_publish_enabled, null))
        }
        // A video excludes photos, and the video button is disabled too, so at most one video is
        // attached.
        if (video != null) {
            //如果上传视频了，禁用插入图片和视频
            disableImageButtons()
            disableVideoButtons()
        } else {
            //否则，启用插入视频和图片
            enableVideoButtons()
            // Photos can be added until photoView holds 9; from 9 on, the image buttons stay
            // disabled.
            if (binding.photoView.getCount() < 9) {
                enableImageButtons()
            } else {
                disableImageButtons()
            }

        }
        // Any photo disables the video button, so photos and video are mutually exclusive.
        if (!binding.photoView.isListEmpty()) {
            disableVideoButtons()
        }
        // Once a local recording exists, the voice button is locked. Otherwise its selected look
        // follows whether the recorder panel rlVoice is open.
        if (TextUtils.isEmpty(voicePath)) {
            updateVoiceButtons()
        } else {
            disableVoiceButtons()
        }
        // The spacer only shows when some media (voice, video or photos) is present.
        if (TextUtils.isEmpty(voicePath) && video == null && binding.photoView.getCount() <= 0) {
            binding.spaceView.setVisibility(View.GONE)
        } else {
            binding.spaceView.setVisibility(View.VISIBLE)
        }
        if (binding.photoView.getCount() > 0) {
            binding.photoView.setVisibility(View.VISIBLE)
        } else {
            binding.photoView.setVisibility(View.GONE)
        }
    }

    /**
     * 绑定录音监听
     */
    private fun startVoiceRecording() {
        // Registers the single listener on the shared recorder. Its callbacks are what move the
        // state to recording and then to played.
        VoiceRecorderManager.getInstance().setListener(object : VoiceRecorderManager.RecordingListener {
            override fun onReady() {
                // 录音就绪
            }

            override fun onStarted() {
                //录音开始
                recordStartTime = System.currentTimeMillis()
                // The state is set before the countdown starts, so the stop tap in ivVoiceStart's
                // handler already sees the recording state.
                applyState(STATE_RECORDING)
                startCountdown()
            }

            // Reads the recorder's temp file path as the local clip. Cancelling the countdown here
            // stops onFinish from calling stopRecording again after a manual stop.
            override fun onStopped() {
                //录音结束
                voicePath = VoiceRecorderManager.getInstance().tempFilePath
                cancelCountdown()
                voiceDuration = System.currentTimeMillis() - recordStartTime
                Log.d("danpian---->","voiceSeconds1:" + voiceDuration)
                applyState(STATE_PLAYED)
            }
        })
    }

    /**
     * 语音播放按钮点击事件
     * - 空闲状态：请求录音权限后开始录音
     * - 播放中：点击停止当前播放
     * - 已录制完成：开始播放录音
     */
    private fun handleVoiceClick() {
        // Reached from ivVoiceStart's handler when the state is neither recording nor playing.
        // Idle starts the permission and recording flow.
        if (state == STATE_IDLE) {
            //如果当前状态是空闲，点击开始录音
            requestAudioPermission()
        } else if (state == STATE_PLAYING) {
            //如果状态是正在播放，点击停止播放
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
        } else if (state == STATE_PLAYED) {
            // Plays the local file under the key "moment_voice". The start and end callbacks flip
            // the state between playing and played.
            CountDownVoicePlayManage.getInstance().play(
                activity,
                "moment_voice",
                voicePath,
                { _, _ ->
                    // 开始播放
                    applyState(STATE_PLAYING)
                },
                { _, _ ->
                    // 播放结束
                    applyState(STATE_PLAYED)
                },
                { _, _, durationSeconds ->
                    // 播放进度回调
                    Log.d("danpian---->","voiceSeconds3:" + durationSeconds)
                    // The progress callback gives whole seconds. Times 1000 and formatted as mm:ss
                    // in UTC, so no time-zone offset is added, 7 shows "00:07".
                    binding.timeText.setText(TimeUtils.millis2String(durationSeconds * 1000, SimpleDateFormat("mm:ss",
                        Locale.getDefault()
                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }))
                    // Playback progress as a percent of the 60 s maximum, e.g. 15 s gives 15000 /
                    // 60000 * 100 = 25.
                    val  progress:Float = durationSeconds * 1000 / (MAX_RECORD_SECONDS * 1000).toFloat() * 100
                    binding.progressView.setProgress(progress.toInt(), 1000)
                }
            )
        }
    }

    /**
     * 禁用图片按钮
     */
    private fun disableImageButtons() {
        // The image button, its tag icon and its label are switched together as one group.
        binding.ivImage.setEnabled(false)
        binding.firstTagImage.setEnabled(false)
        binding.firstInfoText.setEnabled(false)
    }

    /**
     * 启用图片按钮
     */
    private fun enableImageButtons() {
        // Counterpart of disableImageButtons; refreshLayout calls it only while no video is set
        // and fewer than 9 photos exist.
        binding.ivImage.setEnabled(true)
        binding.firstTagImage.setEnabled(true)
        binding.firstInfoText.setEnabled(true)
    }

    /**
     * 禁止视频按钮
     */
    private fun disableVideoButtons() {
        // Video button group: button, tag icon and label.
        binding.ivVideo.setEnabled(false)
        binding.secondTagImage.setEnabled(false)
        binding.secondInfoText.setEnabled(false)
    }

    /**
     * 启用视频按钮
     */
    private fun enableVideoButtons() {
        binding.ivVideo.isEnabled = true
        binding.secondTagImage.isEnabled = true
        binding.secondInfoText.isEnabled = true
    }


    /**
     * Enables the voice group. It shows as selected exactly when the recorder panel rlVoice is
     * visible, so the button reflects the panel toggle.
     */
    private fun updateVoiceButtons() {
        if (binding.rlVoice.getVisibility() == View.VISIBLE) {
            binding.ivVoiceBtn.isSelected = true
            binding.thirdTagImage.isSelected = true
            binding.thirdInfoText.isSelected = true
        } else {
            binding.ivVoiceBtn.isSelected = false
            binding.thirdTagImage.isSelected = false
            binding.thirdInfoText.isSelected = false
        }
        binding.ivVoiceBtn.isEnabled = true
        binding.thirdTagImage.isEnabled = true
        binding.thirdInfoText.isEnabled = true
    }

    /**
     * Used once a clip exists or has been uploaded. It also clears the selected look so a disabled
     * button never appears active.
     */
    private fun disableVoiceButtons() {
        binding.ivVoiceBtn.isEnabled = false
        binding.thirdTagImage.isEnabled = false
        binding.thirdInfoText.isEnabled = false

        binding.ivVoiceBtn.isSelected = false
        binding.thirdTagImage.isSelected = false
        binding.thirdInfoText.isSelected = false
    }


    /**
     * 启动录音倒计时进度
     */
    private fun startCountdown() {
        // Any earlier timer is cancelled first so two timers never update the same views.
        cancelCountdown()
        val totalDurationMs = (MAX_RECORD_SECONDS * 1000).toLong()
        // A 60,000 ms countdown that ticks each second.
        countDownTimer = object : CountDownTimer(totalDurationMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows elapsed time as the total minus what remains, e.g. 45,000 ms left gives
                // 15,000 and "00:15".
                binding.timeText.setText(
                    TimeUtils.millis2String(
                        MAX_RECORD_SECONDS * 1000 - millisUntilFinished,
                        SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    )
                )
                // Progress counts up: 45,000 ms left gives 100 - 75 = 25 percent.
                val progress = 100 - (millisUntilFinished / (MAX_RECORD_SECONDS * 1000).toFloat() * 100).toInt()
                binding.progressView.setProgress(progress, 1000)
            }

            // At the 60 s limit, the text is set to the literal "00:60" and recording is stopped
            // automatically.
            override fun onFinish() {
                binding.timeText.setText("00:60")
                binding.progressView.setProgress(100, 1000)
                VoiceRecorderManager.getInstance().stopRecording()
            }
        }
        countDownTimer?.start()
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        // Clearing the field lets startCountdown and onDestroy call this safely when no timer is
        // running.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 根据状态切换右侧控制按钮的显示状态
     */
    private fun applyState(state: Int) {
        // Stores the state first, because click handlers and onDestroy branch on this field.
        this.state = state
        // Idle resets the time and progress and hides the re-record and finish buttons until a new
        // clip exists.
        if (state == STATE_IDLE) {
            //当前状态是空闲
            binding.tvVoiceAgain.setVisibility(View.INVISIBLE)
            binding.tvVoiceFinish.setVisibility(View.INVISIBLE)
            binding.thirdCountText.setText("点击开始录音")
            binding.timeText.setText("00:00")
            binding.progressView.setProgress(0, 1000)
            binding.timeText.setVisibility(View.INVISIBLE)
            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_record)
        } else if (state == STATE_RECORDING) {
            //当前状态是录音中
            binding.tvVoiceAgain.setVisibility(View.INVISIBLE)
            binding.tvVoiceFinish.setVisibility(View.INVISIBLE)
            binding.thirdCountText.setText("点击完成录音\n录音时间不能低于5秒")
            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop)
            binding.timeText.setVisibility(View.VISIBLE)
        } else if (state == STATE_PLAYING) {
            //当前状态是正在播放
            binding.tvVoiceAgain.setVisibility(View.VISIBLE)
            binding.tvVoiceFinish.setVisibility(View.VISIBLE)
            binding.thirdCountText.setText("录音播放中")
            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_stop)
        } else if (state == STATE_PLAYED) {
            //当前状态是播放结束
            binding.tvVoiceAgain.setVisibility(View.VISIBLE)
            binding.tvVoiceFinish.setVisibility(View.VISIBLE)
            binding.thirdCountText.setText("播放")
            binding.ivVoiceStart.setImageResource(R.drawable.ic_voice_play)
            binding.timeText.setVisibility(View.VISIBLE)
            binding.timeText.setText(
                TimeUtils.millis2String(voiceDuration, SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") })
            )
            Log.d("danpian---->","voiceSeconds2:" + voiceDuration)
            val  progress:Float = voiceDuration / (MAX_RECORD_SECONDS * 1000).toFloat() * 100
            binding.progressView.setProgress(progress.toInt(), 1000)
        }
    }

    override fun initView() {
        setBackgroundResource(R.drawable.bg_moment_push)
        // Starts with the disabled publish view; refreshLayout swaps it once content exists.
        titleBar.showTitleOnly("发布动态")
            .setRightContent(
                LayoutInflater.from(this)
                    .inflate(R.layout.view_publish_disabled, null)
            )
            .setLeftVisibility(View.VISIBLE)
            .setRightContentClickListener {
            // Each photo URL becomes a FileInfo with duration 0 and the current local time as its
            // creation time.
            val images: MutableList<FileInfo> = ArrayList<FileInfo>()
            if (binding.photoView.getCount() > 0) {
                for (url in binding.photoView.getList()) {
                    val fileInfo = FileInfo()
                    fileInfo.setUrl(url)
                    fileInfo.setDuration(0L)
                    fileInfo.setCreateTime(
                        DateUtils.formatTime(
                            DateUtils.nowMillis(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                    images.add(fileInfo)
                }
            }
            val voices: MutableList<FileInfo> = ArrayList<FileInfo>()
            // Voice is sent only after it has been uploaded, i.e. voiceUrl is set, with its
            // duration in whole seconds.
            if (!TextUtils.isEmpty(voiceUrl)) {
                val fileInfo = FileInfo()
                fileInfo.setUrl(voiceUrl)
                fileInfo.setDuration(voiceDuration / 1000)
                fileInfo.setCreateTime(
                    DateUtils.formatTime(
                        DateUtils.nowMillis(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                voices.add(fileInfo)
            }
            val videos: MutableList<FileInfo> = ArrayList<FileInfo>()
            // Video is sent only when customData holds the upload URL. A picked video whose upload
            // has not finished is left out.
            if (!TextUtils.isEmpty(video?.customData)) {
                val fileInfo = FileInfo()
                fileInfo.setUrl(video?.customData)
                fileInfo.setDuration(video?.duration ?: 0L)
                fileInfo.setCreateTime(
                    DateUtils.formatTime(
                        DateUtils.nowMillis(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                videos.add(fileInfo)
            }
            showLoading2()
            // On success, posts a PublishEvent keyed by the class's qualified name so subscribers
            // can react, then shows a toast and closes. On failure, only the loading dialog is
            // dismissed.
            HttpMomentRequest.releaseDynamic(
                activity.lifecycleScope,
                images,
                voices,
                EditTextUtils.getText(binding.etContent),
                videos,
                {
                    LiveEventBus.get(PublishEvent::class.qualifiedName.toString(), PublishEvent::class.java).post(
                        PublishEvent()
                    )
                    SdkHelper.initDefault("发布成功")
                    finish()
                    return@releaseDynamic Unit
                }
            ) {
                dismissProgress()
                return@releaseDynamic Unit
            }
        }
        // Registers the photo-change callback so every add or remove in photoView updates the
        // buttons.
        binding.photoView.selectPhotos(activity,
            "拍摄照片，读取写入相册照片发布朋友圈"
        ) {
            refreshLayout()
            return@selectPhotos Unit
        }
        //插入图片处理事件
        binding.ivImage.setOnClick {
            binding.photoView.chooseImages(
                activity, "拍摄照片，读取写入相册照片发布朋友圈"
            )
        }


        //插入视频处理事件
        binding.ivVideo.setOnClick {
            // The result callback receives the picked media list; only its first item is used.
            PictureSelectorHelper.selectVideo(
                activity, "拍摄视频，读取写入相册视频发布朋友圈",
                emptyList()
            ){
                video = it?.let { it.firstOrNull() }
                if (video != null) {
                    binding.flVideo.setVisibility(View.VISIBLE)
                    ImageLoader.load2(
                        activity,
                        video?.getPath(),
                        binding.avatarImage
                    )
                    // The loading dialog opens before the upload, and refreshLayout runs now so
                    // photos are locked while it uploads.
                    showLoading(this, false)
                    refreshLayout()
                    // Uploads from the path UserSession derives from the picked media. Success
                    // stores the returned URL in customData for publishing.
                    CosUploader.getInstance().uploadFile(
                        activity, MediaType2.VIDEO, UserSession.getUploadPath(
                            video!!
                        ), {
                            SdkHelper.initDefault("上传成功")
                            video?.setCustomData(it)
                            binding.flVideo.setVisibility(View.VISIBLE)
                            ImageLoader.load2(
                                activity,
                                video?.getPath(),
                                binding.avatarImage
                            )
                            refreshLayout()
                            binding.ivVideo.setEnabled(false)
                        }, {
                            // A failed upload drops the video entirely, so the thumbnail, publish
                            // button and photo and video buttons revert.
                            SdkHelper.initDefault("上传失败")
                            // 上传失败，隐藏视频缩略图
                            binding.flVideo.setVisibility(View.GONE)
                            video = null
                            refreshLayout()
                        }, { uploadedBytes, fileLength ->
                            // 上传进度
                            val per = uploadedBytes.toDouble() /
                                    fileLength.toDouble() * 100
                            updateProgressContent("已上传："+ per.toInt() + "%")
                        },{
                            // Final callback: dismisses the loading dialog that showLoading
                            // opened.
                            dismissProgress()
                        }
                    )
                }
            }
        }


        //播放视频处理事件
        binding.flVideo.setOnClick {
            // The tap is ignored when no video is set; otherwise the single item is previewed at
            // index 0.
            if (video == null)
                return@setOnClick
            val imgs = ArrayList<LocalMedia>()
            imgs.add(video!!)
            PictureSelectorHelper.previewMedia(activity, imgs, 0, null, false)
            }

        //删除上传到视频处理事件
        binding.ivDeleteVideo.setOnClick {
            // Removes the video locally; refreshLayout then re-enables photos and the video
            // button.
            binding.flVideo.setVisibility(View.GONE)
            video = null
            updateVoiceButtons()
            refreshLayout()
        }
        // Sets the voice group's initial enabled and selected look before any toggle.
        updateVoiceButtons()
        //插入语音处理事件
        binding.ivVoiceBtn.setOnClick {
            // Toggles the recorder panel; updateVoiceButtons mirrors the new visibility in the
            // selected look.
            if (binding.rlVoice.getVisibility() == View.VISIBLE) {
                binding.rlVoice.setVisibility(View.GONE)
            } else {
                binding.rlVoice.setVisibility(
                    View.VISIBLE
                )
            }
            updateVoiceButtons()
        }

        //输入内容处理事件
        EditTextUtils.setOnTextChanged(binding.etContent) {
            refreshLayout()
        }

        //删除上传到语音处理事件
        binding.ivDeleteVoice.setOnClick {
            // Clears both the local path and the URL, so the voice button unlocks and the clip no
            // longer counts for publishing.
            voicePath = ""
            voiceUrl = ""
            binding.voiceLayout.setVisibility(View.GONE)
            applyState(STATE_IDLE)
            refreshLayout()
        }

        //按钮点击事件处理：根据当前状态切换录音开始/结束、播放停止等动作
        binding.ivVoiceStart.setOnClick {
            // The same button stops recording or stops playback. In the other states it defers to
            // handleVoiceClick.
            if (state == STATE_RECORDING) {
                //结束录制
                VoiceRecorderManager.getInstance().stopRecording()
            } else if (state == STATE_PLAYING) {
                //结束播放
                CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            } else {
                handleVoiceClick()
            }
        }

        //再次录制的删除处理事件
        binding.tvVoiceAgain.setOnClick {
            // Stops playback and returns to idle. voicePath and voiceDuration keep their old
            // values until the next onStopped overwrites them.
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
            applyState(STATE_IDLE)
        }

        //完成录制的处理事件
        binding.tvVoiceFinish.setOnClick {
            // Clips shorter than 5 s are rejected; 4,999 ms fails and 5,000 ms passes.
            if (voiceDuration < 5000L) {
                ToastUtils.showShort("录音时间不能少于5秒")
                return@setOnClick
            }
            showLoading2()
            // On success, stores the URL and swaps the recorder panel for the finished voice view
            // showing whole seconds. It also locks the voice button. Failure shows the returned
            // message; the final callback dismisses the loading dialog.
            CosUploader.getInstance().uploadFile(
                activity, MediaType2.AUDIO,
                voicePath, {
                    voiceUrl = it
                    binding.rlVoice.setVisibility(View.GONE)
                    binding.voiceLayout.setVisibility(View.VISIBLE)
                    binding.vvVoice.setVoiceData(
                        voiceUrl, //录音文件
                        voiceDuration / 1000 //录音时间
                    )
                    disableVoiceButtons()
                    refreshLayout()
                },{
                    SdkHelper.initDefault(it)
                }) {
                    dismissProgress()
                }
        }
        // Order matters: the layout is set first, then the recorder listener is registered before
        // any recording can start, then the idle voice UI is applied.
        refreshLayout()
        startVoiceRecording()
        applyState(STATE_IDLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops an active recording or playback according to the current state. The timer is
        // cancelled and the listener cleared so the shared recorder no longer calls back into this
        // activity.
        if (state == STATE_RECORDING) {
            VoiceRecorderManager.getInstance().stopRecording()
        }
        if (state == STATE_PLAYING) {
            CountDownVoicePlayManage.getInstance().stopCurrentPlayback()
        }
        cancelCountdown()
        VoiceRecorderManager.getInstance().setListener(null)
    }
}
