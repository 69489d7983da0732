// Stand-in for the NetEase IM UIKit (corekit): XKitRouter, the kit's page router. A kit module registers its pages under their
// keys (registerRouter); the chat module's P2P page is known here by class name, as that module
// registers it when it starts. navigate() starts the page with the params as Intent extras.
package com.netease.yunxin.kit.corekit.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

object XKitRouter {
    private val routes = HashMap<String, Class<*>>()
    private val kitPages = mapOf(
        "imkit://chat/p2pChat.fun.page" to "com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity"
    )

    @JvmStatic
    fun registerRouter(key: String, page: Class<*>) {
        routes[key] = page
    }

    @JvmStatic
    fun withKey(key: String): RouterBuilder = RouterBuilder(key)

    /** The application's context, for the kit's helpers that have no caller's context. */
    @JvmStatic
    fun appContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    internal fun pageOf(key: String): Class<*>? =
        routes[key] ?: kitPages[key]?.let { runCatching { Class.forName(it) }.getOrNull() }

    class RouterBuilder internal constructor(private val key: String) {
        private val params = LinkedHashMap<String, Any?>()
        private var context: Context? = null

        fun withParam(name: String, value: Any?): RouterBuilder = apply { params[name] = value }

        fun withContext(context: Context): RouterBuilder = apply { this.context = context }

        /** False when no page is known under the key. */
        fun navigate(): Boolean {
            val page = pageOf(key) ?: return false
            val from = context ?: appContext()
            val intent = Intent(from, page)
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            for ((name, value) in params) {
                when (value) {
                    null -> {}
                    is String -> intent.putExtra(name, value)
                    is Int -> intent.putExtra(name, value)
                    is Long -> intent.putExtra(name, value)
                    is Boolean -> intent.putExtra(name, value)
                    is Parcelable -> intent.putExtra(name, value)
                    is Serializable -> intent.putExtra(name, value)
                    else -> intent.putExtra(name, value.toString())
                }
            }
            from.startActivity(intent)
            return true
        }
    }
}
