/*
 * Application that sets up third-party SDKs after privacy consent, reacts when the app moves
 * between foreground and background, and listens for auth events. onCreate registers the app
 * status listener and the event bus observer, then calls initSdk. initSdk runs only with consent
 * and a forced or logged-in start. Entering the foreground stops the keep-alive service, reopens a
 * pending call screen and reports to the server; entering the background starts keep-alive and
 * reports. Device id and anti-fraud readiness live in the companion, where other code reads them.
 */
package com.pelleria.happy.chat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import app.beauty3.BeautyEngine
import com.app.base.business.network.request.HttpAppRequest
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.geetest.onelogin.OneLoginHelper
import com.pelleria.happy.mine.SettingActivity
import com.ishumei.smantifraud.SmAntiFraud
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvafen.call.page.CallKitActivity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import config.AppConfig
import app.core.App
import app.core.UserSession
import event.MessageEvent
import app.im.ImManager
import app.info.AppInfo
import app.info.MmkvStorage
import app.info.PrivacyPolicyStore
import app.info.ZxSdkManager
import app.model.CallState
import scene.AppScene
import tracker.AppLifecycleTracker
import app.util.ActivityHelper
import java.util.HashSet
import java.util.concurrent.TimeUnit

class ShiCaoApplication : App(), Application.ActivityLifecycleCallbacks {

