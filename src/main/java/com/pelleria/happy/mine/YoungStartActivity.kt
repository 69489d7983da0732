/*
 * Shows whether young mode is on, judged by whether UserPreferences.youngPwd is empty. The button
 * sends the user to YoungPwdActivity in mode 1 to set a password or mode 4 to clear it.
 */
package com.pelleria.happy.mine

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.base2.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.util.setThrottledClick as singleClick
import mine.binding.RelativeHeaderBinding
import app.route.MineRouter
import app.settings.UserPreferences
import app.titlebar.TitleBar

@Route(path = "/mine/YoungStartActivity")
class YoungStartActivity : BaseActivity<RelativeHeaderBinding>() {
    public override fun createBinding(inflater: LayoutInflater): RelativeHeaderBinding =
        RelativeHeaderBinding.inflate(inflater)

    public override fun initView() {
        titleBar = TitleBar(activity).attachTo(binding.contentLayout) { activity.finish() }
        titleBar.showTitleOnly("青少年模式").setStatusBarVisibility(View.VISIBLE)
        // The status text and button label are set here in initView from the stored password.
        if (TextUtils.isEmpty(UserPreferences.youngPwd)) {
            binding.subtitleText.text = "青少年保护模式\n未开启"
            binding.btnOpen.text = "开启青少年模式"
        } else {
            binding.subtitleText.text = "青少年保护模式\n已开启"
            binding.btnOpen.text = "关闭青少年模式"
        }
        // As in SettingActivity, invoke reads onClick, so the getter runs on each click. youngPwd
        // is checked again at that moment, so the chosen mode follows the stored state, not the
        // label.
        binding.btnOpen.singleClick(object : Function0<Unit> {
            private val onClick: Unit
                get() {
                    class OpenYoungPwd :  Function0<Unit>{
                        override fun invoke() {
                            if (TextUtils.isEmpty(UserPreferences.youngPwd)) {
                                MineRouter.openYoungPwd(1, "")
                            } else
                                MineRouter.openYoungPwd(4, "")
                        }
                    }

                    OpenYoungPwd().invoke()
                }

            override fun invoke() {
                onClick
            }
        })
    }
}
