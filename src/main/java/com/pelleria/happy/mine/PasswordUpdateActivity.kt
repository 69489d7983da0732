/*
 * Lets the user set a new password: it requests a verification code for the session's area code
 * and phone identifier, then submits that code with the new password entered twice. Text watchers
 * on the three fields re-run one check that enables the submit button. After a successful send, a
 * 60-second countdown keeps the code button disabled. Two eye buttons switch each password field
 * between masked and plain text, each with its own flag. On success, the cached user info is
 * marked as having a password, the screen closes and a MessageEvent 4101 is posted.
 */
package com.pelleria.happy.mine

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.tui.TUIImageView2 as TUIImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import mine.binding.ButtonFormBinding
import event.MessageEvent
import app.tabs.EditTextUtils
import app.core.UserSession
import app.timer.CountDownHelper
import app.titlebar.TitleBar
import app.util.SdkHelper as ToastHelper

@Route(path = "/mine/PasswordUpdateActivity")
class PasswordUpdateActivity: BaseActivity<ButtonFormBinding>() {
    /**
     * True from the start of the resend countdown until its finish callback runs.
     */
    var isSending: Boolean = false

    /**
     * When true, the next eye click shows plain text; the click handler flips it after switching.
     */
    var isPwdVisible = true

    var isPwdAgainVisible = true

    var phone: String = ""

    var defaultAreaCode: String = "86"

    var areaCode: String = "86"


    override fun initView() {
        titleBar = (TitleBar(activity).attachTo(binding.infoContainer)
        {
            activity.finish()
        })
        titleBar.showTitleOnly("设置新密码").setStatusBarVisibility(0)
        binding.statusText.visibility = 0
        // If either value is null, the string template prints "null" in its place.
        binding.statusText.text = "+${UserSession.getLoginEntity()?.authInfo?.areaCode}  ${UserSession.getUserInfo()?.tel}"

        areaCode = UserSession.getLoginEntity()?.authInfo?.areaCode ?: "86"
        // The request uses the login identifier, not the displayed tel; it is empty when absent.
        phone = UserSession.getLoginEntity()?.authInfo?.identifier ?: ""

        setClickListener(binding.btnGetCode) {
            // onFinish dismisses the loading indicator whatever the result, but the countdown
            // starts only on success.
            showLoading2()
            HttpUserRequest.sendMobileCodeByPwdReset(
                lifecycle = activity.lifecycleScope,
                areaCode,
                mobile = phone,
                onSuccess = {
                    startCountDown()
                },
                onFinish = {
                    dismissProgress()
                }
            )
        }


        // Stays disabled until updateSubmitState finds all three fields valid.
        binding.btnNext.isEnabled = false

        EditTextUtils.onTextChanged(binding.etCode) { updateSubmitState() }
        EditTextUtils.onTextChanged(binding.etPwd) { updateSubmitState() }
        EditTextUtils.onTextChanged(binding.etPwdAgain) { updateSubmitState() }

        setClickListener(binding.btnNext){
            showLoading2()
            // Arguments are positional here, so their order must match resetPassword's parameters,
            // which differ from the send call.
            HttpUserRequest.resetPassword(
                lifecycle = activity.lifecycleScope,
                phone, areaCode, EditTextUtils.getText(binding.etCode), EditTextUtils.getText(binding.etPwd), EditTextUtils.getText(binding.etPwdAgain),onSuccess = {
                    var userInfo = UserSession.getUserInfo()
                    userInfo?.bindPassWordFlag = true
                    UserSession.saveUserInfo(userInfo)
                    ToastHelper.initDefault("修改密码成功")
                    finish()

                    LiveEventBus.get(MessageEvent::class.qualifiedName.toString(), MessageEvent::class.java)
                        .post(MessageEvent(4101))
                }, onFinish = {
                    dismissProgress()
                }
            )
        }

        setClickListener(binding.ivPwdSwitch){
            if (isPwdVisible) {
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isPwdVisible = !isPwdVisible
            updateEyeIcon(binding.ivPwdSwitch)
            // Moves the cursor to the end so it stays there after the transformation changes.
            binding.etPwd.setSelection(EditTextUtils.getText(binding.etPwd).length)
        }



        setClickListener(binding.ivPwdSwitchAgain){
            if (isPwdAgainVisible) {
                binding.etPwdAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPwdAgain.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isPwdAgainVisible = !isPwdAgainVisible
            updateEyeIcon(binding.ivPwdSwitchAgain)
            binding.etPwdAgain.setSelection(EditTextUtils.getText(binding.etPwdAgain).length)
        }
    }

    fun updateEyeIcon(view: TUIImageView) {
        // Each eye icon follows the state of its own password field
        val visible = if (view === binding.ivPwdSwitchAgain) isPwdAgainVisible else isPwdVisible
        if (visible) {
            view.setImageResource(R.drawable.fe)
        } else {
            view.setImageResource(R.drawable.ge)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ButtonFormBinding {
        return ButtonFormBinding.inflate(inflater)
    }

    fun updateSubmitState() {
        // Needs both passwords to be at least 6 characters and equal, and a code of at least 4:
        // "abc123" twice with "1234" enables the button, while a code of "123" keeps it off.
        binding.btnNext.isEnabled =
            EditTextUtils.getText(binding.etPwd).length >= 6 && EditTextUtils.getText(binding.etPwdAgain).length >= 6 && EditTextUtils.getText(binding.etPwd) == EditTextUtils.getText(binding.etPwdAgain) && EditTextUtils.getText(binding.etCode).length >= 4
    }

    fun startCountDown() {
        isSending = true;
        binding.btnGetCode.isEnabled = false
        // Ticks every second; integer division shows 59400 ms as "59s", and the finish callback
        // re-enables the button and restores its label.
        CountDownHelper.create().startTimerWithFragment(
            activity = activity,
            duration = 60000L,
            interval = 1000L,
            onTick = { millisUntilFinished ->
                binding.btnGetCode.text =  "重新发送:" +(millisUntilFinished/1000) + "s"
            },
            onFinish = {
                isSending = false
                binding.btnGetCode.isEnabled = true
                binding.btnGetCode.text =  "获取验证码"
            }
        )
    }
}
