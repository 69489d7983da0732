/*
 * Runs a face liveness check with the AliveDetector SDK, walks the user through the action
 * sequence the SDK picks, and then sends the resulting token, name and card to the server.
 * initViews binds views and listeners and ends in initData, which configures and starts the
 * detector. From then on the DetectedListener callbacks drive the screen: onActionCommands stores
 * the actions, onStateTipChanged advances steps, and onPassed, onOverTime and onError end or
 * restart the flow. The timeout retry and the return to foreground share one restart path:
 * resetProgress, loadGifPlaceholder, then startDetect.
 */
package com.pelleria.happy.mine

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.res.AssetFileDescriptor
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.ViewStub
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.github.mmin18.widget.RealtimeBlurView
import com.pelleria.happy.mine.widget.CountTimeProgressView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nis.alivedetected.ActionType
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.DetectedListener
import com.netease.nis.alivedetected.NISCameraPreview
import com.app.base.business.network.request.HttpUserRequest
import app.base2.BaseActivity
import app.info.AppInfo
import app.util.SdkHelper
import mine.binding.FaceDetectBinding
import event.AuthResultEvent
import java.io.IOException

@Route(path = "/mine/AuthFaceActivity")
class AuthFaceActivity : BaseActivity<FaceDetectBinding>() {


    /**
     * Filled from the "card" intent extra by AuthFaceActivity$$ARouter$$Autowired. onPassed reads
     * it together with name.
     */
    @Autowired
    @JvmField
    var card: String? = null

    @Autowired
    @JvmField
    var name: String? = null

    /**
     * Singleton taken from AliveDetector.getInstance() in initData. It is stopped and destroyed
     * only when the activity is finishing.
     */
    private var detector: AliveDetector? = null
    private var loadingDialog: ProgressDialog? = null
    private lateinit var surfaceView: NISCameraPreview
    private lateinit var imgBtnBack: ImageView
    private lateinit var ivVoice: ImageView

    private lateinit var pvCountTime: CountTimeProgressView
    private lateinit var gifAction: ImageView
    private lateinit var tvTip: TextView
    /**
     * Action sequence delivered by onActionCommands. It is null until then, so step advancing, GIF
     * lookup and sound lookup do nothing before it arrives.
     */
    private var actionTypes: Array<out ActionType>? = null
    private lateinit var tvErrorTip: TextView
    /**
     * Index into actionTypes of the action currently requested. It starts at 0 and is set back to
     * 0 by resetProgress.
     */
    private var currentStepIndex = 0
    /**
     * One player is reused for every step sound. playAssetSound resets it before each new source,
     * and onDestroy releases it.
     */
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var viewTipBackground: RelativeLayout
    private lateinit var blurView: RealtimeBlurView
    /**
     * These stubs are inflated by setting them visible in showStepViews, which is why the step
     * TextViews inside them are looked up only afterwards.
     */
    private var viewStubFirst: ViewStub? = null
    private var viewStubSecond: ViewStub? = null
    private var viewStubThird: ViewStub? = null

    /**
     * tvStepTwo to tvStepFour stay null until their stubs are inflated. Every access uses ?., so
     * updates made before inflation are skipped.
     */
    private var tvCountdown: TextView? = null
    private var tvStepTwo: TextView? = null
    private var tvStepThree: TextView? = null
    private var tvStepFour: TextView? = null

    /**
     * Last action advanced to. An ACTION_PASSED callback counts as progress only if its actionID
     * differs from this one's.
     */
    private var currentAction = ActionType.ACTION_STRAIGHT_AHEAD
    private var soundEnabled = true
    private val actionPrompts = mapOf(
        "straight_ahead" to "请正对手机屏幕\n将面部移入框内",
        "open_mouth" to "张张嘴",
        "turn_head_to_left" to "慢慢左转头",
        "turn_head_to_right" to "慢慢右转头",
        "blink_eyes" to "眨眨眼"
    )

    companion object {
        const val TAG = "AuthFaceActivity"
    }

    override fun createBinding(inflater: LayoutInflater): FaceDetectBinding = FaceDetectBinding.inflate(inflater)

