/*
 * Runs a phone-number change or binding screen in three modes chosen by the routed type field.
 * Mode 0 sends a code to the session's current number. When the user enters that code, the screen
 * reopens itself in mode 1. Mode 1 sends a code to a new number and submits both the old and the
 * new code pairs through changeMobile. Any other mode sends a code and logs in by mobile code.
 * Text watchers on the phone and code fields enable the next button, a 60-second countdown blocks
 * resending, and a country picker result replaces areaCode.
 */
package com.pelleria.happy.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.ishumei.smantifraud.SmAntiFraud
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sahooz.library.countryregionpicker.PickActivity
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setOnClick
import app.core.UserSession
import info.UserInfoHelper
import app.route.MineRouter
import app.timer.CountDownHelper
import app.titlebar.TitleBar
import com.sahooz.library.countryregionpicker.Country
import app.util.DisplayUtils
import app.tabs.EditTextUtils
import app.util.SdkHelper
import mine.binding.FieldGroupBinding
import event.MessageEvent

@Route(path = "/mine/UpdatePhoneActivity")
class UpdatePhoneActivity : BaseActivity<FieldGroupBinding>() {

    /**
     * Mode 0 checks the current number, mode 1 sets a new number, and any other value binds a
     * number through code login.
     */
    @Autowired
    @JvmField
    var type = 0
    /**
     * mobile, code and oldAreaCode are filled only when mode 0 reopens the screen as mode 1.
     * changeMobile sends them as the proof for the old number.
     */
    @Autowired
    @JvmField
    var mobile: String = ""
    @Autowired
    @JvmField
    var code: String = ""
    @Autowired
    @JvmField
    var oldAreaCode: String = ""

    private var countingDown = false // 是否正在倒计时
    private var defaultAreaCode: String = "86" // 默认区号
    private var phone = ""
    /**
     * Starts at the default area code and changes only through the country picker. Mode 0 sends
     * with the session's area code instead.
     */
    private var areaCode: String = defaultAreaCode

    override fun createBinding(inflater: LayoutInflater): FieldGroupBinding {
        return FieldGroupBinding.inflate(inflater)
    }

