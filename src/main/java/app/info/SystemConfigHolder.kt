/*
 * Holds the app's server-side configuration in companion fields and refreshes it through three
 * asynchronous config requests. refresh, which load and init also reach, starts fetchConfig,
 * fetchAndroidConfig and fetchOfficialUidConfig one after another without waiting on any of them.
 * Until their callbacks arrive, the getters return freshly constructed defaults. fetchConfig
 * replaces config and posts a SystemConfigEvent. fetchAndroidConfig picks the JSON block that
 * matches this package, version and channel. The official uid list is written to MmkvStorage
 * rather than held in memory.
 */
package app.info

import android.content.Context
import com.app.base.business.network.entity.SystemConfig
import com.app.base.business.network.entity.SystemConfigAndroid
import com.app.base.business.network.request.HttpAppRequest
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import event.SystemConfigEvent
import kotlinx.coroutines.GlobalScope
import org.json.JSONObject

class SystemConfigHolder {
    companion object {
        /**
         * It starts as an empty SystemConfig, so readers never see null before the first fetch
         * completes.
         */
        var config: SystemConfig = SystemConfig()

        var androidConfig: SystemConfigAndroid = SystemConfigAndroid()

        /**
         * The system config; instance and getInstance() name the same value.
         */
        @JvmName("currentConfig")
        fun getConfig(): SystemConfig = config

        /**
         * Gives Kotlin callers property-style access to the same object that config holds.
         */
        val instance: SystemConfig
            get() = config

        /**
         * The instance property already compiles to a JVM getter named getInstance, and config to
         * getConfig. These JvmName renames avoid that signature clash for Java callers.
         */
        @JvmName("currentInstance")
        fun getInstance(): SystemConfig = config

        /**
         * The config picked for this package, version and channel by fetchAndroidConfig.
         */
        @JvmName("currentAndroidConfig")
        fun getAndroidConfig(): SystemConfigAndroid = androidConfig

        /**
         * The per-package switches (e.g. whether sharing is shown) come with the Android config.
         */
        fun getFeatureConfig(): SystemConfigAndroid = androidConfig

        /**
         * Loads every config at start (splash, tourist mode); same as refresh.
         */
        fun load(ctx: Context) {
            refresh(ctx)
        }

        fun init(ctx: Context) {
            refresh(ctx)
        }

        fun fetchConfig() {
            // A null response leaves config unchanged and posts nothing. The event is posted after
            // config is replaced, so subscribers that read config see the new value.
            HttpAppRequest.getConfigValue(GlobalScope, "system_config", {
                it?.let {
                    config = GsonUtils.fromJson(it, SystemConfig::class.java)
                    LiveEventBus.get(SystemConfigEvent::class.java.simpleName, SystemConfigEvent::class.java)
                        .post(SystemConfigEvent(config))
                }
            })
        }

        fun refresh(ctx: Context) {
            // Each fetch only starts a request, so the three configs may be updated in any order
            // after this returns.
            fetchConfig()
            fetchAndroidConfig(ctx)
            fetchOfficialUidConfig(ctx)
        }

        fun fetchAndroidConfig(ctx: Context) {
            HttpAppRequest.getConfigValue(GlobalScope, "system_config_android", { value ->
                value?.let {
                    val json = JSONObject(it)
                    val appInfo = AppInfo
                    val version = appInfo.getVersionCode(ctx)
                    val channelName = appInfo.getChannel()

                    // 依次查找：包名-版本-渠道、包名-版本-default、包名、default
                    val targetConfig = json.optJSONObject("${AppInfo.getPackageName()}-${version}-${channelName}") ?:
                        json.optJSONObject("${AppInfo.getPackageName()}-${version}-default") ?:
                        json.optJSONObject(appInfo.getPackageName()) ?:
                    json.optJSONObject("default")

                    // Example: for package a.b, version 120 and channel gp, the keys tried are
                    // "a.b-120-gp", "a.b-120-default", "a.b", then "default". If none matches,
                    // androidConfig is reset to defaults, which discards any values loaded
                    // earlier.
                    targetConfig?.let {
                        parseAndroidConfig(it)
                    } ?: run {
                        androidConfig = SystemConfigAndroid()
                    }
                }
            })
        }
        private fun parseAndroidConfig(json: JSONObject) {
            // The JSONObject is serialized back to text so that Gson can map it onto
            // SystemConfigAndroid fields.
            androidConfig = GsonUtils.fromJson(json.toString(), SystemConfigAndroid::class.java)
        }

        /**
         * 获取官方uid
         */
        fun fetchOfficialUidConfig(ctx: Context) {
            // Stores the raw text of the "list" array under "top_user_id", or "[]" when there is
            // no list. Malformed JSON is swallowed and leaves the stored value as it was.
            HttpAppRequest.getConfigValue(GlobalScope, "message_official_uid_config", {
                it?.let {
                    try {
                        val json = JSONObject(it)
                        val list = json.optJSONArray("list")
                        val data = list?.toString() ?: "[]"
                        MmkvStorage.instance.putSeasia("top_user_id", data)
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }
}
