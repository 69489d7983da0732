package onelogin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.UserSession
import app.event.DismissEvent
import app.util.SdkHelper
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.ishumei.smantifraud.SmAntiFraud
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelleria.happy.user.login.LoginActivity
import com.pelleria.happy.user.login.LoginWithPwdActivity
import com.pelleria.happy.user.login.LoginWithSMSActivity
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject

/**
 * One-key (carrier) login: asks OneLogin for the number's token, then signs in with it at
 * mine/userAuth/freeLogin and saves the session. The caller shows its progress dialog first; it
 * is closed when the login ends either way.
 */
object AccountLoginHelper {

    private const val TAG = "AccountLoginHelper"

    fun login(activity: FragmentActivity) {
        OneLoginHelper.with().requestToken(OneLoginThemeConfig.Builder().build(), object : AbstractOneLoginListener() {
            override fun onResult(jsonObject: JSONObject) {
                onTokenResult(activity, jsonObject)
            }
        })
    }

    /** The one-key entry of the other login pages: the same login. */
    fun startLogin(activity: FragmentActivity) = login(activity)

    private fun onTokenResult(activity: FragmentActivity, result: JSONObject) {
        if (result.optInt("status") != 200) {
            LogUtils.e(TAG, "one-key token failed: $result")
            dismissProgress()
            SdkHelper.initDefault("一键登录失败，请使用其他方式登录")
            return
        }
        HttpUserRequest.oneLogin(activity.lifecycleScope,
            result.optString("process_id"),
            result.optString("authcode"),
            result.optString("token"),
            SmAntiFraud.getDeviceId(),
            onSuccess = { entity ->
                OneLoginHelper.with().dismissAuthActivity()
                MobclickAgent.onProfileSignIn(entity.userInfo?.userId)
                UserSession.saveLoginInfo(entity, entity.event ?: "login")
                ActivityUtils.finishActivity(LoginWithSMSActivity::class.java)
                ActivityUtils.finishActivity(LoginWithPwdActivity::class.java)
                ActivityUtils.finishActivity(LoginActivity::class.java)
            },
            onFail = { _, msg -> SdkHelper.initDefault(msg) },
            onFinish = { dismissProgress() })
    }

    private fun dismissProgress() {
        LiveEventBus.get(DismissEvent::class.qualifiedName.toString(), DismissEvent::class.java).post(DismissEvent())
    }
}
