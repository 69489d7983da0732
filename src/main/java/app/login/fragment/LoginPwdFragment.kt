/*
 * Implements the password-login screen as a lazily loaded fragment. initView wires every control
 * once, and all later work happens in click and result callbacks. The login button checks the
 * lengths of the phone and password, shows progress, and sends selectedCountryCode, the number,
 * the password and an anti-fraud device id through HttpUserRequest.sendPassword. The country label
 * opens a picker through a launcher registered in initView, and onCountryPicked writes the chosen
 * code back. Other controls open SMS login, a helper-driven login or a help web page.
 */
package app.login.fragment

import onelogin.AccountLoginHelper
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.base2.LazyLoadFragment
import app.common.util.setThrottledClick as setClickHandler
import app.core.UserSession
import app.info.SystemConfigHolder
import app.route.UserRouter
import app.tabs.EditTextUtils
import app.user.binding.InputFormBinding
import app.util.SdkHelper
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.pelleria.happy.user.R
import com.pelleria.happy.user.login.LoginActivity
import com.pelleria.happy.user.login.LoginWithSMSActivity
import com.ishumei.smantifraud.SmAntiFraud
import com.sahooz.library.countryregionpicker.PickActivity
import com.umeng.analytics.MobclickAgent
import com.sahooz.library.countryregionpicker.Country
import web.WebPageOpener

class LoginPwdFragment : LazyLoadFragment<InputFormBinding>() {
    /**
     * The eye toggle reads this flag: while it is true, the next tap shows the password as plain
     * text and flips the flag to false, and updatePasswordIcon picks the icon from it.
     */
    private var passwordVisible: Boolean = true
    var countryCode: String = "86"
    /**
     * This is the code actually sent with the login request, and only onCountryPicked replaces it;
     * countryCode only seeds the label text.
     */
    private var selectedCountryCode: String = "86"

    companion object {
        /**
         * 新建一个Fragment
         *
         * @return 返回一个新的fragment实例
         */
        fun create(): LoginPwdFragment {
            return LoginPwdFragment()
        }
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): InputFormBinding = InputFormBinding.inflateAttached(inflater, container, false)

    public override fun initView() {
        super.initView()
        val layoutParams = binding.tvLoginHelp.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the help text below the status bar: a 72 px status bar plus 16 dp at density 3
        // (48 px) gives a 120 px top margin.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(16.0f)
        binding.tvLoginHelp.setClickHandler(HelpClickAction.instance)
        binding.submitText.setOnClickListener(::onLoginHelpClick)
        binding.labelOne.text = "+$countryCode"
        // Registered here so the launcher exists before the label click uses it; the picker's
        // result comes back to onCountryPicked.
        val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCountryPicked)
        context?.let { Country.load(it) }
        binding.labelOne.setOnClickListener { view -> onCountryPickerClick(activityResultLauncher, view) }
        binding.ivPwdSwitch.setClickHandler {
            if (passwordVisible) {
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            passwordVisible = !passwordVisible
            updatePasswordIcon()
            // Puts the caret back at the end of the text after the transformation method changes.
            binding.etPwd.setSelection(EditTextUtils.textOf(binding.etPwd).length)
        }
        binding.actionText.setOnClickListener(::onLoginClick)
        binding.btnLogin.setClickHandler {
            val loginName = EditTextUtils.textOf(binding.etPhone)
            val password = EditTextUtils.textOf(binding.etPwd)
            // These are length checks only: a 7-character number or a 5-character password is
            // rejected before any request, and no progress dialog is shown.
            if (TextUtils.isEmpty(loginName) || loginName.length < 8
                || TextUtils.isEmpty(password) || password.length < 6
            ) {
                SdkHelper.initDefault("手机号或密码格式不正确")
                return@setClickHandler
            }
            showProgressDialog()
            val countryCode = selectedCountryCode
            HttpUserRequest.sendPassword(this.mActivity.lifecycleScope,
                countryCode, loginName, password, SmAntiFraud.getDeviceId(),
                {
                    // On success this records the sign-in, stores the session, then closes both
                    // login activities and the host activity; the trailing lambda only dismisses
                    // the progress dialog.
                    MobclickAgent.onProfileSignIn(it?.userInfo?.userId)
                    val registered = it?.event == "register"
                    UserSession.saveLoginInfo(it)
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                    ActivityUtils.finishActivity(LoginWithSMSActivity::class.java)
                    this.mActivity.finish()
                }
            ) { dismissProgress() }
        }
        showDefaultView()
    }

    private fun updatePasswordIcon() {
        if (passwordVisible) {
            binding.ivPwdSwitch.setImageResource(R.drawable.icon_pwd_show)
        } else {
            binding.ivPwdSwitch.setImageResource(R.drawable.icon_pwd_hide)
        }
    }

    public override fun lazyInit() {
    }

    fun onLoginHelpClick(view: View) {
        UserRouter.openLoginWithSms()
    }

    fun onCountryPicked(result: ActivityResult?) {
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves the code and label unchanged.
        if (result != null && result.resultCode == -1) {
            val data: Intent? = result.data
            val countryCode: Country = Country.fromJson(data?.getStringExtra("country"))
            this.selectedCountryCode = countryCode.code.toString()
            binding.labelOne.text = "+${countryCode.code}"
        }
    }

    fun onCountryPickerClick(launcher: ActivityResultLauncher<Intent>, view: View) {
        launcher.launch(Intent(context, PickActivity::class.java))
    }

    fun onLoginClick(view: View) {
        (this@LoginPwdFragment).showProgressDialog()
        AccountLoginHelper.login(this@LoginPwdFragment.mActivity)
    }

    /**
     * A stateless singleton click action that opens the help page only when the configured URL is
     * non-null.
     */
    class HelpClickAction private constructor(): () -> Unit {
        companion object {
            val instance = HelpClickAction()
        }

        override fun invoke() {
            val kefuUrl = SystemConfigHolder.androidConfig.kefuUrl
            if (null != kefuUrl) {
                WebPageOpener.openPage(kefuUrl, "帮助")
            }
        }
    }
}
