/*
 * Runs the one-to-one video call screen through three call states: an outgoing call waiting for an
 * answer, an incoming call waiting for this user, and the connected call. initView works out
 * whether the local camera should start and wires every button to NimCallUtils. It then fills in
 * the call-state UI and the other party's details, and for an incoming call it joins the channel.
 * The base class supplies binding, callState, mActivity and the message and input handling through
 * the overridden getters. The isLocalMain and panelHidden fields are shared by every mask and
 * panel method, and camera choices carry over between calls through the "lastCallCameraOpen"
 * preference.
 */
package com.belvafen.call.page

import android.Manifest
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.call.binding.CallScreenBinding
import app.call.binding.EditInputBinding
import app.callkit.CallNavigator
import app.callkit.NimCallUtils
import app.callkit.RingtonePlayer
import app.common.util.setThrottledClick as setClickAction
import ui.dialog.ConfirmDialog
import event.UserMaskEvent
import event.ViolationEvent
import app.image.ImageLoader
import app.info.SystemConfigHolder as UserInfoHolder
import app.info.ViolationHintListener
import app.info.ViolationHintManager
import app.model.CallState
import app.model.GenderType
import permission.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.tabs.ColorfulTextHelper
import app.util.DisplayUtils
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.CallingTips
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvafen.call.R
import com.belvafen.faceunity.ui.control.FaceBeautyControlView
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager

/**
 * Its onVideoStateChanged override runs the base handling first and then re-applies the violation
 * masks for the current layout.
 */