    /**
     * Brightness is raised to full and the screen is kept on for the whole check.
     * AppLifecycleHelper.register here is paired with unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInfo.setScreenBrightness(this, 1.0f)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        AppLifecycleHelper.register(this)
    }

    /**
     * The detector, the countdown and the lifecycle registration are torn down only when
     * finishing. The media player is released on every destroy, and brightness is set back with
     * -1.
     */
    override fun onDestroy() {
        AppInfo.setScreenBrightness(this, -1.0f)
        if (isFinishing) {
            detector?.stopDetect()
            detector?.destroy()
            pvCountTime.cancelCountDown()
            AppLifecycleHelper.unregister(this)
        }
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun initView() {
        initViews()
    }

    /**
     * All views are bound before initData runs, because the detector needs surfaceView and the
     * listener callbacks touch the other views.
     */
    private fun initViews() {
        mediaPlayer = MediaPlayer()
        loadingDialog = ProgressDialog(this)
        loadingDialog!!.setTitle("云端检测中")
        surfaceView = findViewById(R.id.surface_view)
        imgBtnBack = findViewById(R.id.img_btn_back)
        ivVoice = findViewById(R.id.iv_voice)
        pvCountTime = findViewById(R.id.pv_count_time)
        gifAction = findViewById(R.id.gif_action)
        tvTip = findViewById(R.id.tv_tip)
        tvErrorTip = findViewById(R.id.tv_error_tip)
        viewTipBackground = findViewById(R.id.view_tip_background)
        blurView = findViewById(R.id.blur_view)

        // The translucent pixel format is set before initData hands this surface to the detector.
        surfaceView.holder?.setFormat(PixelFormat.TRANSLUCENT)

        tvCountdown = findViewById(R.id.tvCountdown)
        viewStubFirst = findViewById(R.id.viewStubFirst)
        viewStubSecond = findViewById(R.id.viewStubSecond)
        viewStubThird = findViewById(R.id.viewStubThird)

        // Detection is stopped here before finish; onDestroy stops it again only when finishing.
        imgBtnBack.setOnClickListener {
            detector?.stopDetect()
            finish()
        }

        // soundEnabled is read only when a new step starts, so toggling affects the next step
        // prompt, not one already playing.
        ivVoice.setOnClickListener {
            soundEnabled = !soundEnabled
            if (soundEnabled) {
                ivVoice.setImageResource(R.mipmap.fusion_tracker_tips_sound_switch_on)
            } else {
                ivVoice.setImageResource(R.mipmap.fusion_tracker_tips_sound_switch_off)
            }
        }

        // 设置应用前后台切换监听器
        AppLifecycleHelper.setListener(object : AppLifecycleHelper.AppStatusListener {
            // Going to the background only stops detection. Progress is left as it is until
            // onForeground resets it.
            override fun onBackground() {
                // 切换到后台的逻辑
                detector?.stopDetect()

            }

            // Same restart path as the timeout retry: clear step state and bubbles, show the
            // placeholder GIF, then start detection again.
            override fun onForeground() {
                // 切换到前台的逻辑
                resetProgress()
                loadGifPlaceholder()
                detector?.startDetect()

            }
        })

        initData()
    }


    private fun initData() {
        // The order matters: init with the preview surface, then set the listener, sensitivity and
        // timeout, and only then call startDetect at the end.
        detector = AliveDetector.getInstance()
        detector?.setDebugMode(true)
        detector?.init(this, surfaceView, "YOUR_BUSINESS_ID")


        detector?.setDetectedListener(object : DetectedListener {
            override fun onReady(isInitOk: Boolean) {
                // The countdown starts whether or not init succeeded; the result only decides
                // which log line is written.
                pvCountTime.startCountDown()
                if (isInitOk) {
                    Log.d(TAG, "活体检测引擎初始化完成")
                } else {
                    Log.e(TAG, "活体检测引擎初始化失败")
                }
            }

            // The loading dialog covers the checking phase and is dismissed in onPassed, onError
            // or onPause. It is not shown once the activity is finishing.
            override fun onCheck() {
                if (!this@AuthFaceActivity.isFinishing) {
                    loadingDialog?.show()
                }
            }

            override fun onStateTipChanged(actionType: ActionType?, stateTip: String?) {
                Log.d(
                    TAG,
                    "actionType:${actionType?.actionTip} stateTip:$stateTip CurrentCheckStepIndex:$currentStepIndex"
                )

                // A step advances only on ACTION_PASSED whose ID differs from currentAction's.
                // Example: with three actionTypes and currentStepIndex 0, a pass makes the index
                // 1, updates the GIF and sound for actionTypes[1], and makes that action current.
                // A pass that pushes the index to 3 changes nothing but the index.
                if (actionType == ActionType.ACTION_PASSED && actionType?.actionID != currentAction.actionID) {
                    currentStepIndex++

                    actionTypes?.let {
                        if (currentStepIndex < it.size) {
                            updateStep(currentStepIndex)
                            if (soundEnabled) playSoundForStep(currentStepIndex)
                            currentAction = it[currentStepIndex]
                        }
                    }
                }

                // Straight-ahead clears the tip, and an error shows stateTip in the highlighted
                // overlay. The four motion actions show their prompt from actionPrompts, and any
                // other type leaves the tip as it is.
                when (actionType) {
                    ActionType.ACTION_STRAIGHT_AHEAD -> showTip("", false)

                    ActionType.ACTION_ERROR -> showTip(stateTip, true)

                    ActionType.ACTION_OPEN_MOUTH -> showTip(
                        actionPrompts["open_mouth"],
                        false
                    )

                    ActionType.ACTION_TURN_HEAD_TO_LEFT -> showTip(
                        actionPrompts["turn_head_to_left"],
                        false
                    )

                    ActionType.ACTION_TURN_HEAD_TO_RIGHT -> showTip(
                        actionPrompts["turn_head_to_right"],
                        false
                    )

                    ActionType.ACTION_BLINK_EYES -> showTip(actionPrompts["blink_eyes"], false)

                    else -> {}
                }
            }

            override fun onPassed(isPassed: Boolean, token: String?) {
                // 活体检测结束
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
                // A pass with an empty or null token ends the flow with a message. Otherwise the
                // token, name and card go to faceRecognitionOnPassed. On success,
                // AuthResultEvent(true, name, card) is posted on LiveEventBus under the event
                // class's simple name before finishing.
                if (isPassed) {
                    // 检测通过
                    Log.d(TAG, "活体检测通过,token is:$token")
                    if (token.isNullOrEmpty()) {
                        SdkHelper.initDefault("参数异常，无效token")
                        // Finishing waits 500 ms after the message, as on success and on the
                        // timeout's back button. A server failure or a failed check finishes at
                        // once.
                        ThreadUtils.runOnUiThreadDelayed({ finish() }, 500L)
                        return
                    }
                    HttpUserRequest.faceRecognitionOnPassed(
                        activity.lifecycleScope,
                        name!!, card!!, token, onSuccess = {
                            SdkHelper.initDefault("认证成功")
                            LiveEventBus.get(AuthResultEvent::class.java.simpleName, AuthResultEvent::class.java)
                                .post(AuthResultEvent(true, name!!, card!!))
                            ThreadUtils.runOnUiThreadDelayed({ finish() }, 500L)

                        }, onFail = { _, _ ->
                            SdkHelper.initDefault("认证失败，请重新认证")
                            finish()
                        }, onFinish = {

                        }
                    )

                } else {
                    // 检测不通过
                    Log.e(TAG, "活体检测不通过,token is:$token")
                    SdkHelper.initDefault("人脸认证未通过")
                    finish()
                }
            }

            override fun onOverTime() {
                // Retry repeats the restart path used on returning to the foreground. Back
                // finishes after 500 ms.
                AppInfo.showDialogOnUiThread(
                    this@AuthFaceActivity,
                    "检测超时",
                    "请在规定时间内完成动作",
                    "重试",
                    "返回",
                    { _, _ ->
                        resetProgress()
                        loadGifPlaceholder()
                        detector?.startDetect()
                    },
                    { _, _ ->
                        ThreadUtils.runOnUiThreadDelayed({ this@AuthFaceActivity.finish() }, 500L)

                    }
                )
            }

            // Errors only dismiss the dialog and log. The activity stays open and detection is not
            // restarted here.
            override fun onError(tag: Int, message: String?, token: String?) {
                if (loadingDialog?.isShowing == true) {
                    loadingDialog?.dismiss()
                }
                Log.e(
                    TAG,
                    "listener [onError] 活体检测出错,原因:$message token:$token"
                )
            }

            // cmd joins each action's actionID, and showStepViews gets its length minus one.
            // Example: if the IDs join into a 4-character string, stepCount is 3 and two step
            // stubs are shown.
            override fun onActionCommands(actionTypes: Array<out ActionType>?) {

                this@AuthFaceActivity.actionTypes = actionTypes
                val cmd = buildCommandString(actionTypes)
                Log.d(TAG, "活体检测动作序列为:$cmd")
                showStepViews(cmd.length - 1)
            }
        })


        // 设置检测灵敏度
        detector?.setSensitivity(1)

        // 在整个检测过程中的超时检测，单位是ms
        detector?.setTimeOut(30 * 1000L)
        // Started last so that the listener and the settings above are in place before any
        // callback.
        detector?.startDetect() //启动检测
    }


    /**
     * 2 shows the first stub, 3 the first two, and 4 all three; any other count shows none. Each
     * TextView lookup comes after its stub is made visible, since the view exists only after
     * inflation.
     */
    private fun showStepViews(stepCount: Int) {
        when (stepCount) {
            2 -> {
                viewStubFirst?.visibility = View.VISIBLE
                tvStepTwo = findViewById(R.id.tvStepTwo)
            }

            3 -> {
                viewStubFirst?.visibility = View.VISIBLE
                tvStepTwo = findViewById(R.id.tvStepTwo)
                viewStubSecond?.visibility = View.VISIBLE
                tvStepThree = findViewById(R.id.tvStepThree)
            }

            4 -> {
                viewStubFirst?.visibility = View.VISIBLE
                tvStepTwo = findViewById(R.id.tvStepTwo)
                viewStubSecond?.visibility = View.VISIBLE
                tvStepThree = findViewById(R.id.tvStepThree)
                viewStubThird?.visibility = View.VISIBLE
                tvStepFour = findViewById(R.id.tvStepFour)
            }
        }
    }

    /**
     * Called with currentStepIndex, so both the texts and the GIF follow actionTypes[step].
     */
    private fun updateStep(step: Int) {
        updateStepTexts(step)
        loadActionGif(step)
    }

    /**
     * Earlier steps lose their digit but keep the in-progress circle, and the current step shows
     * its number. Example: step 3 clears tvCountdown and tvStepTwo, highlights tvStepTwo and
     * tvStepThree, and sets tvStepThree to "3". Steps 0 and 1 match no branch and change no text.
     */
    private fun updateStepTexts(step: Int) {
        when (step) {
            2 -> {
                tvCountdown?.text = ""
                tvStepTwo?.text = "2"
                setTipHighlighted(tvStepTwo)
            }

            3 -> {
                tvCountdown?.text = ""
                tvStepTwo?.text = ""
                setTipHighlighted(tvStepTwo)
                tvStepThree?.text = "3"
                setTipHighlighted(tvStepThree)
            }

            4 -> {
                tvCountdown?.text = ""
                tvStepTwo?.text = ""
                setTipHighlighted(tvStepTwo)
                tvStepThree?.text = ""
                setTipHighlighted(tvStepThree)
                tvStepFour?.text = "4"
                setTipHighlighted(tvStepFour)
            }
        }
    }

    /**
     * Highlighted tips go to tvErrorTip over the blur overlay, with two known SDK tips replaced by
     * shorter two-line wording. A normal tip hides the overlay, sets tvTip and clears tvErrorTip.
     */
    @SuppressLint("SetTextI18n")
    private fun showTip(tips: String?, isHighlighted: Boolean) {
        if (isHighlighted) {
            if (tips == "请移动人脸到摄像头视野中间") {
                tvErrorTip.text = "请正对手机屏幕\n将面部移入框内"
            } else if (tips == "请正视摄像头视野中间并保持不动") {
                tvErrorTip.text = "请正视摄像头\n并保持不动"
            } else { // 其他的tips用原文本
                tvErrorTip.text = tips
            }
            viewTipBackground.visibility = View.VISIBLE
            blurView.visibility = View.VISIBLE
        } else {
            viewTipBackground.visibility = View.INVISIBLE
            blurView.visibility = View.INVISIBLE
            tvTip.text = tips
            tvErrorTip.text = ""
        }
    }

    private fun loadGifPlaceholder() {
        Glide.with(this)
            .load(R.mipmap.gif_placeholder)
            .into(gifAction)
    }

    /**
     * Sets the index and currentAction back to the start and tvCountdown to "1". Step bubbles that
     * are still visible are emptied, set back to the normal circle and hidden with GONE.
     */
    private fun resetProgress() {
        currentStepIndex = 0
        currentAction = ActionType.ACTION_STRAIGHT_AHEAD
        tvCountdown?.text = "1"
        tvTip.text = ""

        if (tvStepTwo?.isVisible == true) {
            tvStepTwo?.text = ""
            setTipNormal(tvStepTwo)
            tvStepTwo?.visibility = View.GONE
        }
        if (tvStepThree?.isVisible == true) {
            tvStepThree?.text = ""
            setTipNormal(tvStepThree)
            tvStepThree?.visibility = View.GONE
        }
        if (tvStepFour?.isVisible == true) {
            tvStepFour?.text = ""
            setTipNormal(tvStepFour)
            tvStepFour?.visibility = View.GONE
        }
    }

    private fun setTipHighlighted(tipTextView: TextView?) {
        tipTextView?.setBackgroundResource(R.drawable.shape_step_circle_in_progress)
    }

    private fun setTipNormal(tipTextView: TextView?) {
        tipTextView?.setBackgroundResource(R.drawable.shape_step_circle_normal)
    }


    /**
     * step must be a valid index into actionTypes; the only caller checks it is below the array
     * size. Each motion action maps to its own GIF, and other types only log.
     */
    private fun loadActionGif(step: Int) {
        actionTypes?.let {
            val actionType = it[step]
            when (actionType) {
                ActionType.ACTION_TURN_HEAD_TO_LEFT -> {
                    Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_shake_head_left)
                        .into(gifAction)
                }

                ActionType.ACTION_TURN_HEAD_TO_RIGHT -> {
                    Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_shake_head_right)
                        .into(gifAction)
                }

                ActionType.ACTION_OPEN_MOUTH -> {
                    Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_open_mouth)
                        .into(gifAction)
                }

                ActionType.ACTION_BLINK_EYES -> {
                    Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_blink_eyes)
                        .into(gifAction)
                }

