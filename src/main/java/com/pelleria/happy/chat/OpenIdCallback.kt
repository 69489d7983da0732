/*
 * Receives the OpenID lookup result, switches to the splash screen's UI thread, stores a non-empty
 * ID through AppInfo, and on both success and failure hands control to goToApp.
 */
package com.pelleria.happy.chat

import app.info.AppInfo
import com.blankj.utilcode.util.LogUtils
import com.zx.sdk.api.Callback

class OpenIdCallback(private val activity: SplashActivity) : Callback {
    override fun onSuccess(oaid: String?) {
        activity.runOnUiThread {
            LogUtils.i("获取卓信openID成功  $oaid")
                if (!oaid.isNullOrEmpty()) {
                    AppInfo.saveOaid(oaid)
                }
            activity.goToApp()
        }
    }

    override fun onFailed(code: Int, message: String?) {
        activity.runOnUiThread {
            LogUtils.e("获取卓信openID失败 $code $message")
            activity.goToApp()
        }
    }
}
