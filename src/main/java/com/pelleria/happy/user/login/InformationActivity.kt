/*
 * Collects the new user's sex, birthday and optional invite code, sends them with editInfo, then
 * continues registration. The birthday starts at today minus 35 years and can be replaced through
 * DatePicker. On success the cached user's sex is updated and the login info saved with
 * "register". Males then open the main screen, and females open the information-complete screen.
 * onResume prefills the invite code from InstallLinkManager.
 */
package com.pelleria.happy.user.login

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setOnClick
import app.core.UserSession
import app.info.InstallLinkManager
import app.info.SystemConfigHolder
import app.route.MainRouter
import app.route.UserRouter
import app.user.binding.InformationBinding
import app.util.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import picker.DatePicker
import java.util.Calendar
import java.util.HashMap

@Route(path = "/user/InformationActivity")
class InformationActivity : BaseActivity<InformationBinding>() {

    override fun createBinding(inflater: LayoutInflater): InformationBinding {
        return InformationBinding.inflate(inflater)
    }

    var isMale = true
    var birthday = "1990-01-01"
    override fun initView() {
        binding.llMale.setOnClick {
            // Tapping the option already selected returns early, so refreshViews only runs on a
            // real change.
            if (isMale) return@setOnClick
            isMale = true
            refreshViews()
        }
        binding.llFemale.setOnClick {
            if (isMale)
                isMale = false
            else return@setOnClick
            refreshViews()
        }

        val nowTime = TimeUtils.nowMillis()
        val format = "yyyy-MM-dd"
        val cal1 = TimeUtils.formatTime(nowTime,format)
        val year = TimeUtils.getCalendarField(cal1,
            Calendar.YEAR
        )
        val month = TimeUtils.getCalendarField(cal1,
            Calendar.MONTH
        )
        val day = TimeUtils.getCalendarField(cal1,
            Calendar.DAY_OF_MONTH
        )
        // Calendar.MONTH is zero-based, hence the +1; the parts are not zero-padded, so month
        // index 2 and day 5 give "Y-3-5", unlike the yyyy-MM-dd picker output.
        birthday = "${year - 35}-${month + 1}-$day"
        binding.tvBirthday.text = birthday
        binding.tvBirthday.setOnClick {
            DatePicker.getInstance().show(activity, birthday) { date ->
                birthday = TimeUtils.formatDate(date, "yyyy-MM-dd")
                binding.tvBirthday.text = birthday
                binding.tvBirthday.isSelected = true
                // Choosing any date enables the submit button.
                binding.btnLogin.isEnabled = true
            }
        }

        binding.btnLogin.setOnClick {
            showLoading2()
            val map = HashMap<String, Any>()
            map["birthday"] = birthday
            // Sex is sent as "M" or "F"; the same code is written into the cached user info on
            // success.
            map["sex"] = if (isMale) "M" else "F"
            // The invite code is sent only when the field is not blank; otherwise the key is left
            // out.
            if (binding.etShareCode.text.isNotBlank()) {
                map["inviteCode"] = binding.etShareCode.text.toString().trim()
            }
            HttpUserRequest.editInfo(
                activity.lifecycleScope,
                map,
                onSuccess = {
                    val entity = UserSession.getLoginEntity()
                    entity?.userInfo?.run {
                        sex = if (isMale) "M" else "F"
                    }
                    UserSession.saveLoginInfo(entity, "register", true)
                    if (isMale) {
                        // Males finish registration here; females go on to a further screen, which
                        // matches the label set in refreshViews.
                        MainRouter.openMainActivity("register")
                    } else {
                        UserRouter.openInformationComplete(false)
                    }
                    finish()
                },
                onFinish = {
                    dismissProgress()
                })
        }
        // Resets the choice and applies the matching selection state and button label before the
        // screen is shown.
        isMale = true
        refreshViews()
        // The invite-code row is shown only when the server config's inviteSwitch is on.
        binding.llInviteCode.visibility = if (SystemConfigHolder.instance.inviteSwitch) View.VISIBLE else View.GONE
    }

    fun refreshViews() {
        binding.ivMale.isSelected = isMale
        binding.tvMale.isSelected = isMale
        binding.ivFemale.isSelected = !isMale
        binding.tvFemale.isSelected = !isMale
        if (isMale) binding.btnLogin.text =
            "进入APP" else binding.btnLogin.text = "下一步"
    }

    override fun onResume() {
        super.onResume()
        val text = binding.etShareCode.text
        // Runs on every resume but fills the field only while it is empty, so a code the user
        // typed is never overwritten.
        if (text.isEmpty() && InstallLinkManager.getInstance().invitedCode.isNotEmpty()) {
            binding.etShareCode.setText(InstallLinkManager.getInstance().invitedCode)
        }
    }
}
