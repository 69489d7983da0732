/*
 * Shows an incoming call-match invitation pinned to the top of the window, with a live blur behind
 * it on Android 12 and later or a fixed drawable before that. initView reads a CallMatchEntity
 * from the "data" argument, fills in avatar, nickname and call-type title, wires accept and
 * reject, and starts a countdown of the entity's time in seconds. Accept, reject and countdown
 * expiry all go through requestMatchResponse, which fires dismissCallback, stops the timer and
 * sends the answer; the request's last callback closes the dialog. dismissCallback also fires in
 * onDestroyView, so one answered invitation can invoke it twice.
 */
package app.dialog3

import android.os.Build
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding3.BlurPanelBinding
import app.core.UserSession
import app.dialog.BaseBindingDialog2
import app.image.ImageLoader
import app.settings.H5Urls
import app.util.ActivityHelper
import app.util.DisplayUtils
import app.util.SdkHelper
import web.WebPageOpener
import com.app.base.business.network.entity.CallMatchEntity
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.R
import com.blankj.utilcode.util.SPUtils
import eightbitlab.com.blurview.BlurTarget

class CallMatchDialog : BaseBindingDialog2<BlurPanelBinding>() {
    /**
     * Assigned only inside initView's arguments block, before the listeners and countdown that
     * read it are set up, so those never see it uninitialised.
     */
    private lateinit var callMatchEntity: CallMatchEntity
    private var countDownTimer: CountDownTimer? = null

    /**
     * Sends YES, then stores isMatchDialogConnect as false for female users and true for everyone
     * else; the flag is written while the request is still in flight.
     */
    private fun onAcceptClick(isFemale: Boolean, view: View) {
        // initView dismisses and returns when targetId is null before wiring this click, so the
        // non-null assertion holds here.
        requestMatchResponse("YES", callMatchEntity.targetId!!)
        if (isFemale) {
            SPUtils.getInstance().put("isMatchDialogConnect", false)
        }else{
            SPUtils.getInstance().put("isMatchDialogConnect", true)
        }
    }

    private fun onRejectClick(view: View) {
        requestMatchResponse("NO", callMatchEntity.targetId!!)
    }

    public override fun getCornerRadius(): Float {
        return DisplayUtils.dpToPx(14f).toFloat()
    }

    /**
     * Cancelling first keeps onFinish from sending an automatic answer after the dialog has gone.
     */
    override fun dismissAllowingStateLoss() {
        countDownTimer?.cancel()
        super.dismissAllowingStateLoss()
    }

    /**
     * Cancels the timer again because the view can be destroyed without going through
     * dismissAllowingStateLoss.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        // The countdown's response was the other path that stopped the match alert.
        dismissCallback?.invoke()
        super.onDestroyView()
    }

    override fun getGravityStyle(): Int {
        return Gravity.TOP
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): BlurPanelBinding {
        return BlurPanelBinding.inflate(inflater)
    }

    override fun initView() {
        try {
            // Any failure while setting up the blur is swallowed, and a missing top activity or
            // main_container BlurTarget leaves blurView unconfigured, so the invitation still
            // shows either way.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                binding.blurView.setBackgroundResource(R.drawable.id_icon_match_top_bg)
            } else {
                binding.blurView.apply {
                    //这里需要获取主容器的跟布局，默认创建的那个容器
                    val currentActivity =
                        ActivityHelper.getInstance().topFragmentActivity ?: return@apply
                    val decorView =
                        currentActivity.window.decorView.findViewById<BlurTarget>(R.id.main_container)
                            ?: return@apply

                    this.setupWith(decorView)
                        .setBlurRadius(15f)
                        .setBlurAutoUpdate(true)
                }
            }
        } catch (e: Exception) {
            //  ignore
        }
        val entity = UserSession.getUserInfo()?.sex
        //是否是女的
        val isFemale = entity == "F"
        if (isFemale) {
            // INVISIBLE hides the frame but keeps the space it takes in the layout.
            binding.frame.visibility = View.INVISIBLE        }

        // With null arguments nothing is bound and no countdown starts.
        arguments?.let {
            //取出序列
            callMatchEntity =
                it.getParcelable("data") ?: run {
                    // The return inside run leaves initView itself, because let and run are
                    // inline.
                    dismissAllowingStateLoss()
                    return
                };
            if (callMatchEntity.targetId == null) {
                dismissAllowingStateLoss()
                return
            }

            context?.let { ctx ->
                ImageLoader.load2(ctx, callMatchEntity.avatar, binding.avatar)
            }
            binding.subtitleText.text = callMatchEntity.nickname
            // Exactly "VOICE" selects the voice invitation text; any other value, null included,
            // selects the video text.
            binding.titleText.text =
                if (callMatchEntity.callType == "VOICE") "邀请你语音通话" else
                    "邀请你视频通话"
            binding.leftBox.setOnClickListener {
                onAcceptClick(isFemale, it)
            }

            binding.rightBox.setOnClickListener {
                onRejectClick(it)
            }
            // Started after the listeners are wired, so a click cancels it through
            // requestMatchResponse.
            startCountdown()
        }
    }

    /**
     * isSystem stays "NO" for clicks and is "YES" from the countdown; cancelling the timer before
     * sending stops a second answer from being sent.
     */
    private fun requestMatchResponse(response: String, targetId: String, isSystem: String = "NO") {
        dismissCallback?.invoke()
        countDownTimer?.cancel()
        // Runs in the host activity's lifecycleScope, so the request outlives this dialog. Error
        // code 4401 opens the wallet page as a popup with the user id appended to its URL; other
        // codes do nothing.
        HttpUserRequest.responseMatchCall(mActivity.lifecycleScope, response, targetId, isSystem, {
            if (response == "YES") {
                SdkHelper.initDefault("正在拨通...请稍候")
            }
        }, { code, msg ->
            when (code) {
                4401 -> {
                    WebPageOpener.openWebPage(
                        H5Urls.getWalletUrl() + UserSession.getUserId(),
                        "钱包", isPopup = true
                    )
                }
            }

        }, {
            dismissAllowingStateLoss()
        })
    }

    private var dismissCallback: (() -> Unit)? = null
    fun setDismissCallback(function: () -> Unit) {
        dismissCallback = function
    }

    private fun startCountdown() {
        countDownTimer?.cancel()
        //开始倒计时
        countDownTimer = object : CountDownTimer(1000L * callMatchEntity.time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Expiry answers YES when autoAnswer is set, otherwise NO, and marks the answer as
                // system-sent.
                requestMatchResponse(
                    if (callMatchEntity.autoAnswer) "YES" else {
                        "NO"
                    },
                    callMatchEntity.targetId!!,
                    "YES"
                )
            }
        }

        countDownTimer?.start()
    }

    override fun onStart() {
        super.onStart()
        //让弹窗外部不消失
        dialog?.setCanceledOnTouchOutside(false)
        // With back and outside taps disabled, only accept, reject, the countdown or code can
        // close the invitation.
        this.isCancelable = false
    }
}
