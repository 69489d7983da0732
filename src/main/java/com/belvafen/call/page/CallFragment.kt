/*
 * Drives the voice-call screen by mapping the base calling fragment's hooks onto the views of
 * UserCardBinding and wiring its buttons to NimCallUtils. initView runs once: it starts the voice
 * call and sets up the controls and animation. It then applies the UI for the current callState,
 * loads the wallet and the other user's data, and joins the channel straight away unless an
 * incoming call is still waiting to be answered. Call details come from the CallKitInfoManager
 * singleton: token, channel, group id and the cached target user. Once user info is bound,
 * loadCallData replays any answer or reject action the screen was opened with.
 */
package com.belvafen.call.page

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
import app.call.binding.EditInputBinding
import app.call.binding.UserCardBinding
import app.callkit.CallNavigator
import app.callkit.NimCallUtils
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import app.common.util.setThrottledClick as setClickAction
import ui.dialog.ConfirmDialog
import app.image.ImageLoader
import app.info.SystemConfigHolder
import app.info.ViolationHintManager
import com.alibaba.android.arouter.launcher.ARouter
import app.model.CallState
import app.tabs.ColorfulTextHelper
import app.util.DisplayUtils

/**
 * Specializes BaseCallingFragment; callState and comeInAction are read from the base class and
 * never assigned here.
 */
class CallFragment : BaseCallingFragment<UserCardBinding>() {


    /**
     * This override and the next three give the base class the input module, the message list, and
     * the two views it uses to hide and show the input area.
     */
    override fun getInputModule(): EditInputBinding {return binding.llInputModule}

    override fun getMessageList(): RecyclerView {return binding.rvMsg}

    override fun getHideInputArea():View{ return binding.vMsgListMasking}

    override fun getShowInputArea():View{ return binding.ivTalk}

    /**
     * Called from loadCallData with entity?.balanceCoins.toString(), so a null wallet response
     * shows the text "null" rather than leaving the previous value.
     */
    override fun updateBalance(balanceCoins: String) {
        LogUtils.dTag(
            TAG,
            "我的余额：$balanceCoins"
        )
        binding.tvCallMoneyTitle.setText(balanceCoins)
    }

    override fun updateTimer(timeStr: String) {
        binding.heightText.setText(timeStr)
    }

    /**
     * Reuses the microphone icon's selected flag, which is the same flag the microphone click
     * toggles below.
     */
    override fun setStatusVisible(visible: Boolean) {
        binding.ivMicrophone.setSelected(visible)
    }

    override fun updateUnreadState() {
    }

    /**
     * Six views are first hidden and then re-shown per state, so any state not listed leaves all
     * six hidden. infoLayout is not reset: WAITING_ANSWER shows it, CALLING_WAITING hides it, and
     * CALLING keeps whatever it had before.
     */
    override fun updateCallStateUi(type: CallState) {
        binding.rightFrame.setVisibility(View.GONE)
        binding.titleBar.setVisibility(View.GONE)
        binding.followText.setVisibility(View.GONE)
        binding.signText.setVisibility(View.GONE)
        binding.ivCallSmall.setVisibility(View.GONE)
        binding.tagLayout.setVisibility(View.GONE)
        when (type) {
            CallState.WAITING_ANSWER -> {
                binding.rightFrame.setVisibility(View.VISIBLE)
                binding.infoLayout.setVisibility(View.VISIBLE)
                binding.followText.setVisibility(View.VISIBLE)
                binding.tagLayout.setVisibility(View.VISIBLE)
            }
            CallState.CALLING_WAITING -> {
                binding.rightFrame.setVisibility(View.VISIBLE)
                binding.infoLayout.setVisibility(View.GONE)
                binding.signText.setVisibility(View.VISIBLE)
                binding.tagLayout.setVisibility(View.VISIBLE)
            }
            CallState.CALLING -> {
                binding.titleBar.setVisibility(View.VISIBLE)
                binding.ivCallSmall.setVisibility(View.VISIBLE)
                // Marks on the shared singleton that this call reached the connected state;
                // nothing in this fragment sets it back.
                CallKitInfoManager.get().thisCallIsCalled = true
            }
            else -> {
            }
        }
    }

