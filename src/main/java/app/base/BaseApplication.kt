/*
 * Base application class that enables multidex, keeps an app-wide coroutine scope on the main
 * thread and pins resources to the default configuration so the system font scale is never
 * applied. A process-name lookup lets subclasses tell the main process from others. onCreate
 * initialises AppConfig, then the Logger adapter, then SdkHelper.
 */
package app.base

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.config.AppConfig
import app.util.SdkHelper
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope

abstract class BaseApplication : MultiDexApplication() {

    // 应用级别的协程作用域
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    /**
     * Exposed to Java as findProcessName, so its JVM signature does not clash with the platform's
     * static Application.getProcessName().
     */
    @JvmName("findProcessName")
    fun getProcessName(): String? {
        try {
            val pid = android.os.Process.myPid()
            var processName = ""
            val manager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Scans every running process and keeps the last one whose pid matches. If none
            // matches, the result is the empty string. If the lookup throws, the result falls back
            // to the package name.
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
            return processName
        } catch (e: Exception) {
            e.printStackTrace()
            return applicationContext.packageName
        }
    }

    open fun isMainProcess(): Boolean {
        // The main process is named after the package, so this is true there. It is also true when
        // the lookup above failed and returned the package name.
        return applicationContext.packageName == getProcessName()
    }

    override fun getResources(): Resources {
        // Each call resets the configuration to defaults, including fontScale 1.0, before
        // returning, so layouts ignore the user's font size setting.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Reading resources calls the override above, which restores the default font scale
            // before the change is dispatched.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()

        // 初始化 AppConfig
        AppConfig.init(this)

        // Logger prints nothing until an adapter is added. From here on, its calls reach Logcat.
        Logger.addLogAdapter(AndroidLogAdapter())
        SdkHelper.initSdk(this)
    }
}