class CallVideoFragment : BaseCallingFragment<CallScreenBinding>(),
    ViolationHintListener {
    // 切换摄像头时在 0 和 1 之间切换
    private var cameraFacing = 1
    // 本地画面是否显示在大窗口
    private var isLocalMain = true
    // 是否隐藏通话界面的按钮区域
    private var panelHidden = false
    /**
     * Stays null until the first beauty-button click inflates the stub. onPreviewClick and
     * updateUnreadState check for null before they read its visibility.
     */
    private var beautyView: FaceBeautyControlView? = null
    /**
     * Stops the ViewStub from being inflated a second time, because a ViewStub that has already
     * been inflated has no parent and calling inflate() again throws.
     */
    private var beautyInflated = false
    /**
     * These four getters give the base class the message list, the input module, the view that
     * opens the input area and the masking view that closes it.
     */
    override fun getMessageList(): RecyclerView = binding.rvMsg
    override fun getInputModule(): EditInputBinding = binding.llInputModule
    override fun getShowInputArea(): View = binding.ivTalk
    override fun getHideInputArea(): View = binding.vMsgListMasking

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CallScreenBinding.inflate(inflater, container, false)

    /**
     * Swaps the bottom bar for the input container when the input is opened. While typing it also
     * hides the masking view, and restores all three when the input closes. The same EditText is
     * returned either way, so the caller always gets the input field whatever the direction.
     */
    override fun getInputEditText(showInputModule: Boolean): EditText {
        if (showInputModule) {
            binding.llBottomBar.visibility = View.GONE
            binding.llInputContainer.visibility = View.VISIBLE
            binding.vMsgListMasking.visibility = View.GONE

        } else {
            binding.llBottomBar.visibility = View.VISIBLE
            binding.llInputContainer.visibility = View.GONE
            binding.vMsgListMasking.visibility = View.VISIBLE
        }

        return binding.llInputModule.etInputMsg

    }

    /**
     * Left empty; all setup runs in initView.
     */
    override fun lazyInit() {

    }

    /**
     * The order of steps matters here. startLocalVideo is computed first because both the engine
     * call and the waiting-camera button read it. All click listeners are registered before
     * loadTargetInfo, because that method may call performClick on ivAnswer or ivCancelDial.
     */
    override fun initView() {
        super.initView()
        // Sets the draggable small video's vertical margin to 288dp, converted to pixels for the
        // current screen density.
        with(binding.flDraggableVideo) { setYMargin(DisplayUtils.dpToPx(288f)) }
        // 决定进入通话时是否打开本地摄像头
        val startLocalVideo = if (isMaleUser()) {
            // For male users the recharge flag is keyed by "isRecharge" plus the current user id,
            // and it defaults to true when it was never written. If the flag is false, the camera
            // stays off. Otherwise cameraState -1 forces it off, 1 forces it on, and any other
            // value falls back to the last saved choice. Female users skip all of this and use
            // only the last choice, which defaults to true.
            val isRechargeUser =
                SPUtils.getInstance()
                    .getBoolean(
                        "isRecharge" + ARouter.getInstance()
                            .navigation(ImBusinessConnectionServices::class.java).getCurrentUserId(), true
                    )
            if (isRechargeUser) {
                when (CallKitInfoManager.get().cameraState) {
                    -1 -> false
                    1 -> true
                    else -> SPUtils.getInstance().getBoolean("lastCallCameraOpen", true)
                }
            } else {
                false
            }
        } else {
            SPUtils.getInstance().getBoolean(
                "lastCallCameraOpen",
                true
            )
        }

        // The engine video call is started and the camera preference applied only in the two
        // pre-answer states. When the fragment opens in CALLING, the engine is left as it is.
        if (callState == CallState.WAITING_ANSWER || callState == CallState.CALLING_WAITING) {

            //打开摄像头
            NimCallUtils.startVideoCall()
            NimCallUtils.setCameraEnabled(startLocalVideo)
        }


        bindGiftClick(binding.ivGift)
        bindRechargeClick(binding.tvCallMoneyTitle)

        // Mute events for any user other than the call target are ignored.
        LiveEventBus.get(UserMaskEvent::class.simpleName.toString(), UserMaskEvent::class.java)
            .observe(this) {
                if (it.userId == CallKitInfoManager.get().targetUserId) {
                    updateMuteMask(it.isMuted)
                }
            }
        // Sets the mask from the remote mic state right away, so it is correct before any mute
        // event arrives.
        updateMuteMask(!NimCallUtils.isRemoteMicOpen())

        // What this button does depends on the state. In WAITING_ANSWER (a call this user placed)
        // it cancels, and in CALLING_WAITING (an incoming call) it rejects. In any other state it
        // does nothing.
        binding.ivCancelDial.setClickAction {
            //取消按钮
            if (callState == CallState.WAITING_ANSWER) {
                NimCallUtils.cancelCall()
            } else if (callState == CallState.CALLING_WAITING ) {
                NimCallUtils.rejectCall()
            }
        }

        //第一次填充当前用户的图片信息
        if (isMaleUser()) {
            // Only male users get the waiting-screen camera toggle, and its initial selection
            // mirrors startLocalVideo.
            val headImage =
                ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).getAvatar()
            context?.let {
                ImageLoader.load2(
                    it,
                    headImage,
                    binding.ivWaitingAvatar
                )
            }
            //初始化摄像头
            binding.ivWaitingCamera.isSelected = startLocalVideo
            // When the camera is selected the preview surface replaces the avatar; otherwise the
            // avatar shows. The label text always matches the action the next tap will take.
            if (binding.ivWaitingCamera.isSelected) {
                binding.vvWaiting.visibility = View.VISIBLE
                binding.ivWaitingAvatar.visibility = View.GONE
                binding.tvWaitingCamera.text = "关闭摄像头"
            } else {
                binding.vvWaiting.visibility = View.GONE
                binding.ivWaitingAvatar.visibility = View.VISIBLE
                binding.tvWaitingCamera.text = "开启摄像头"
            }
            binding.ivWaitingCamera.setOnClickListener {
                // The selection is flipped before any checks run. It is rolled back if the account
                // callback reports false or camera permission is refused. Turning the camera off
                // needs no checks.
                binding.ivWaitingCamera.isSelected = !binding.ivWaitingCamera.isSelected
                if (binding.ivWaitingCamera.isSelected) {
                    // 回调参数表示当前账户能否打开摄像头
                    NimCallUtils.whenAccountReady { canOpen ->
                        if (canOpen) {
                            activity?.let { activity ->
                                PermissionHelper.requestPermissions(
                                    activity,
                                    arrayOf(Manifest.permission.CAMERA),
                                    "视频通话",
                                    {
                                        // Once permission is granted, the waiting preview is drawn
                                        // into vvWaiting only while the call is not yet connected.
                                        // ivCamera is synced to this toggle so the in-call button
                                        // matches it, and the choice is saved for the next call.
                                        NimCallUtils.enableLocalVideo2(true)
                                        if (callState != CallState.CALLING) {
                                            NimCallUtils.startVideoPreview2(binding.vvWaiting)
                                        }
                                        binding.vvWaiting.visibility = View.VISIBLE
                                        binding.ivWaitingAvatar.visibility = View.GONE
                                        binding.ivCamera.isSelected = binding.ivWaitingCamera.isSelected
                                        binding.tvWaitingCamera.text = "关闭摄像头"
                                        updateSpeakerState()
                                        LogUtils.e("onAgree")
                                        SPUtils.getInstance().put("lastCallCameraOpen", true)
                                    },
                                    { _, _ ->
                                        binding.ivWaitingCamera.isSelected = false
                                        // resetCameraState also clears ivCamera and calls
                                        // updateSpeakerState, which for a male user stops the
                                        // local camera.
                                        resetCameraState()
                                        ToastUtils.showShort("请打开必要权限后继续")
                                        LogUtils.e("onRefused")
                                        SPUtils.getInstance().put("lastCallCameraOpen", false)
                                    }
                                )
                            }
                        } else {
                            binding.ivWaitingCamera.isSelected = false
                            ToastUtils.showShort("当前账户未充值，无法打开摄像头")
                        }
                        ""
                    }
                } else {
                    // Turning the camera off is saved as the preference, so the next call starts
                    // with the camera off when the saved choice is used.
                    resetCameraState()
                    SPUtils.getInstance().put("lastCallCameraOpen", false)
                }
            }
        } else {
            // 女嘉宾默认开启本地摄像头
            SPUtils.getInstance().put("lastCallCameraOpen", true)
            // Female users always start with the local camera on, and their preference is forced
            // to true first.
            NimCallUtils.startLocalCamera()
        }

        //刚进入等待接听页面时的波纹动画
        if (callState == CallState.WAITING_ANSWER) {
            //设置属性
            with(binding.waveView) {
                // The ripple only runs for an outgoing call waiting to be answered. Its circles
                // start at a 25dp radius, and the 1f max-radius rate is taken as the largest
                // spread.
                this.setDuration(3000)
                this.setStyle(Paint.Style.FILL)
                this.setColor(Color.parseColor("#88FFFFFF"))
                this.setSpeed(1500)
                this.setInitialRadius(DisplayUtils.dpToPx(25f).toFloat())
                this.setMaxRadiusRate(1f)//扩散半径的最大比例
                this.setInterpolator(LinearInterpolator())
                this.start()
            }
        }
        binding.ivCallClose.setClickAction {
            // With no hang-up tip configured, the call ends at once. Otherwise a dialog shows the
            // tip: its cancel button hangs up and its confirm button keeps the call. Back presses
            // and outside taps are disabled, so the user has to choose one.
            if (TextUtils.isEmpty(UserInfoHolder.config.hangUpTip)) {
                NimCallUtils.hangUp()
            } else {
                context?.let {
                    ConfirmDialog(it).setTitle("提示")
                        .setContentText(UserInfoHolder.config.hangUpTip)
                        .setCancelButton("狠心挂断") {
                            NimCallUtils.hangUp()
                        }.setConfirmButton("再想想") {

                        }.setCancelable(false).setCancelOnTouchOutside(false).build().show()
                }

            }

        }

        binding.ivAnswer.setClickAction {
            // Answering stops the ringtone and joins the group channel with yunRoomid before
            // joining the call channel. If joinChannel returns false, the channel is left and a
            // toast is shown. On success the base class is notified with false, unlike the
            // automatic join further down, which uses the default argument.
            RingtonePlayer.getInstance(Utils.getApp()).stop()
            val callKitInfoManager = CallKitInfoManager.get()
            joinGroupChannel(callKitInfoManager.yunRoomid)

            if (!NimCallUtils.joinChannel(
                    callKitInfoManager.token,
                    callKitInfoManager.channel
                )
            ) {
                NimCallUtils.leaveChannel()
                ToastUtils.showShort("接听失败！")
            } else {
                notifyJoinSuccess(false)
            }
        }

        bindTopClicks()

        binding.ivCallSmall.setClickAction {
            // Minimizing passes actionEnd to the navigator.
            CallNavigator.minimize(CallKitActivity.actionEnd)

        }
        // When selected, this button means the mic is muted. Violation audioState 1 or 2 returns
        // before the flip, so the selection and the mic both stay as they were.
        binding.ivMicrophone.isSelected = NimCallUtils.isMicMuted()
        binding.ivMicrophone.setClickAction {

            // 违规状态下不允许操作麦克风
            if (ViolationHintManager.INSTANCE.audioState == 1 || ViolationHintManager.INSTANCE.audioState == 2) {
                ToastUtils.showShort("由于违规，您无法操作")
                return@setClickAction
            }

            binding.ivMicrophone.isSelected = !binding.ivMicrophone.isSelected
            if (binding.ivMicrophone.isSelected) {
                // Muting also calls setInCall(false), and unmuting calls setInCall(true).
                NimCallUtils.setInCall(false)
                NimCallUtils.muteMic()
            } else {
                NimCallUtils.setInCall(true)
                NimCallUtils.unmuteMic()
            }
        }
        // When selected, this button means the earpiece is in use. Audio routing is applied again
        // on entry so it agrees with the button from the start.
        binding.ivEarpiece.isSelected = !NimCallUtils.isSpeakerphoneOn()
        if (!NimCallUtils.isSpeakerphoneOn()) {
            NimCallUtils.useEarpiece()
        } else {
            NimCallUtils.useSpeaker()
        }
        binding.ivEarpiece.setClickAction {
            binding.ivEarpiece.isSelected = !binding.ivEarpiece.isSelected
            if (binding.ivEarpiece.isSelected) {
                NimCallUtils.useEarpiece()
            } else {
                NimCallUtils.useSpeaker()

            }
        }
        // Males read the camera state from isCameraEnabled and females from isLocalVideoOn.
        if (isMaleUser()) {
            binding.ivCamera.isSelected = NimCallUtils.isCameraEnabled()
        }else{
            binding.ivCamera.isSelected = NimCallUtils.isLocalVideoOn()
        }
        binding.ivCamera.setClickAction {
            // As with the waiting toggle, the selection flips first and is rolled back if the
            // account check or camera permission fails.
            binding.ivCamera.isSelected = !binding.ivCamera.isSelected
            if (binding.ivCamera.isSelected) {
                    //打开自己的摄像头
                    NimCallUtils.whenAccountReady { canOpen ->
                        if (canOpen) {
                            PermissionHelper.requestPermissions(
                                mActivity,
                                arrayOf(Manifest.permission.CAMERA),
                                "视频通话",
                                {
                                    // Only female users open and close the device camera here. For
                                    // males, updateSpeakerState starts or stops the local camera
                                    // based on ivCamera's selection.
                                    if (!isMaleUser()) {
                                        NimCallUtils.openCamera()
                                    }
                                    NimCallUtils.enableLocalVideo2(true)
                                    SPUtils.getInstance().put("lastCallCameraOpen", true)
                                    updateSpeakerState()
                                },
                                { _, _ ->
                                    binding.ivCamera.isSelected = false
                                    ToastUtils.showShort("请打开必要权限后继续")
                                    SPUtils.getInstance().put("lastCallCameraOpen", false)
                                }
                            )
                        } else {
                            binding.ivCamera.isSelected = false
                            ToastUtils.showShort("当前账户未充值，无法打开摄像头")
                        }
                        ""
                    }

            } else {
                //关闭摄像头 女生
                if (!isMaleUser()) {
                    NimCallUtils.closeCamera()
                }
                SPUtils.getInstance().put("lastCallCameraOpen", false)
                // With ivCamera now unselected, updateSpeakerState stops the local camera for a
                // male user, so turning it off needs no direct camera call here.
                updateSpeakerState()
            }

        }
        //切换摄像头
        binding.ivSwitchCamera.setClickAction {
            cameraFacing = if (cameraFacing == 1) 0 else 1
            NimCallUtils.switchCamera(cameraFacing)
        }

        // These calls run after every listener is set. updateCallStateUi binds the video canvases
        // when the state is already CALLING.
        loadCallingTips()
        updateCallStateUi(callState)
        loadTargetInfo()
        showDefaultView()

        if (callState == CallState.WAITING_ANSWER) {
            //说明是自己呼叫的
        } else if (callState == CallState.CALLING_WAITING) {
            // An incoming call is joined as soon as the screen opens. If joinChannel returns
            // false, the screen stays as it is, with no toast and no leaveChannel call, unlike the
            // answer button.
            val callKitInfoManager = CallKitInfoManager.get()
            joinGroupChannel(callKitInfoManager.yunRoomid)

            if (NimCallUtils.joinChannel(
                    callKitInfoManager.token,
                    callKitInfoManager.channel
                )
            ) {
                notifyJoinSuccess()
            }
        }
        // 初始化渲染视图
        updateAvatarLayout()

        with(binding) {
            ivBeauty.setOnClickListener {
                // 首次点击时 inflate 美颜面板
                if (!beautyInflated) {
                    beautyInflated = true
                    vsBeautyPanel.layoutResource = R.layout.layout_face_beauty_panel
                    val inflated = vsBeautyPanel.inflate() as FaceBeautyControlView
                    beautyView = inflated
                    inflated.setupPanel()
                    val config = NimCallUtils.getBeautyConfig()
                    if (config != null) {
                        beautyView!!.bindBeautyConfig(config)
                    }
                    beautyView!!.visibility = View.GONE
                }
                val panel = beautyView!!
                panel.visibility = if (panel.visibility == View.GONE) View.VISIBLE else View.GONE
            }
        }


        // This observer only hides violation masks; updateViolationMasks shows them. Because
        // swapping the views swaps their roles, a local event hides ivLocalViolationMask when
        // isLocalMain is true and ivRemoteViolationMask when it is false. A remote event does the
        // reverse.
        LiveEventBus.get(ViolationEvent::class.java.simpleName, ViolationEvent::class.java)
            .observe(this) { it: ViolationEvent ->
                if (it.isLocal) {
                    //说明是本地
                    if (isLocalMain) {
                        //大头像
                        binding.ivLocalViolationMask.visibility = View.GONE
                    } else {

                        binding.ivRemoteViolationMask.visibility = View.GONE
                    }
                } else {
                    //说明是远端
                    if (isLocalMain) {
                        binding.ivRemoteViolationMask.visibility = View.GONE

                    } else {
                        //大头像
                        binding.ivLocalViolationMask.visibility = View.GONE
                    }
                }

            }

    }
    /**
     * The preview only runs before the call connects. During the call the canvases are left bound.
     */
    override fun onPause() {
        super.onPause()

        if (callState!=CallState.CALLING){
            NimCallUtils.stopVideoPreview2(binding.vvWaiting)
        }

    }


    /**
     * Before the call connects, the preview restarts only if camera permission is granted and the
     * camera is enabled, and it is stopped if permission was revoked. If permission is granted but
     * the camera is disabled, the preview is left alone. During the call, both canvases are
     * rebound to match isLocalMain.
     */
    override fun onResume() {
        super.onResume()

        if (callState!=CallState.CALLING) {


            val hasPermission = PermissionUtils.isGranted(Manifest.permission.CAMERA)
            if (hasPermission && NimCallUtils.isCameraEnabled()) {
                val surfaceView = binding.vvWaiting
                NimCallUtils.startVideoPreview2(surfaceView)
            }
            if (!hasPermission) {
                val surfaceView = binding.vvWaiting
                NimCallUtils.stopVideoPreview2(surfaceView)
            }

        } else {
            //resume 的时候重新绑定一次视频画布
            if (isLocalMain) {


             // When overlay permission is granted, local video is turned off and back on before
             // the canvases are rebound.
             if (PermissionUtils.isGrantedDrawOverlays()){
                 NimCallUtils.enableLocalVideo2(false)
                 NimCallUtils.enableLocalVideo2(true)
             }


                NimCallUtils.setupLocalVideoCanvas2(binding.localVideoRendering)
                NimCallUtils.setupRemoteVideoCanvas2(binding.remoteVideoRendering)
            } else {
                if (PermissionUtils.isGrantedDrawOverlays()){
                    NimCallUtils.enableLocalVideo2(false)
                    NimCallUtils.enableLocalVideo2(true)
                }
                NimCallUtils.setupLocalVideoCanvas2(binding.remoteVideoRendering)
                NimCallUtils.setupRemoteVideoCanvas2(binding.localVideoRendering)
            }
        }

    }

    /**
     * Only sets the mic button's selection to the given value.
     */
    override fun setStatusVisible(visible: Boolean) {


        binding.ivMicrophone.isSelected = visible


    }

    /**
     * 通话建立后绑定视频画布并填充自己和对方的头像
     */
    fun initAvatars() {
        // Binds the canvases in the default arrangement whatever isLocalMain is.
        // updateAvatarLayout binds them according to the current arrangement.
        NimCallUtils.setupLocalVideoCanvas2(binding.localVideoRendering)
        NimCallUtils.setupRemoteVideoCanvas2(binding.remoteVideoRendering)
        //设置小图
        ImageLoader.loadRounded(
            mActivity,
            ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).getAvatar(),
            binding.ivLocalAvatarMask
        )
        // The target avatar may be null if the target info has not loaded yet. In that case the
        // result depends on how ImageLoader handles null.
        ImageLoader.loadRounded(
            mActivity,
            CallKitInfoManager.get().targetUserInfo?.avatar,
            binding.ivRemoteAvatarMask
        )
        //设置数据
        ImageLoader.loadRounded(
            mActivity,
            ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).getAvatar(),
            binding.ivLocalMuteMask
        )
        ImageLoader.loadRounded(
            mActivity,
            CallKitInfoManager.get().targetUserInfo?.avatar,
            binding.ivRemoteMuteMask
        )

    }

    /**
     * Reads the gender from the IM service on every call rather than caching it.
     */
    fun isMaleUser(): Boolean =

        ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java)
            .getSex() == GenderType.MALE.code


    fun hideLocalMasks(hide: Boolean) {
        // Hides both avatar masks.
        binding.ivLocalAvatarMask.visibility = View.GONE
        binding.ivRemoteAvatarMask.visibility = View.GONE
    }

    fun updateRemoteMasks(show: Boolean) {
        // Exactly one avatar mask ends up visible. With show true, it is the one
        // updateAvatarLayout filled with the user's own avatar: ivLocalAvatarMask when isLocalMain
        // is true, ivRemoteAvatarMask when it is false. With show false, the other mask, holding
        // the target's avatar, shows instead.
        if (show) {
            if (isLocalMain) {
                binding.ivLocalAvatarMask.visibility = View.VISIBLE
                binding.ivRemoteAvatarMask.visibility = View.GONE
            } else {
                binding.ivRemoteAvatarMask.visibility = View.VISIBLE
                binding.ivLocalAvatarMask.visibility = View.GONE
            }

        } else {
            if (isLocalMain) {
                binding.ivRemoteAvatarMask.visibility = View.VISIBLE
                binding.ivLocalAvatarMask.visibility = View.GONE
            } else {
                binding.ivLocalAvatarMask.visibility = View.VISIBLE
                binding.ivRemoteAvatarMask.visibility = View.GONE

            }

        }
    }

    fun loadCallingTips() {
        // Tips are requested for the current channel. A null result sets null text, and focus is
        // requested after the text is set.
        HttpAppRequest.loadCallingTips(mActivity.lifecycleScope, CallKitInfoManager.get().channel, { tips: CallingTips? ->
            binding.tvCallingTips.text=tips?.tips
            binding.tvCallingTips.requestFocus()
        })
    }

    /**
     * 加载余额和对方的基础数据
     */
    fun loadTargetInfo() {
        // The balance arrives asynchronously through updateBalance. When no target info is cached,
        // it is loaded first. In both paths, once the info is shown, an answer or reject entry
        // action is replayed with performClick, so it runs the same listener as a tap.
        HttpUserRequest.mineWallet(mActivity.lifecycleScope, { updateBalance(it?.balanceCoins.toString()) })
        var userinfo = CallKitInfoManager.get().targetUserInfo
        if (userinfo == null) {
            CallKitInfoManager.get().loadUserInfo(mActivity) { entity ->
                showTargetInfo(entity!!)
                if (comeInAction == CallKitActivity.actionAnswer) {
                    binding.ivAnswer.performClick()
                } else if (comeInAction == CallKitActivity.actionReject) {
                    binding.ivCancelDial.performClick()
                }
            }
            return
        }
        showTargetInfo(userinfo)
        if (comeInAction == CallKitActivity.actionAnswer) {
            binding.ivAnswer.performClick()
        } else if (comeInAction == CallKitActivity.actionReject) {
            binding.ivCancelDial.performClick()
        }
    }

    fun bindTopClicks() {
        // Tapping the main video toggles the control panels, and tapping the small video swaps the
        // two streams.
        binding.flMainVideo.setOnClickListener { onPreviewClick() }
        binding.flSubVideo.setOnClickListener { onSwapClick() }

    }

    /**
     * If the beauty panel is open, a tap only closes it and leaves panelHidden unchanged. The
     * control panels toggle on the next tap.
     */
    private fun onPreviewClick() {
        // 美颜面板打开时先关闭面板
        val view = beautyView
        if (view != null && view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            return
        }
        panelHidden = !panelHidden
        updatePanelVisibility()
    }

    fun updatePanelVisibility() {
        // The top bar, side menu and bottom menu always hide or show together.
        if (panelHidden) {
            binding.llTopBar.visibility = View.GONE
            binding.llSideMenu.visibility = View.GONE
            binding.llBottomMenu.visibility = View.GONE
        } else {
            binding.llTopBar.visibility = View.VISIBLE
            binding.llSideMenu.visibility = View.VISIBLE
            binding.llBottomMenu.visibility = View.VISIBLE
        }
    }
    /**
     * Swaps the two views and redoes the canvases and masks to match.
     */
    private fun onSwapClick() {
        isLocalMain = !isLocalMain
        updateAvatarLayout()
    }

    /**
     * In each arrangement, the masks over the view that receives the local canvas hold the user's
     * own avatar, and the other masks hold the target's. For example, with isLocalMain false, the
     * local canvas goes to remoteVideoRendering and the ivRemote masks get headUrl. Canvases are
     * rebound only in CALLING; earlier, only the images change. Camera, mute and violation masks
     * are then refreshed for the new layout.
     */
    fun updateAvatarLayout() {
        val headUrl = ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).getAvatar()

        if (isLocalMain) {
            // 本地画面在大窗口，重新绑定 canvas
            if (this.callState == CallState.CALLING) {
                NimCallUtils.setupLocalVideoCanvas2(binding.localVideoRendering)
                NimCallUtils.setupRemoteVideoCanvas2(binding.remoteVideoRendering)
            }
            ImageLoader.loadRounded(mActivity, headUrl, binding.ivLocalAvatarMask)
            ImageLoader.loadRounded(mActivity, headUrl, binding.ivLocalMuteMask)
            ImageLoader.loadRounded(mActivity, CallKitInfoManager.get().targetUserInfo?.avatar, binding.ivRemoteAvatarMask)
            ImageLoader.loadRounded(mActivity, CallKitInfoManager.get().targetUserInfo?.avatar, binding.ivRemoteMuteMask)
            ImageLoader.loadRounded(mActivity, headUrl, binding.ivLocalViolationMask)
            ImageLoader.loadRounded(mActivity, CallKitInfoManager.get().targetUserInfo?.avatar, binding.ivRemoteViolationMask)
        } else {
            // 远端画面在大窗口，重新绑定 canvas
            if (this.callState == CallState.CALLING) {
                NimCallUtils.setupLocalVideoCanvas2(binding.remoteVideoRendering)
                NimCallUtils.setupRemoteVideoCanvas2(binding.localVideoRendering)
            }
            ImageLoader.loadRounded(mActivity, headUrl, binding.ivRemoteAvatarMask)
            ImageLoader.loadRounded(mActivity, headUrl, binding.ivRemoteMuteMask)
            ImageLoader.loadRounded(mActivity, CallKitInfoManager.get().targetUserInfo?.avatar, binding.ivLocalAvatarMask)
            ImageLoader.loadRounded(mActivity, CallKitInfoManager.get().targetUserInfo?.avatar, binding.ivLocalMuteMask)
            ImageLoader.loadRounded(mActivity, CallKitInfoManager.get().targetUserInfo?.avatar, binding.ivLocalViolationMask)
            ImageLoader.loadRounded(mActivity, headUrl, binding.ivRemoteViolationMask)
        }

        updateSpeakerState()
        updateMuteMask(!NimCallUtils.isRemoteAudioPlaying())
        updateViolationMasks()
    }
    /**
     * Stops the waiting preview only before the call connects, and shows the waiting avatar. It
     * clears ivCamera before calling updateSpeakerState, so for males that call stops the local
     * camera.
     */
    fun resetCameraState() {
        if (callState != CallState.CALLING) {
            NimCallUtils.stopVideoPreview2(binding.vvWaiting)
        }
        binding.vvWaiting.visibility = View.GONE
        binding.ivWaitingAvatar.visibility = View.VISIBLE
        binding.ivCamera.isSelected = false
        binding.tvWaitingCamera.text = "开启摄像头"
        updateSpeakerState()
    }

    /**
     * 根据性别和摄像头状态更新头像遮罩
     */
    fun updateSpeakerState() {
        // Female users are detected by the sex value "F". Their masks follow whether local video
        // is on. For everyone else, ivCamera's selection decides whether the local camera is
        // started or stopped, so it must be set before this method is called.
        if (ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).getSex() == "F") {
            if (NimCallUtils.isLocalVideoOn()) {
                hideLocalMasks(false)
            } else {
                updateRemoteMasks(true)
            }
        } else if (binding.ivCamera.isSelected) {
            NimCallUtils.startLocalCamera()
            hideLocalMasks(true)
        } else {
            NimCallUtils.stopLocalCamera()
            updateRemoteMasks(true)
        }
    }

     fun updateViolationMasks() {
        // The same mapping holds in both arrangements. -1 shows the mask holding the target's
        // avatar, 1 the mask holding the user's own avatar, 2 both masks, and 0 neither. For
        // example, -1 with isLocalMain false shows ivLocalViolationMask, which holds the target's
        // avatar. Any other value leaves the masks unchanged.
        if (isLocalMain) {
            //大头像
            when (ViolationHintManager.INSTANCE.videoState) {
                -1 ->{
                    binding.ivLocalViolationMask.visibility = View.GONE
                    binding.ivRemoteViolationMask.visibility = View.VISIBLE
                }
                0-> { binding.ivLocalViolationMask.visibility = View.GONE
                    binding.ivRemoteViolationMask.visibility = View.GONE

                }
                1 -> {
                    binding.ivLocalViolationMask.visibility = View.VISIBLE
                    binding.ivRemoteViolationMask.visibility = View.GONE
                }
                2 -> {
                    binding.ivLocalViolationMask.visibility = View.VISIBLE
                    binding.ivRemoteViolationMask.visibility = View.VISIBLE
                }


            }

        } else {
            //小头像
            when (ViolationHintManager.INSTANCE.videoState) {
                -1 ->{
                    binding.ivLocalViolationMask.visibility = View.VISIBLE
                    binding.ivRemoteViolationMask.visibility = View.GONE
                }
                0-> { binding.ivLocalViolationMask.visibility = View.GONE
                    binding.ivRemoteViolationMask.visibility = View.GONE

                }
                1 -> {
                    binding.ivLocalViolationMask.visibility = View.GONE
                    binding.ivRemoteViolationMask.visibility = View.VISIBLE
                }
                2 -> {
                    binding.ivLocalViolationMask.visibility = View.VISIBLE
                    binding.ivRemoteViolationMask.visibility = View.VISIBLE
                }
                else ->{}


            }
        }


    }

    /**
     * 显示或隐藏闭麦遮罩
     */
    fun updateMuteMask(show: Boolean) {
        // With show true, only the mute mask holding the target's avatar shows: ivRemoteMuteMask
        // when isLocalMain is true, ivLocalMuteMask when it is false. With show false, both are
        // hidden.
        if (show) {
            if (isLocalMain) {
                binding.ivRemoteMuteMask.visibility = View.VISIBLE
                binding.ivLocalMuteMask.visibility = View.GONE
            } else {
                binding.ivRemoteMuteMask.visibility = View.GONE
                binding.ivLocalMuteMask.visibility = View.VISIBLE
            }
        } else {
                binding.ivRemoteMuteMask.visibility = View.GONE
                binding.ivLocalMuteMask.visibility = View.GONE

        }
    }




    /**
     * Fills the waiting avatar, background, name, colour styling and sex/age view, then gives the
     * entity to the base class's messaging setup.
     */
    fun showTargetInfo(entity: UserInfoEntity) {
        ImageLoader.loadRounded(mActivity, entity.avatar, binding.ivWaitingAvatar)
        ImageLoader.showImage(mActivity, entity.avatar, binding.ivCallBackground)
        binding.tvCallName.text = entity.nickName
        ColorfulTextHelper.applyColorful(binding.tvCallName, entity.colorful)
        binding.sexAgeView.bindSexAge(entity.sex, entity.age)
        initMessaging(entity)
    }

    /**
     * @param balanceCoins 更新用户余额的显示
     */
    override fun updateBalance(balanceCoins: String) {
        // The balance string is shown exactly as received, with no formatting.
        LogUtils.dTag(TAG, "我的余额：$balanceCoins")
        binding.tvCallMoneyTitle.text = balanceCoins
    }

    override fun updateTimer(timeStr: String) {
        // Shows the formatted call time passed in by the base class.
        binding.tvCallTime.text=timeStr
    }

    /**
     * 美颜面板未显示时恢复按钮区域
     */
    override fun updateUnreadState() {
        // While the beauty panel is open, the control panels stay as they are; otherwise they are
        // forced visible.
        val view = beautyView
        if (view != null && view.visibility == View.VISIBLE) {
            return
        }
        panelHidden = false
        updatePanelVisibility()
    }

    /**
     * 状态变化后刷新违规遮罩
     */
    override fun onVideoStateChanged(state: Int) {
        // Refreshes the violation masks right after the base class handles the state change.
        super.onVideoStateChanged(state)
        updateViolationMasks()
    }

    override fun updateCallStateUi(type: CallState) {
        // Every state-specific view is hidden first, so nothing from the previous state stays on
        // screen. llWaitingAnswerOptions is not in this reset list; it is set explicitly in each
        // waiting branch. States other than the three handled leave everything hidden.
        binding.llWaiting.visibility = View.GONE
        binding.llCalling.visibility = View.GONE

        binding.tvWaitingAnswerTip.visibility = View.GONE
        binding.tvCallingWaitingTip.visibility = View.GONE

        binding.ivCallSmall.visibility = View.GONE
        binding.llWaitingBottom.visibility = View.GONE
        binding.llWaitingCamera.visibility = View.GONE

        when (type) {
            CallState.WAITING_ANSWER -> {
                binding.llWaiting.visibility = View.VISIBLE
                binding.llWaitingAnswerOptions.visibility = View.VISIBLE
                binding.tvWaitingAnswerTip.visibility = View.VISIBLE
                binding.llWaitingBottom.visibility = View.VISIBLE
                if (isMaleUser()){
                    binding.llWaitingCamera.visibility = View.VISIBLE

                }else{
                    binding.llWaitingCamera.visibility = View.GONE
                }
            }
            CallState.CALLING_WAITING -> {
                binding.llWaiting.visibility = View.VISIBLE
                binding.llWaitingAnswerOptions.visibility = View.GONE
                binding.tvCallingWaitingTip.visibility = View.VISIBLE
                binding.llWaitingBottom.visibility = View.VISIBLE

                if (isMaleUser()){
                    binding.llWaitingCamera.visibility = View.VISIBLE

                }else{
                    binding.llWaitingCamera.visibility = View.GONE
                }

            }
            CallState.CALLING -> {
                //通话时界面
                binding.llCalling.visibility = View.VISIBLE
                // Entering CALLING marks the call as called on the shared manager and binds the
                // canvases through initAvatars.
                CallKitInfoManager.get().thisCallIsCalled = true
                binding.ivCallSmall.visibility = View.VISIBLE
                initAvatars()

            }
            else -> {
            }
        }
    }

}