    /**
     * With true, the top layout is shown and the bottom bar and message-list mask are hidden;
     * false does the reverse. The same EditText is returned in both cases.
     */
    override fun getInputEditText(showInputModule:Boolean): EditText {
        if(showInputModule){
            binding.bottomLayout.setVisibility(View.GONE)
            binding.topLayout.setVisibility(View.VISIBLE)
            binding.vMsgListMasking.setVisibility(View.GONE)
        }else{
            binding.bottomLayout.setVisibility(View.VISIBLE)
            binding.topLayout.setVisibility(View.GONE)
            binding.vMsgListMasking.setVisibility(View.VISIBLE)
        }
        return binding.llInputModule.etInputMsg
    }
    
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): UserCardBinding {
        return UserCardBinding.inflate(inflater, container, false)
    }

    override fun lazyInit() {
        
    }

    override fun initView() {
        super.initView()
        // The voice call is started before any button is wired or any channel is joined.
        NimCallUtils.startVoiceCall()
        bindGiftClick(binding.ivGift)
        bindRechargeClick(binding.tvCallMoneyTitle)
        binding.tvCallMoneyTitle.setVisibility(View.GONE)
        // Rejects an incoming call that is still ringing, or ends an outgoing call that is still
        // waiting. In any other state the click does nothing.
        binding.ivCancelDial.setClickAction {
            if (callState == CallState.WAITING_ANSWER) {
                NimCallUtils.reject()
            } else if (callState == CallState.CALLING_WAITING) {
                NimCallUtils.endCall()
            }
        }


        // The wave starts with a 25dp radius and expands linearly, with a 3000 ms duration and a
        // speed of 1500.
        if (callState == CallState.WAITING_ANSWER) {
            binding.waveView.setDuration(3000)
            binding.waveView.setStyle(Paint.Style.FILL)
            binding.waveView.setColor(Color.parseColor("#88FFFFFF"))
            binding.waveView.setSpeed(1500)
            binding.waveView.setInitialRadius(DisplayUtils.dpToPx(25f).toFloat())
            binding.waveView.setMaxRadiusRate(1.0f)
            binding.waveView.setInterpolator(LinearInterpolator())
            binding.waveView.start()
        } else if (callState == CallState.CALLING_WAITING) {

        }
        binding.ivCallClose.setClickAction {
            // If the configured hang-up tip is empty, the call hangs up immediately. Otherwise a
            // dialog appears that cannot be dismissed by tapping outside; its cancel button hangs
            // up and its confirm button only closes the dialog.
            if (TextUtils.isEmpty(SystemConfigHolder.config.hangUpTip)) {
                NimCallUtils.hangup()
            } else {
                getContext()?.let {
                    ConfirmDialog(it).setTitle("提示")
                        .setContentText(SystemConfigHolder.config.hangUpTip)
                        .setCancelButton("狠心挂断", { NimCallUtils.hangup() })
                        .setConfirmButton("再想想", { })
                        .setCancelable(false)
                        .setCancelOnTouchOutside(false)
                        .build().show()

                }
            }
        }
        binding.ivAnswer.setClickAction {
             // The group channel is joined first, then the call channel with the token and channel
             // from the singleton. A failed join triggers handleAnswerError and a toast; a
             // successful join calls notifyJoinSuccess(false).
             joinGroupChannel(CallKitInfoManager.get().yxGroupId)
                if (!NimCallUtils.joinChannel(
                        CallKitInfoManager.get().token, CallKitInfoManager.get().channel
                    )
                ) {
                    NimCallUtils.handleAnswerError()
                    ToastUtils.showShort("接听失败！")
                } else {
                    notifyJoinSuccess(false)
                }
        }
        binding.ivCallSmall.setClickAction {
            CallNavigator.minimize(CallKitActivity.defaultCallType)
        }

        binding.ivMicrophone.setSelected(NimCallUtils.isMicrophoneOn())
        binding.ivMicrophone.setClickAction {
            // While audioState is 1 or 2, the toggle is refused and the icon does not change.
            if(ViolationHintManager.INSTANCE.audioState==1||ViolationHintManager.INSTANCE.audioState==2){
                ToastUtils.showShort("由于违规，您无法操作")
            }else{
                // The icon flips before the audio call, so selected means the microphone is open.
                // Opening the mic calls setInCall(false), and closing it calls setInCall(true).
                binding.ivMicrophone.setSelected(!binding.ivMicrophone.isSelected())
                if (binding.ivMicrophone.isSelected()) {
                    NimCallUtils.setInCall(false)
                    NimCallUtils.openMicrophone()
                } else {
                    NimCallUtils.setInCall(true)
                    NimCallUtils.closeMicrophone()
                }
            }

        }
        binding.ivEarpiece.setSelected(NimCallUtils.isSpeakerEnabled())
        binding.ivEarpiece.setClickAction {
            // A selected icon means the speaker is on; its starting state is read from
            // NimCallUtils.
            binding.ivEarpiece.setSelected(!binding.ivEarpiece.isSelected())
            if (binding.ivEarpiece.isSelected()) {
                NimCallUtils.turnSpeakerOn()
            } else {
                NimCallUtils.turnSpeakerOff()
            }
        }
        // This setup runs in every state, so a call that is not waiting to be answered also gets
        // the wave animation.
        binding.waveView.setDuration(3000)
        binding.waveView.setStyle(Paint.Style.FILL)
        binding.waveView.setColor(Color.parseColor("#88FFFFFF"))
        binding.waveView.setSpeed(1500)
        binding.waveView.setInitialRadius(DisplayUtils.dpToPx(25f).toFloat())
        binding.waveView.setMaxRadiusRate(1.0f)
        binding.waveView.setInterpolator(LinearInterpolator())
        binding.waveView.start()

        loadCallingTips()


        // The state UI is applied before the data loads so the correct layout shows while requests
        // are in flight.
        updateCallStateUi(callState)
        loadCallData()
        // Only outgoing or already-connected states join automatically; an incoming call waits for
        // ivAnswer. A failed join here gives no feedback.
        if (callState != CallState.WAITING_ANSWER) {
            joinGroupChannel(CallKitInfoManager.get().yxGroupId)
            if (NimCallUtils.joinChannel(
                    CallKitInfoManager.get().token, CallKitInfoManager.get().channel
                )
            ) {
                notifyJoinSuccess()
            }
        }
        showDefaultView()
    }

    /**
     * 绑定用户信息
     */
    private fun bindUserInfo(userInfo: UserInfoEntity) {
        ImageLoader.showImage(
            mActivity,
            userInfo.avatar,
            binding.avatarImage
        )
        binding.tvCallName.setText(userInfo.nickName)
        ColorfulTextHelper.applyColorful(binding.tvCallName, userInfo.colorful)
        binding.sexAgeView.bindSexAge(userInfo.sex,userInfo.age)

        ImageLoader.load2(
            mActivity,
            userInfo.avatar,
            binding.coverImage
        )
        binding.tvLeftName.setText(userInfo.nickName)
        ColorfulTextHelper.applyColorful(binding.tvLeftName, userInfo.colorful)

        val myUserId: String =
            ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).getCurrentUserId()
        // The request is tied to the activity's lifecycleScope, so it is scoped to the activity
        // rather than to this fragment's view.
        getActivity()?.lifecycleScope?.let {
            HttpUserRequest.getUserProfile(
                it,
                myUserId,
                { entity ->
                    ImageLoader.load2(
                        mActivity,
                        entity?.avatar,
                        binding.flagImage
                    )
                    binding.tvRightName.setText(entity?.nickName)
                    ColorfulTextHelper.applyColorful(binding.tvRightName, entity?.colorful)
                }
            )
        }
        initMessaging(userInfo)

    }

    private fun loadCallingTips() {
        // Tips are looked up by the current channel, and the tips view is given focus once its
        // text is set.
        HttpAppRequest.loadCallingTips(
            mActivity.lifecycleScope,
            CallKitInfoManager.get().channel,
            { entity ->
                binding.starText.setText(entity?.tips)
                binding.starText.requestFocus()
            }
        )
    }

    /**
     * The balance request and the user-info load run independently, so the balance can appear
     * before or after the user card is bound.
     */
    private fun loadCallData() {
        HttpUserRequest.mineWallet(
            mActivity.lifecycleScope,
            { entity -> updateBalance(entity?.balanceCoins.toString()) }
        )
        // A cached target user is bound synchronously; otherwise the manager loads it and binding
        // happens in the callback.
        val userInfo: UserInfoEntity? = CallKitInfoManager.get().targetUserInfo
        if (userInfo == null) {
            CallKitInfoManager.get().loadUserInfo(mActivity,
                { data ->
                    bindUserInfo(data!!)
                    // The entry action is replayed only after user info is bound. performClick
                    // runs the same answer or reject handler that a tap would, including the state
                    // checks in ivCancelDial.
                    if (comeInAction == CallKitActivity.actionAnswer) {
                        binding.ivAnswer.performClick()
                    } else if (comeInAction == CallKitActivity.actionReject) {
                        binding.ivCancelDial.performClick()
                    }
                }
            )
        } else {
            bindUserInfo(userInfo)
            if (comeInAction == CallKitActivity.actionAnswer) {
                binding.ivAnswer.performClick()
            } else if (comeInAction == CallKitActivity.actionReject) {
                binding.ivCancelDial.performClick()
            }
        }
    }

}
