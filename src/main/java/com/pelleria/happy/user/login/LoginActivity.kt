/*
 * Login entry screen offering one-click login, an SMS route and WeChat login; the first two
 * buttons require the agreement to be ticked. WeChat results arrive as WeChatEvent on
 * LiveEventBus. requestWeChatLogin exchanges the event's code for token data and runs checkLogin,
 * which then either opens phone binding or saves the session and closes the screen.
 */
package com.pelleria.happy.user.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.common.util.setThrottledClick as onViewClick
import app.core.UserSession
import app.route.UserRouter
import app.user.binding.AgreementBinding
import app.util.SdkHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.WeChatData
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.TestActivity
import com.geetest.onelogin.OneLoginHelper
import com.ishumei.smantifraud.SmAntiFraud
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import onelogin.AccountLoginHelper
import event.WeChatEvent

/**
 * 登录页
 */
@Route(path = "/user/LoginActivity")
class LoginActivity : BaseActivity<AgreementBinding>() {

    companion object {
        const val TAG = "LoginActivity"
    }


    private fun openTestActivity(view: View) {
        startActivity(Intent(this, TestActivity::class.java))
    }





    /**
     * Two chained requests: the code becomes WeChat token data, then checkLogin gets its access
     * token and open id, with nulls sent as empty strings, plus the anti-fraud device id.
     */
    private fun requestWeChatLogin(e: WeChatEvent) {
        showLoading2()
        HttpUserRequest.getWeChatAccessToken(activity.lifecycleScope, e.code, onSuccess = { entity: WeChatData? ->
            showLoading2()
            HttpUserRequest.checkLogin(
                activity.lifecycleScope,
                1,
                entity?.accessToken ?: "",
                entity?.openId ?: "",
                SmAntiFraud.getDeviceId(),
                onSuccess = {
                    if (it != null && "none" == it.event) {
                        // Event "none" opens phone binding with the union id and WeChat name, and
                        // this screen stays open.
                        UserRouter.openBindPhone(1, it.unionId, it.wxName)
                    } else {
                        //登录成功
                        MobclickAgent.onProfileSignIn("weixin", it?.userInfo?.userId)
                        if ("register" == it?.event) {
                            "register"
                        } else {
                            "login"
                        }
                        // Any other event, a null result included, saves the login and closes the
                        // screen.
                        UserSession.saveLoginInfo(it)
                        finish()
                    }
                },
                onFinish = {
                    dismissProgress()
                }
            )
        }, onFail = { code, message ->
            SdkHelper.initDefault(message)
            dismissProgress()
        })
    }


    override fun createBinding(inflater: LayoutInflater): AgreementBinding = AgreementBinding.inflate(inflater)

    override fun initView() {
        binding.title.visibility = View.GONE

        //初始化
        OneLoginHelper.with().register("YOUR_ONELOGIN_APP_ID")

        onViewClick(binding.ivOneLogin) {
            // 发起验证
            if (!binding.agreement.isAgreed()) {
                SdkHelper.initDefault("请先同意《用户协议》和《隐私政策》")
                return@onViewClick
            }
            showLoading2()
            AccountLoginHelper.login(this@LoginActivity)
        }

        onViewClick(binding.tvLoginOther) {
            if (!binding.agreement.isAgreed()) {
                SdkHelper.initDefault("请先同意《用户协议》和《隐私政策》")
                return@onViewClick
            }
            UserRouter.openLoginWithSms()
        }


        // Observed with this activity as lifecycle owner under WeChatEvent's simple class name;
        // each delivered event starts requestWeChatLogin.
        var weChatEventAuth = LiveEventBus.get(WeChatEvent::class.simpleName.toString(), WeChatEvent::class.java)
        weChatEventAuth.observe(this) {
           requestWeChatLogin(it)
        }
        // The box starts unticked, so both button checks above fail until the user agrees.
        binding.agreement.setAgree(false)
    }

}
