/*
 * A splash screen that gates app launch: it pre-initialises analytics, obtains privacy consent,
 * starts the SDKs and the OpenID lookup, then routes the user onward. onCreate goes straight to
 * requestAuthorization for a user who has consented and is logged in, and shows the protocol
 * dialog first for everyone else. requestAuthorization ends in goToApp, which is reached through
 * OpenIdCallback when permission is granted and called directly when it is refused. goToApp picks
 * the next screen and finishes the splash.
 */
package com.pelleria.happy.chat

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import app.core.UserSession
import app.dialog2.ProtocolDialog
import app.gallery.AdSparkLauncher
import app.info.AppInfo
import app.info.InstallLinkManager
import app.info.PrivacyPolicyStore
import app.info.SystemConfigHolder
import app.info.ZxSdkManager
import app.log.AppLogger
import app.route.MainRouter
import app.route.MineRouter
import app.route.UserRouter
import app.settings.UserPreferences
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.R
import com.umeng.commonsdk.UMConfigure
import com.gyf.immersionbar.ImmersionBar

class SplashActivity : AppCompatActivity() {

    // 是否已进入应用
    var entered=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 被带到前台时不重复启动
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.transparent)
        bar.statusBarDarkFont(false)
        bar.fitsSystemWindows(false)
        bar.init()

        // Pre-initialisation runs on every fresh launch, before consent is known, while the
        // consent-dependent SDK setup waits for requestAuthorization.
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APPKEY",
            AppInfo.getChannel()
        )

        // Both conditions are needed, so a user who consented earlier but is now logged out still
        // sees the protocol dialog.
        if (PrivacyPolicyStore.isPrivacyPolicyConfirmed() && UserSession.isLoggedIn()) {
            requestAuthorization()
        } else {
            ProtocolDialog.show(this) { agreed ->
                if (!agreed) {
                    // Storing false keeps the dialog appearing on later launches, because the
                    // check above requires a confirmed flag.
                    PrivacyPolicyStore.setPrivacyPolicyConfirmed(false)
                    // The tourist preview opens instead; type 0 asks for consent again on its first tap.
                    MainRouter.openTouristModeActivity(0)
                    finish()
                } else {
                    requestAuthorization()
                }
            }
        }
    }

    fun requestAuthorization() {
        AdSparkLauncher.showAd(this)
        // Consent is recorded here, so both routes into this method, a returning user and a fresh
        // agreement, set the flag before the SDKs start.
        PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)
        (AppConfig.getApp() as ShiCaoApplication).initSdk(true)
        AppLogger.enabled = true
        InstallLinkManager.getInstance().handleUMLink(this, intent.data)

        LogUtils.i("开始卓信授权")
        ZxSdkManager.checkSdkPermission(this) { granted ->
            runOnUiThread {
                if (granted) {
                    LogUtils.i("卓信授权 成功")
                    ZxSdkManager.sdk
                            ?.getOpenID(OpenIdCallback(this), this)
                } else {
                    runOnUiThread {
                        LogUtils.i("卓信授权 失败")
                        goToApp()
                    }
                }
            }
        }
    }

    fun goToApp() {
        SystemConfigHolder.refresh(this)
        LogUtils.i("进入app")
        entered = true
        // A non-empty youngPwd takes priority over login state; the session is restored, or the
        // login screen opened, only when none is set.
        val pwd = UserPreferences.youngPwd
        if (!TextUtils.isEmpty(pwd)) {
            MineRouter.openYoungPwd(3,"")
        } else {
            val entity = UserSession.getLoginEntity()
            if (entity != null) {
                UserSession.onLoginSuccess(entity)
            } else {
                UserRouter.openLogin()
            }

        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
    companion object {
        const val TAG = "SplashActivity"
    }
}
