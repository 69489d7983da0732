/*
 * Lets a logged-in user set a password after confirming a code sent to their phone. initView reads
 * the area code and identifier from UserSession, and every network call and countdown later uses
 * those two values. The get-code button requests a code and starts a 60-second countdown that
 * keeps the button disabled. The submit button sends the reset; on success it marks the cached
 * user as having a password, closes the screen and posts MessageEvent(4101) on LiveEventBus. Two
 * flags track whether each password field is currently masked.
 */
package com.pelleria.happy.mine

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.tui.TUIImageView2 as TUIImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setClickListener
import app.core.UserSession
import edittext.onTextChanged
import edittext.textOf
import app.timer.CountDownHelper
import app.titlebar.TitleBar as TitleBarView
import app.util.SdkHelper as ToastHelper
import mine.binding.MultiInputFormBinding
import event.MessageEvent

@Route(path = "/mine/PasswordSetActivity")
class PasswordSetActivity : BaseActivity<MultiInputFormBinding>() {
    /**
     * Set to true when the countdown starts and back to false when it ends.
     */
    private var isCodeSending = false
    /**
     * While this is true, a click shows the password as plain text and flips the flag to false.
     * The next click masks the text again.
     */
    private var pwdVisible = true
    private var pwdAgainVisible = true

    /**
     * Empty when the login entity has no identifier; it is then sent to the server unchanged.
     */
    private var identifier = ""
    private val defaultAreaCode = "86"
    private var areaCode: String = defaultAreaCode

    override fun createBinding(inflater: LayoutInflater): MultiInputFormBinding {
        return MultiInputFormBinding.inflate(inflater)
    }

    override fun initView() {  // 初始化控件
        titleBar = (
            TitleBarView(activity).attachTo(binding.contentLayout) {
                activity.finish()
            }
        )

        titleBar
            .showTitleOnly("设置密码")
            .setStatusBarVisibility(View.VISIBLE)
        binding.statusText.visibility = View.VISIBLE
        binding.statusText.text = "+${UserSession.getLoginEntity()?.authInfo?.areaCode}  ${UserSession.getUserInfo()?.tel}"
        // Falls back to "86" when the login entity or its area code is null.
        areaCode = UserSession.getLoginEntity()?.authInfo?.areaCode ?: defaultAreaCode
        identifier = UserSession.getLoginEntity()?.authInfo?.identifier ?: ""
        binding.btnGetCode.setClickListener  {
            // The loader is always dismissed in onFinish, but the countdown starts only when the
            // request succeeds.
            showLoading2()
            HttpUserRequest.sendMobileCodeByPwdReset(
                activity.lifecycleScope, areaCode, identifier,
                onSuccess = {
                    startCodeCountdown()
                },
                onFinish = {
                    dismissProgress()
                },
            )
        }
        // The button stays disabled until updateSubmitEnabled finds every field valid.
        binding.btnNext.isEnabled = false
        // Example: both passwords "abc123" and code "1234" enable the button. Code "123", or
        // passwords "abc123" and "abc124", leave it disabled.
        val updateSubmitEnabled =  {
                binding.btnNext.isEnabled =
                    binding.etPwd.textOf().length >= 6 &&
                            binding.etPwdAgain.textOf().length >= 6 &&
                            binding.etPwd.textOf() == binding.etPwdAgain.textOf() &&
                            binding.etCode.textOf().length >= 4
            }
        // Each of the three fields re-checks the whole rule, so editing any one of them can turn
        // the button on or off.
        binding.etCode.onTextChanged {
            updateSubmitEnabled()
        }
        binding.etPwd.onTextChanged {
            updateSubmitEnabled()
        }
        binding.etPwdAgain.onTextChanged {
            updateSubmitEnabled()
        }
        binding.btnNext.setClickListener {
            // Values are read when the button is clicked, and both password entries are sent.
            val pwd = binding.etPwd.textOf()
            val pwdAgain = binding.etPwdAgain.textOf()
            val code = binding.etCode.textOf()
            val areaCodeValue = areaCode
            showLoading2()
            // On success the cached user info is updated and saved before finish(), so later
            // readers of UserSession see bindPassWordFlag set to true.
            HttpUserRequest.resetPassword(
                activity.lifecycleScope,
                identifier,
                areaCodeValue,
                code,
                pwd,
                pwdAgain,
                onSuccess = {
                    val userInfo = UserSession.getUserInfo()
                    userInfo?.bindPassWordFlag = true
                    UserSession.saveUserInfo(userInfo)
                    ToastHelper.initDefault("设置密码成功")
                    finish()
                    LiveEventBus.get(MessageEvent::class.qualifiedName.toString(), MessageEvent::class.java).post(
                        MessageEvent(4101)
                    )},
                onFinish = {
                    dismissProgress()
                }
            )
        }

        binding.ivPwdSwitch.setClickListener {
            if (pwdVisible) {
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            pwdVisible = !pwdVisible
            updateVisibilityIcon(binding.ivPwdSwitch, pwdVisible)
            // Moves the cursor to the end of the text after the display mode changes.
            binding.etPwd.setSelection(binding.etPwd.textOf().length)
        }

        binding.ivPwdSwitchAgain.setClickListener {
            if (pwdAgainVisible) {
                binding.etPwdAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPwdAgain.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            pwdAgainVisible = !pwdAgainVisible
            updateVisibilityIcon(binding.ivPwdSwitchAgain, pwdAgainVisible)
            binding.etPwdAgain.setSelection(binding.etPwdAgain.textOf().length)
        }

    }

    /**
     * true shows the closed icon and false shows the open icon, so the icon follows the flag value
     * just after it is flipped.
     */
    private fun updateVisibilityIcon(view: TUIImageView, visible: Boolean) {
        if (visible) {
            view.setImageResource(R.drawable.ic_password_closed)
        } else {
            view.setImageResource(R.drawable.ic_password_open)
        }
    }

    private fun startCodeCountdown() {
        isCodeSending = true
        binding.btnGetCode.isEnabled = false
        CountDownHelper.create().startTimerWithFragment(
            activity = activity,
            duration = 60 * 1000L, // 1分钟
            interval = 1000L, // 每1秒回调一次
            onTick = { remainingTime ->
                // 每次回调更新 UI
                binding.btnGetCode.text = "重新发送:${remainingTime / 1000}s"
            },
            onFinish = {
                // 完成回调
                isCodeSending = false
                binding.btnGetCode.isEnabled = true
                binding.btnGetCode.text = "获取验证码"
            }
        )
    }
}
