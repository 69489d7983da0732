/*
 * Runs a phone-number and SMS-code login screen: the user picks a country code, requests a code,
 * which starts a 60-second countdown on the send button, then submits phone and code. The click
 * handlers share state through phone, countryCode and phoneWithCode, so a login is only sent for
 * the same phone and country code that the last code request used. On success the session is saved
 * and every login activity is finished. Country data is loaded in initView and released in
 * onDestroy.
 */
package app.login.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import onelogin.AccountLoginHelper
import app.base2.LazyLoadFragment
import app.common.util.setThrottledClick as setClick
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.pelleria.happy.user.login.LoginActivity
import com.pelleria.happy.user.login.LoginWithPwdActivity
import com.ishumei.smantifraud.SmAntiFraud
import com.sahooz.library.countryregionpicker.PickActivity
import com.umeng.analytics.MobclickAgent
import app.info.SystemConfigHolder
import com.sahooz.library.countryregionpicker.Country
import app.user.binding.ButtonFormBinding
import app.tabs.EditTextUtils
import app.route.UserRouter
import app.core.UserSession
import app.timer.CountDownHelper
import app.util.SdkHelper
import web.WebPageOpener

class LoginSmsFragment : LazyLoadFragment<ButtonFormBinding>() {

    companion object {
        fun newInstance(): LoginSmsFragment {
            return LoginSmsFragment()
        }
    }

    /**
     * While true, the phone text watcher leaves the send button alone, so typing cannot re-enable
     * it during the countdown.
     */
    private var countingDown = false
    private var phone = ""
    private var defaultCountryCode = "86"
    private var countryCode = "86"
    /**
     * Phone text followed by the country code at the moment a code was requested. For example,
     * "13800000000" and "86" give "1380000000086". It stays empty until the first request.
     */
    private var phoneWithCode = ""

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ButtonFormBinding = ButtonFormBinding.inflateAttached(inflater, container, false)

    override fun lazyInit() {
    }

    override fun initView() {
        super.initView()
        val lp = binding.tvLoginHelp.layoutParams as ViewGroup.MarginLayoutParams
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Status bar height plus 16dp keeps the help label below the status bar.
        lp.topMargin = statusBarHeight + SizeUtils.dp2px(16f)
        binding.tvLoginHelp.setClick {
            SystemConfigHolder.androidConfig.kefuUrl?.let {
                WebPageOpener.open(it, "帮助")
            }
        }
        binding.labelOne.text = "+$defaultCountryCode"
        // Picker results come back through onCountryPicked, which updates countryCode and the
        // label.
        val pickCountry = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCountryPicked(it)
        }
        context?.let { Country.load(it) }
        binding.labelOne.setOnClickListener { it ->
            onCountryPickClick(pickCountry, it)
        }
        EditTextUtils.addTextWatcher(binding.etPhone) { s ->
            if (countingDown) return@addTextWatcher
            binding.btnGetCode.isEnabled = s.length > 6
        }
        binding.btnGetCode.setClick {
            phone = EditTextUtils.getText(binding.etPhone)
            // This snapshot is what the login handler compares against.
            phoneWithCode = "${phone}${countryCode}"
            showProgressDialog()
            // A successful send starts the countdown, a failure does nothing here, and the last
            // callback dismisses the progress dialog.
            HttpUserRequest.sendMobileCode(
                mActivity.lifecycleScope, countryCode, phone, { startCountdown() },
                { _, _ -> },
                { dismissProgress() }
            )
        }
        binding.submitText.setOnClickListener(::onCustomerServiceClick)
        binding.btnLogin.setClick {
            phone = EditTextUtils.getText(binding.etPhone)
            val code = EditTextUtils.getText(binding.etCode)
            // The phone must be at least 8 characters and the code at least 4; otherwise a message
            // is shown and no request is made.
            if (TextUtils.isEmpty(phone) || phone.length < 8 || TextUtils.isEmpty(code) || code.length < 4) {
                SdkHelper.initDefault("手机号或验证码格式不正确")
                return@setClick
            }
            // This rejects a login if the phone or country changed after the code was sent, or if
            // no code was ever requested, since phoneWithCode is then empty.
            if ("${phone}${countryCode}" != phoneWithCode) {
                SdkHelper.initDefault("登陆信息与验证码获取信息不一致！")
                return@setClick
            }
            showProgressDialog()
            HttpUserRequest.mobileCodeLogin(
                mActivity.lifecycleScope, countryCode, phone, code, SmAntiFraud.getDeviceId(), {
                    MobclickAgent.onProfileSignIn(it?.userInfo?.userId)
                    val isRegister = it?.event == "register"
                    UserSession.saveLoginInfo(it, it?.event!!)
                    // Both login activities and the host activity are closed, so the user leaves
                    // the login flow entirely.
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                    ActivityUtils.finishActivity(LoginWithPwdActivity::class.java)
                    mActivity.finish()
                }, { _, _ -> },
                { dismissProgress() }
            )
        }
        binding.actionText.setOnClickListener(::onOtherLoginClick)
        showDefaultView()
    }

    private fun startCountdown() {
        countingDown = true
        binding.btnGetCode.isEnabled = false
        // Runs for 60000 ms and ticks every 1000 ms. A tick with 45000 ms left shows "重新发送:45s".
        // The finish callback clears countingDown and restores the original label.
        CountDownHelper.create().startTimerWithFragment(mActivity,
            60 * 1000L,
            1000L,
            {
                binding.btnGetCode.text = "重新发送:${it / 1000}s"
                binding.btnGetCode.setTextColor(Color.parseColor("#1D1D1D"))
            }, {
                countingDown = false
                binding.btnGetCode.isEnabled = true
                binding.btnGetCode.text = "获取验证码"
                binding.btnGetCode.setTextColor(Color.parseColor("#1D1D1D"))
            })
    }

    private fun onCountryPicked(result: ActivityResult?) {
        // A cancelled picker or a missing result leaves the current country code unchanged.
        if (result == null || result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        val country = data?.getStringExtra("country")

        // The picker returns the country as a JSON string under the "country" extra.
        val country2 = Country.fromJson(country)
        countryCode = country2.code.toString()
        binding.labelOne.text = "+${country2.code}"
    }

    private fun onCountryPickClick(pickCountry: ActivityResultLauncher<Intent>, it: View?) {
        pickCountry.launch(Intent(context, PickActivity::class.java))
    }

    private fun onCustomerServiceClick(it: View?) {
        // This opens the password login route, whatever the handler's name suggests.
        UserRouter.openLoginWithPwd()
    }

    private fun onOtherLoginClick(it: View?) {
        // The progress dialog is shown here but is not dismissed in this method.
        showProgressDialog()
        AccountLoginHelper.startLogin(mActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with Country.load in initView.
        Country.destroy()
    }

}
