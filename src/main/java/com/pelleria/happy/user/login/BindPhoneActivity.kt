/*
 * Binds a phone number to the account being registered. The user picks a country code through
 * PickActivity, requests an SMS code, then submits the phone, the code and the route extras type,
 * openId and nickName. Requesting a code records phone plus country code in verifiedPhone, and the
 * login tap only submits when the current pair still matches it. A successful bind saves the login
 * info and closes both LoginActivity and this screen. isCounting keeps the code button disabled
 * during the 60-second countdown.
 */
package com.pelleria.happy.user.login

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setOnClick
import app.core.UserSession
import input.onTextChanged
import input.textString
import app.timer.CountDownHelper
import app.user.binding.BindPhoneBinding
import app.util.SdkHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.sahooz.library.countryregionpicker.PickActivity
import com.sahooz.library.countryregionpicker.Country

@Route(path = "/user/BindPhoneActivity")
class BindPhoneActivity : BaseActivity<BindPhoneBinding>() {

    /**
     * Filled from the intent by the generated injector; keeps 1 when the extra is absent, and is
     * passed unchanged to bindPhoneNum.
     */
    @Autowired
    @JvmField
    var type = 1

    @Autowired
    @JvmField
    var nickName: String? = null

    @Autowired
    @JvmField
    var openId: String? = null

    var phone = ""
    /**
     * Only used for the first label; later picks change countryCode alone.
     */
    var initialCountryCode = "86"
    var countryCode = "86"
    /**
     * Phone followed by country code as captured when a code was requested, e.g. "13800000000"
     * with "86" gives "1380000000086"; empty until the first request.
     */
    var verifiedPhone = ""
    override fun createBinding(inflater: LayoutInflater): BindPhoneBinding {
        return BindPhoneBinding.inflate(inflater)
    }

    override fun initView() {
        (binding.ivClose.layoutParams as LinearLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
        binding.ivClose.setOnClick {
            finish()
        }
        binding.tvCountryCode.text = "+$initialCountryCode"
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result != null && result.resultCode == RESULT_OK) {
                // The picker returns the chosen country as a JSON string under the "country"
                // extra.
                val country: Country = Country.fromJson(result.data?.getStringExtra("country"))
                countryCode = country.code.toString()
                binding.tvCountryCode.text = "+" + country.code
            }
        }
        // Paired with Country.destroy() in onDestroy.
        Country.load(this)

        binding.tvCountryCode.setOnClickListener {
            launcher.launch(
                Intent(
                    this,
                    PickActivity::class.java
                )
            )
        }

        //手机号
        binding.etPhone.onTextChanged {
            updateLoginButton()
            binding.etPhone.isSelected = !TextUtils.isEmpty(it)
            // During the countdown typing must not re-enable the button; startCountdown's onFinish
            // re-enables it.
            if (!isCounting) {
                // Needs at least 7 characters, while updateLoginButton accepts 6, so a 6-digit
                // phone can log in but not request a code.
                binding.btnGetCode.isEnabled = it.length > 6
            }
        }
        // 验证码
        binding.etCode.onTextChanged {
            updateLoginButton()
            binding.etCode.isSelected = !TextUtils.isEmpty(it)
        }
        binding.btnGetCode.setOnClick {
            phone = binding.etPhone.textString()
            // Captured before the request, so the pair is recorded even if sending fails.
            verifiedPhone = phone + countryCode
            showLoading2()
            HttpUserRequest.sendMobileCode(
                activity.lifecycleScope,
                countryCode,
                phone,
                onSuccess = { startCountdown() },
                onFinish = {
                    dismissProgress()
                })
        }
        binding.btnLogin.setOnClick {
            phone = binding.etPhone.textString()
            // Changing the phone or country after requesting a code blocks submission; the message
            // is passed to SdkHelper.initDefault instead.
            if (phone + countryCode != verifiedPhone) {
                SdkHelper.initDefault("登陆信息与验证码获取信息不一致！")
                return@setOnClick
            }
            showLoading2()
            // On success the result is stored as the session, LoginActivity is finished and this
            // screen closes; onFinish hides the loader in every case.
            HttpUserRequest.bindPhoneNum(
                lifecycleScope,
                countryCode,
                phone,
                binding.etCode.textString(),
                type,openId, nickName, onSuccess = {
                    it?.event == "register"
                    UserSession.saveLoginInfo(it)
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                    finish()
                }, onFinish = {
                    dismissProgress()
                })


        }
    }

    fun updateLoginButton() {
        val phone = binding.etPhone.textString()
        val code = binding.etCode.textString()
        // Example: phone "123456" and code "1234" enable the button; a 3-digit code does not.
        val enable = !TextUtils.isEmpty(phone) && phone.length >= 6
                && !TextUtils.isEmpty(code) && code.length >= 4
        binding.btnLogin.isEnabled = enable
    }

    var isCounting = false // 是否正在倒计时
    fun startCountdown() {
        isCounting = true
        binding.btnGetCode.isEnabled = false
        // 60000 ms in 1000 ms steps; a tick of 45000 shows "45s".
        CountDownHelper.create().startTimerWithFragment(
            activity, 60 * 1000L, 1000,
            onTick = {
                binding.btnGetCode.text = "${it / 1000}s"
            },
            onFinish = {
                isCounting = false
                binding.btnGetCode.isEnabled = true
                binding.btnGetCode.text = "获取验证码"
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Country.destroy()
    }
}