                else -> {
                    Log.d(TAG, "不支持的类型")
                }
            }
        }
    }

    /**
     * reset returns the player to its idle state so a new data source can be set. use closes the
     * descriptor once setDataSource has run, and a null descriptor skips setting a source. An
     * IOException is logged, not rethrown.
     */
    private fun playAssetSound(assetFileDescriptor: AssetFileDescriptor?) {
        try {
            mediaPlayer?.reset()
            assetFileDescriptor?.use {
                mediaPlayer?.setDataSource(
                    it.fileDescriptor,
                    it.startOffset,
                    it.length
                )
            }
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, "playSound error$e")
        }
    }

    /**
     * Uses the same action mapping as loadActionGif, with .wav assets. Straight-ahead and other
     * types play nothing.
     */
    private fun playSoundForStep(step: Int) {
        actionTypes?.let {
            val actionType = it[step]
            when (actionType) {
                ActionType.ACTION_TURN_HEAD_TO_LEFT -> {
                    playAssetSound(openAssetDescriptor("turn_head_to_left.wav"))
                }

                ActionType.ACTION_TURN_HEAD_TO_RIGHT -> {
                    playAssetSound(openAssetDescriptor("turn_head_to_right.wav"))
                }

                ActionType.ACTION_OPEN_MOUTH -> {
                    playAssetSound(openAssetDescriptor("open_mouth.wav"))
                }

                ActionType.ACTION_BLINK_EYES -> {
                    playAssetSound(openAssetDescriptor("blink_eyes.wav"))
                }

                else -> {}
            }
        }
    }

    /**
     * Returns null when openFd throws an IOException, for example when the asset is missing.
     */
    private fun openAssetDescriptor(name: String): AssetFileDescriptor? {
        try {
            return application.assets.openFd(name)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, "getAssetFileDescriptor error$e")
        }
        return null
    }

    /**
     * Dismisses the loading dialog whenever the activity pauses. Only a later onCheck shows it
     * again.
     */
    override fun onPause() {
        super.onPause()
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }


    /**
     * Returns an empty string for a null or empty array; otherwise the actionIDs are joined in
     * order with no separator.
     */
    private fun buildCommandString(actionCommands: Array<out ActionType>?): String {
        val sb = StringBuilder()
        actionCommands?.let {
            for (action in it) {
                sb.append(action.actionID)
            }
        }
        return if (TextUtils.isEmpty(sb.toString())) "" else sb.toString()
    }
}
