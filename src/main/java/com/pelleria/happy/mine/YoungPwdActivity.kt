/*
 * Runs the young-mode password keypad in one of four modes chosen by type. Mode 1 takes a first
 * entry and hands it to a new mode-2 screen as pwd. Mode 2 checks the repeat and stores it in
 * UserPreferences.youngPwd. Mode 3 is the unlock screen that clears it, and mode 4 clears it to
 * turn the mode off. UserPreferences.youngPwd is shared with YoungStartActivity, which treats an
 * empty value as mode off. initView reads type, so the extras must be injected before it runs.
 */
package com.pelleria.happy.mine

import android.view.LayoutInflater
import android.view.View
import app.base2.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.widget.SecurityCodeView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import app.im.ImManager
import mine.binding.SecurityCodeBinding
import app.route.MainRouter
import app.route.MineRouter
import app.core.UserSession
import app.settings.UserPreferences
import app.titlebar.TitleBar
import app.util.ActivityHelper
import app.util.SdkHelper as ToastHelper

/**
 *
 * 青少年模式输入密码
 * @param type 1：开启密码 2：密码校验 3:打开青少年, 4:关闭青少年
 */
@Route(path = "/mine/YoungPwdActivity")
class YoungPwdActivity : BaseActivity<SecurityCodeBinding>() {
    /**
     * A type of 0 or anything outside 1 to 4 matches no branch, so the layout's own texts stay and
     * a completed entry does nothing.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * Read only in mode 2, where it holds the entry made on the mode-1 screen.
     */
    @Autowired
    @JvmField
    var pwd = ""

    public override fun createBinding(inflater: LayoutInflater): SecurityCodeBinding =
        SecurityCodeBinding.inflate(inflater)

    public override fun initView() {
        titleBar = TitleBar(activity).attachTo(binding.contentLayout) { activity.finish() }
        titleBar.showTitleOnly("青少年模式").setStatusBarVisibility(View.VISIBLE)
        when (type) {
            1 -> {
                binding.footerText.text = "设置密码"
                binding.captionText.text = "启动青少年模式，设置监护密码"
            }

            2 -> {
                binding.footerText.text = "确认密码"
                binding.captionText.text = "请牢记密码，本平台不提供找回密码服务"
            }

            3 -> {
                binding.footerText.text = "关闭青少年模式"
                binding.captionText.text = "青少年模式开启中"
                // Only mode 3 clears the title bar's left drawable.
                titleBar.setLeftDrawable(null)
            }

            4 -> {
                binding.footerText.text = "关闭青少年模式"
                binding.captionText.text = "关闭青少年模式，需要输入监护密码"
            }
        }

        KeyboardUtils.showSoftInput(binding.editSecurityCode.getEditText())
        binding.editSecurityCode.setInputCompleteListener(object :
                SecurityCodeView.InputCompleteListener {
                override fun deleteContent(isDelete: Boolean) {
                }

                // Each branch compares getEditContent with a stored value, and a mismatch shows a
                // toast and leaves the screen open.
                override fun inputComplete() {
                    when (type) {
                        // Mode 1 stores nothing and stays in the back stack; the mode-2 screen it
                        // opens closes it later through finishOtherActivities.
                        1 -> MineRouter.openYoungPwd(2, binding.editSecurityCode.getEditContent())

                        2 -> {
                            // Example: entering 1234 in mode 1 opens mode 2 with pwd 1234; typing
                            // 1234 again saves it, while typing 1235 only shows the mismatch
                            // toast.
                            if (pwd == binding.editSecurityCode.getEditContent()) {
                                UserPreferences.youngPwd = binding.editSecurityCode.getEditContent()
                                ActivityHelper.getInstance().setStartActivity(YoungStartActivity::class.java)
                                ActivityHelper.getInstance().setStartActivity(YoungPwdActivity::class.java)
                                ToastHelper.initDefault("设置成功,请输入密码后关闭青少年模式")
                                // The mode-3 screen is requested before finishOtherActivities
                                // runs. That screen is also a YoungPwdActivity, so the call keeps
                                // it, and finish then closes this one.
                                MineRouter.openYoungPwd(3, "")
                                ActivityUtils.finishOtherActivities(this@YoungPwdActivity.javaClass)
                                finish()
                                ImManager.getInstance().logout(false)
                            } else
                                ToastHelper.initDefault("两次密码不一致，请重新设置")
                        }

                        3 -> {
                            // Clearing youngPwd ends the mode. A stored login entity is passed
                            // back through onLoginSuccess; without one the main page opens.
                            if (binding.editSecurityCode.getEditContent() == UserPreferences.youngPwd) {
                                UserPreferences.youngPwd  = ""
                                val loginEntity = UserSession.getLoginEntity()
                                if (loginEntity != null)
                                    UserSession.onLoginSuccess(loginEntity)
                                else
                                    MainRouter.openMainActivity()
                                ToastHelper.initDefault("青少年模式已关闭")
                                finish()
                            } else
                                ToastHelper.initDefault("密码错误，请重新输入")
                        }

                        4 -> {
                            if (UserPreferences.youngPwd == binding.editSecurityCode.getEditContent()) {
                                UserPreferences.youngPwd = ""
                                ActivityHelper.getInstance().setStartActivity(YoungStartActivity::class.java)
                                ActivityHelper.getInstance().setStartActivity(YoungPwdActivity::class.java)
                                ToastHelper.initDefault("关闭成功")
                                finish()
                            }else
                                ToastHelper.initDefault("密码错误，请重新输入")
                        }
                    }
                }
            })
    }
}
