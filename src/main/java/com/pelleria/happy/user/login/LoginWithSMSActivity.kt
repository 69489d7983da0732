/*
 * Hosts SMS login by inflating a frame layout binding and, in initView, placing a LoginSmsFragment
 * in fragment_container.
 */
package com.pelleria.happy.user.login

import android.view.LayoutInflater
import app.base2.BaseActivity
import app.user.binding.FrameLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelleria.happy.user.R
import app.login.fragment.LoginSmsFragment

@Route(path = "/user/LoginWithSMSActivity")
class LoginWithSMSActivity : BaseActivity<FrameLayoutBinding>() {
    override fun createBinding(inflater: LayoutInflater) = FrameLayoutBinding.inflate(inflater)

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, LoginSmsFragment()).commit()
        // Runs right after the transaction is queued; commit is asynchronous, so the fragment may
        // attach after this call.
        showContent()
    }
}
