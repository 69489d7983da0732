/*
 * Hosts password login by inflating a frame layout and, in initView, placing a LoginPwdFragment in
 * fragment_container.
 */
package com.pelleria.happy.user.login

import android.view.LayoutInflater
import app.base2.BaseActivity
import app.user.binding.FrameBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelleria.happy.user.R
import app.login.fragment.LoginPwdFragment

@Route(path = "/user/LoginWithPwdActivity")
class LoginWithPwdActivity : BaseActivity<FrameBinding>() {
    override fun createBinding(inflater: LayoutInflater) = FrameBinding.inflate(inflater)

    override fun initView() {
        // replace removes whatever fragment the container already holds, so only one login
        // fragment is shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, LoginPwdFragment()).commit()
    }
}
