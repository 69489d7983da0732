/*
 * Alternative login screen that shows SMS-code login and password login as two tabs over a view
 * pager, with a close button that only finishes the activity.
 */
package com.pelleria.happy.user.login

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.base2.BaseActivity
import app.common.util.setThrottledClick as onViewClick
import app.login.fragment.LoginPwdFragment
import app.login.fragment.LoginSmsFragment
import app.tabs.setupSlidingTabs
import app.user.binding.TabPagerBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/user/LoginOtherActivity")
class LoginOtherActivity : BaseActivity<TabPagerBinding>() {

    override fun createBinding(inflater: LayoutInflater): TabPagerBinding = TabPagerBinding.inflate(inflater)


    /**
     * Tab order follows insertion order, and titles pair with fragments by index, so a new tab
     * needs both lists changed together.
     */
    fun initTabs() {
        val titles = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()
        fragments.add(LoginSmsFragment.newInstance())
        fragments.add(LoginPwdFragment.create())
        titles.add("验证码登录")
        titles.add("密码登录")
        binding.tabLayout.setupSlidingTabs(supportFragmentManager, 0, binding.viewPager, titles, fragments)
    }

    override fun initView() {
        onViewClick(binding.ivClose) {
            finish()
        }
        initTabs()
    }

}
