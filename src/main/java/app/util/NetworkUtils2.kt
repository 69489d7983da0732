package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.config.AppConfig

/**
 * Whether the device has a network: the active network with internet capability. Read on every
 * call, so a lost or regained connection shows at once.
 */
object NetworkUtils2 {

    val isNetworkAvailable: Boolean
        @JvmName("networkAvailable") get() = isNetworkAvailable()

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val cm = AppConfig.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Same test as isNetworkAvailable.
     */
    @JvmStatic
    fun isConnected(): Boolean = isNetworkAvailable()
}
