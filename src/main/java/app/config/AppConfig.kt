package app.config

import android.app.Application
import android.content.Context

/**
 * Holds the running Application. BaseApplication.onCreate calls init first, so everything set up
 * after it can read the app from here.
 */
object AppConfig {

    private var application0: Application? = null

    /**
     * Set by ShiCaoApplication.initSdk once every SDK has been initialised.
     */
    @JvmStatic
    var isInitialized: Boolean = false

    @JvmStatic
    fun init(app: Application) {
        application0 = app
    }

    /**
     * Throws when read before init.
     */
    @JvmStatic
    fun getInstance(): Application = application0 ?: throw IllegalStateException("AppConfig.init has not run")

    @JvmStatic
    fun getApp(): Application = getInstance()

    @JvmStatic
    fun getApplication(): Application = getInstance()

    @JvmStatic
    fun getContext(): Context = getInstance()

    val app: Application
        @JvmName("app") get() = getInstance()

    val application: Application
        @JvmName("application") get() = getInstance()

    val context: Context
        @JvmName("context") get() = getInstance()

    /**
     * Debug log output (web page console, request logs) follows the build type.
     */
    @JvmStatic
    fun isLogEnabled(): Boolean = BuildConfig.DEBUG
}