    override fun initView() {
        titleBar = TitleBar(activity).attachTo(binding.contentLayout) { activity.finish() }
        binding.apply {
            // Mode 0 shows the current number as a label and hides the phone input row, so only a
            // code is typed.
            if (type == 0) {
                labelFour.visibility = View.VISIBLE
                labelFour.text = "+${UserSession.getLoginEntity()?.authInfo?.areaCode}  ${UserSession.getUserInfo()?.tel}"
                toolbarLayout.visibility = View.GONE
                labelThree.visibility = View.GONE
                (footerLayout.layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dpToPx(40f)
            } else {
                labelFour.visibility = View.GONE
                toolbarLayout.visibility = View.VISIBLE
                labelThree.visibility = View.VISIBLE
                (footerLayout.layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dpToPx(16f)
            }
        }
        titleBar.showTitleOnly(
            if (type == 0 || type == 1) "更换手机号" else "绑定手机号"
        ).setStatusBarVisibility(View.VISIBLE)

        EditTextUtils.addListener(binding.etPhone) {
            updateNextButtonState()
        }

        EditTextUtils.addListener(binding.etCode) {
            updateNextButtonState()
        }

        binding.tvGetCode.setOnClick {
            // The typed number is also stored in the phone field, which the success callbacks
            // later format and save.
            val phone = EditTextUtils.getText(binding.etPhone).also { this@UpdatePhoneActivity.phone = it }
            showLoading2()
            when (type) {
                // Mode 0 ignores the phone input and sends to the session identifier and area
                // code. Both fall back to empty strings when there is no login entity.
                0 -> {
                    //验证手机号身份 验证原手机号
                    HttpUserRequest.sendMobileCodeByUpdate(
                        activity.lifecycleScope,
                        UserSession.getLoginEntity()?.authInfo?.areaCode ?: "",
                        UserSession.getLoginEntity()?.authInfo?.identifier ?: ""
                        ,
                        { startCountdown() },
                        onFinish = { dismissProgress() }
                    )
                }

                1 -> {
                    //验证手机号身份 验证新手机号
                    HttpUserRequest.sendMobileCodeByUpdate(
                        activity.lifecycleScope,
                        areaCode,
                        phone,
                        { startCountdown() },
                        onFinish = { dismissProgress() }
                    )
                }

                else -> { //普通登录
                    // Other modes send to the typed number with the area code from the picker.
                    HttpUserRequest.sendMobileCode(
                        activity.lifecycleScope,
                        areaCode,
                        phone,
                        { startCountdown() },
                        onFinish = { dismissProgress() }
                    )
                }
            }
        }

        binding.btnNext.apply {
            // Stays disabled until updateNextButtonState sees a long enough code, plus a long
            // enough phone outside mode 0.
            isEnabled = false
            text = if (type == 0) {
                "下一步"
            } else {
                "确定"
            }
        }
        binding.btnNext.setOnClick {
            val code = EditTextUtils.getText(binding.etCode)
            when (type) {
                // Reopens this screen as step 1. It passes the identifier, the code just entered
                // and the session's area code, which step 1 receives as mobile, code and oldAreaCode.
                0 -> {
                    //验证手机号身份
                    MineRouter.openUpdatePhone(
                        1,
                        UserSession.getLoginEntity()?.authInfo?.identifier ?: "",
                        code,
                        UserSession.getLoginEntity()?.authInfo?.areaCode ?: areaCode
                    )
                    finish()
                }

                1 -> {
                    //更新手机号
                    val phone = EditTextUtils.getText(binding.etPhone).also { this@UpdatePhoneActivity.phone = it }
                    // The arguments are the old identifier, the old code, the new area code, the
                    // new phone, the new code and the old area code. this.code is the routed field
                    // from mode 0. The plain code is the local value just typed.
                    HttpUserRequest.changeMobile(
                        activity.lifecycleScope,
                        mobile,
                        this.code,
                        areaCode,
                        phone,
                        code,
                        oldAreaCode,
                        {
                            SdkHelper.initDefault("修改成功")
                            val userInfo = UserSession.getUserInfo()
                            // Saves the number stored on this click, formatted, into the cached
                            // user info. If no user info is cached, nothing is set.
                            userInfo?.tel = UserInfoHelper.formatPhone(this@UpdatePhoneActivity.phone)
                            UserSession.saveUserInfo(userInfo)
                            finish()
                            // Posts MessageEvent 4101 on the bus channel keyed by MessageEvent's
                            // qualified class name, so observers of that channel react to the new
                            // number.
                            LiveEventBus.get(MessageEvent::class.qualifiedName.toString(), MessageEvent::class.java)
                                .post(MessageEvent(4101))
                        },
                        onFinish = { dismissProgress() }
                    )
                }

                else -> { //绑定手机号
                    // Binding logs in with the typed number and code and passes the anti-fraud
                    // device id along.
                    val phone = EditTextUtils.getText(binding.etPhone).also { this@UpdatePhoneActivity.phone = it }
                    //登录
                    HttpUserRequest.mobileCodeLogin(
                        activity.lifecycleScope, areaCode, phone, code, SmAntiFraud.getDeviceId(),
                        {
                            //1.更新登录信息
                            UserSession.updateLoginInfo(it)
                            //2.更新用户信息
                            val userInfo = UserSession.getUserInfo()
                            userInfo?.tel = UserInfoHelper.formatPhone(this@UpdatePhoneActivity.phone)
                            UserSession.saveUserInfo(userInfo)
                            SdkHelper.initDefault("绑定成功")
                            finish()
                            LiveEventBus.get(MessageEvent::class.qualifiedName.toString(), MessageEvent::class.java)
                                .post(MessageEvent(4101))
                        },
                        onFinish = { dismissProgress() }
                    )
                }
            }
        }
        // Shows the default area code until a country is picked.
        binding.labelOne.text = "+$defaultAreaCode"
        val currentActivity = this

        // Only a RESULT_OK result updates areaCode and the label. A cancelled pick leaves both
        // unchanged.
        val selectCountryRegion =
            currentActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null && result.resultCode == RESULT_OK) {
                    val intent = result.data
                    // For example, a country whose code is 44 sets areaCode to "44" and the label
                    // to "+44".
                    val country = Country.fromJson(
                        intent?.getStringExtra("country")
                    )
                    areaCode = country.code.toString()
                    binding.labelOne.text = "+" + country.code
                }
            }
        // Country.load comes before the picker can open. Country.destroy in onDestroy is its
        // counterpart.
        Country.load(currentActivity)
        binding.labelOne.setOnClickListener {
            selectCountryRegion.launch(
                Intent(
                    currentActivity,
                    PickActivity::class.java
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the Country.load call in initView.
        Country.destroy()
    }

    // 根据输入内容更新按钮状态
    private fun updateNextButtonState() {
        val phone = EditTextUtils.getText(binding.etPhone)
        val code = EditTextUtils.getText(binding.etCode)
        // Outside mode 0, both fields count. For example, a 7-digit phone with the code "1234"
        // keeps the button disabled, and an 8-digit phone enables it.
        if (type != 0) {
            val isPhoneValid = !phone.isEmpty() && phone.length >= 8
            val isCodeValid = !code.isEmpty() && code.length >= 4
            binding.btnNext.isEnabled = isPhoneValid && isCodeValid
        } else {
            // Mode 0 has no phone input, so only the code length of at least 4 decides.
            val isCodeValid = !code.isEmpty() && code.length >= 4
            binding.btnNext.isEnabled = isCodeValid
        }
    }

    // 开始倒计时
    private fun startCountdown() {
        countingDown = true
        // Disabling the button blocks another send until the timer finishes.
        binding.tvGetCode.isEnabled = false
        // The timer runs 60000 ms with 1000 ms ticks, and each tick shows the whole seconds left.
        // For example, 59000 ms left shows "59s". When it finishes, the finish callback re-enables
        // the button and restores its text.
        CountDownHelper.create().startTimerWithFragment(
            activity,
            60000L,  // 60秒
            1000L,
            { millisUntilFinished ->
                binding.tvGetCode.text =
                    "重新发送:${millisUntilFinished / 1000}s"
            },
            {
                countingDown = false
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = "获取验证码"
            }
        )
    }
}