    /**
     * Set on the first full pass through initSdk, so setup runs at most once per process.
     */
    private var sdkInitialized = false

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Gives the IM manager the base context before onCreate runs.
        ImManager.getInstance().onContextChanged(base)
    }

    companion object {
        /**
         * Holds the result of SmAntiFraud.create; DeviceIdTask logs it.
         */
        var antiFraudReady = false
        var deviceId: String = ""

        const val TAG = "ShiCaoApplication"

        @JvmStatic
        fun onDeviceIdReceived(receivedDeviceId: String) {
            deviceId = receivedDeviceId
            LogUtils.log(4, TAG, "获取到数美DeviceId:" + deviceId)
        }

        fun handleAuthEvent(event: MessageEvent) {
            // Only codes 4101 and 4102 refresh the settings screen; every other code is ignored.
            if (event.code == 4101 ||
                event.code == 4102) {
                SettingActivity.refresh()
            }
        }

        fun reportForeground() {
            // Reports state 1 for foreground, only after privacy consent and login; the success
            // and error callbacks do nothing.
            if (PrivacyPolicyStore.isPrivacyPolicyConfirmed() && UserSession.isLoggedIn()) {
                HttpAppRequest.onForeInOrBackApp(AppScene, 1, { }, { code, message -> }, {})
            }
        }

        fun reportBackground() {
            // Same gating as reportForeground, but sends state 2.
            if (PrivacyPolicyStore.isPrivacyPolicyConfirmed() && UserSession.isLoggedIn()) {
                HttpAppRequest.onForeInOrBackApp(AppScene, 2, { }, { code, message -> }, {})
            }
        }


    }

    private fun loadDeviceIdAsync(callback: Utils.Consumer<String>) {
        // Runs DeviceIdTask on the IO pool after a 3 second delay and hands the anti-fraud device
        // id to callback.
        ThreadUtils.executeByIoWithDelay(
            DeviceIdTask(callback), 3,
            TimeUnit.SECONDS
        )
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                stopKeepAliveService()
                // A call flagged while the app was in the background is reopened as
                // waiting-to-answer on the top activity. The flag is cleared first, so if there is
                // no top activity the call screen is not retried.
                if (CallKitInfoManager.get().isNeedStartCallKitActivity) {
                    CallKitInfoManager.get().isNeedStartCallKitActivity = false
                    val activity = ActivityHelper.getInstance().topFragmentActivity
                    if (activity != null) {
                        CallKitActivity.start(
                            activity,
                            CallKitInfoManager.get().callType,
                            CallState.WAITING_ANSWER,
                            false
                        )
                    }
                }
                reportForeground()
            }

            override fun onBackground(activity: Activity?) {
                startKeepAliveService()
                reportBackground()
            }
        })
        // 监听 Activity 生命周期
        registerActivityLifecycleCallbacks(this)
        // A logged-out start skips SDK setup here; AppServicesImpl.startService forces it later.
        initSdk(UserSession.isLoggedIn())
        // Observer keyed by the MessageEvent class name and never removed, so it stays for the
        // life of the process.
        LiveEventBus.get(MessageEvent::class.qualifiedName.toString(), MessageEvent::class.java)
            .observeForever(
                Observer<MessageEvent> { t -> handleAuthEvent(t!!) },
            )
    }

    fun initSdk(force: Boolean) {
        // All three must hold: consent given, the caller forces it, and no earlier run.
        if (PrivacyPolicyStore.isPrivacyPolicyConfirmed() && force && !sdkInitialized) {
            // Set before any SDK call, so an exception partway through still blocks a second
            // attempt.
            sdkInitialized = true
            BeautyEngine.getInstance().init(this)
            AppInfo.initUserAgent()
            MmkvStorage.init(this)
            // 友盟统计
            UMConfigure.setLogEnabled(false)
            UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY", AppInfo.channelName,
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            // Bugly 异常上报
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
            // 设置页面收集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            // 初始化一键登录
            initOneLogin()

            ImManager.getInstance().initSdk()
            AppLifecycleTracker.getInstance().init(this)
            initAntiFraud()
            // Global config is marked ready only after IM, lifecycle tracking and anti-fraud setup
            // have run.
            AppConfig.isInitialized = true
            ZxSdkManager.initSdk()
        }
    }

    private fun initOneLogin() {
        // Turns SDK logging off and passes 8000 for both request timeouts.
        OneLoginHelper.with()
            .setLogEnable(false)
            .setRequestTimeout(8000, 8000)
            .init(this, "YOUR_ONELOGIN_APP_ID")
    }

    private fun initAntiFraud() {
        val smOptions = SmAntiFraud.SmOption()
        smOptions.setOrganization("YOUR_SHUMEI_ORGANIZATION")
        smOptions.setAppId("default")
        smOptions.setPublicKey(
            "MIIDOzCCAiOgAwIBAgIBMDANBgkqhkiG9w0BAQUFADA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wHhcNMTgwMjExMDg0NTIyWhcNMzgwMjA2MDg0NTIyWjA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCkF+2AicVKj7SaHw3dbJt3i6fkL1WfLw1WRqe8r8Cc7qJOshaqNvCzW1qRX6E5H/umtl1Uj99V07uewUFk96xY/+s/GuBnbGoSrcu3OAHDgEGuY5atZo+umIk7LufAif2VUcNGY3nWxGcig20ExO/6nAf/G3Xxo4QL8fBdPG/prOXxSvtJiPls1Qg9zzSgAH+HMCAINMsuJmzDQiTt6Me8k7YHts+jWQF7KF25plITcW1Qmy3Aw8qYjVhbHn8KTAEeuQhmM5RS6KP1Hu71q4DYOWcx44QThSbiAYwG1JQBBwM8XnBfVYMpr6Qi0owibNYoZ/S6xwfRFGB0W1HeG9WfAgMBAAGjUDBOMB0GA1UdDgQWBBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAfBgNVHSMEGDAWgBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQB5MWz1RGFG537rJCtHp+LqxR9iJSFsHiW3ZoLIAeyD0oJ69RcL2gE/TNWmE9zYUkd9TdNtXqxlNPpj1P1/+x781neWnGou/n/XFS82T5S339X3DIjHc/IqOzwnxEOKH2V0NmK9iKgx6H05Q9MMvUXFsL3QK2hDMAVY28roRiC4S1yfJJaA08DfvXZf6cVx1xfWl+ks57+3knkoWap1rjwh1RdGk5ChPbzD0AnAcWTMWRCbjuJnttlmWZnI1I6mhcQUKUEMoj8sR8m11YJ5woscYPsIle/rJOOosuMghczD1vRcg3eLUaWn1A5rsBa82RyxhiuYocEQVX59Hy6v3npT"
        )

        //在此设置要屏蔽的字段
        val notCollect: MutableSet<String> = HashSet()
        notCollect.add("imei")
        notCollect.add("bssid")
        notCollect.add("wifiip")
        notCollect.add("mac")
        notCollect.add("adid")
        notCollect.add("apps")
        notCollect.add("abtmac")
        notCollect.add("net")
        notCollect.add("sn")
        notCollect.add("imsi")
        notCollect.add("props_sn")
        smOptions.setNotCollect(notCollect)
        antiFraudReady = SmAntiFraud.create(this, smOptions)
    }

    /**
     * The callbacks are registered in onCreate, but each handler here is empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}


    private fun startKeepAliveService() {
        val spUtils = SPUtils.getInstance()
        // The setting is stored per user, so user id 42 reads "background_working42"; it counts as
        // on when it was never stored.
        val key = "background_working" + UserSession.getUserId()
        val backgroundOpen = spUtils.getBoolean(
            key,
            true
        )
        if (backgroundOpen && UserSession.isLoggedIn()) {
            try {
                // Start failures are caught and dropped, so they do not propagate out of the
                // background handler.
                KeepAliveService.startKeepAlive(this)
            } catch (e: Exception) {
            }
        }
    }

    private fun stopKeepAliveService() {
        // Stops only when the service reports that it is running; failures are caught and dropped.
        if (KeepAliveService.running) {
            try {
                KeepAliveService.stopKeepAlive(this)
            } catch (e: Exception) {
            }
        }
    }


    class DeviceIdTask(callback: Utils.Consumer<String>?) : Utils.Task<String>(callback) {
        /**
         * Logs whether anti-fraud setup succeeded, then returns the SDK's device id on the worker
         * thread for the callback.
         */
        override fun doInBackground(): String {
            LogUtils.log(4, TAG, "检测是否以获取到数美DeviceId:$antiFraudReady")
                return SmAntiFraud.getDeviceId()
        }
    }
}
