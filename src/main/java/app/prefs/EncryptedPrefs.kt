/*
 * Wraps one app-wide preferences file named after the package plus "_preference". It is opened as
 * EncryptedSharedPreferences with a key from KeyDerivation, and falls back to the plain file of
 * that name if creation throws. The companion builds the singleton lazily, and the init block
 * opens the store and keeps one Editor that every write reuses. Reads pass a default to the store,
 * and writes pick a putter by runtime type and apply at once.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import app.config.AppConfig
import app.info.AppInfo
import app.info.KeyDerivation

/**
 * 共享 SharedPreferences 助手。
 *
 * 底层为 **EncryptedSharedPreferences**，文件名为 `packageName+"_preference"`；
 * 创建失败时降级为同名的普通 SharedPreferences。
 *
 * 单例（线程锁懒加载）。
 */
class EncryptedPrefs {

    companion object {
        /**
         * Volatile, so the unlocked null check in createInstance sees a fully constructed instance
         * that another thread published.
         */
        @Volatile
        private var instance: EncryptedPrefs? = null

        @Synchronized
        fun getInstance(): EncryptedPrefs {
            return createInstance()!!
        }

        fun createInstance(): EncryptedPrefs? {
            if (instance == null) {
                synchronized(EncryptedPrefs::class.java) {
                    // The second check inside the lock stops two threads that both passed the
                    // first check from building two instances.
                    if (instance == null) instance = EncryptedPrefs()
                }
            }
            return instance
        }
    }

    /** key 加密算法 */
    private var keyEncryptionScheme: EncryptedSharedPreferences.PrefKeyEncryptionScheme =
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV

    /** value 加密算法 */
    private var valueEncryptionScheme: EncryptedSharedPreferences.PrefValueEncryptionScheme =
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    init {
        val app = AppConfig.getApplication()
        val key = KeyDerivation.deriveKey(
            app,
            AppInfo.getPackageName(),
            "SHA1"
        )

        // If the encrypted store throws, the stack trace is printed and the plain file of the same
        // name is used instead.
        val created: SharedPreferences? = try {
            EncryptedSharedPreferences.create(
                AppInfo.getPackageName() + "_preference",
                key,
                AppConfig.getApplication(),
                keyEncryptionScheme,
                valueEncryptionScheme,
            )
        } catch (e: Exception) {
            // 加密 Prefs 创建失败 → 降级普通 SharedPreferences
            e.printStackTrace()
            AppConfig.getApplication().getSharedPreferences(
                AppInfo.getPackageName() + "_preference", Context.MODE_PRIVATE
            )
        }

        preferences = created
        editor = created?.edit()
    }

    // ================= 读 =================

    fun getBoolean(key: String): Boolean = preferences?.getBoolean(key, false) ?: false

    fun getBoolean(key: String, defaultData: Boolean): Boolean =
        preferences?.getBoolean(key, defaultData) ?: false

    fun getInt(key: String): Int? = preferences?.getInt(key, 0)

    fun getInt(key: String, defaultData: Int): Int? = preferences?.getInt(key, defaultData)

    fun getLong(key: String): Long? = preferences?.getLong(key, 0L)

    fun getLong(key: String, defaultData: Long): Long? = preferences?.getLong(key, defaultData)

    fun getString(key: String): String = preferences?.getString(key, "") as String

    fun getString(key: String, defaultData: String): String =
        preferences?.getString(key, defaultData) as String

    // ================= 写 =================

    /**
     * 写入任意支持的值：String / Boolean / Int / Long / Double。
     * 注意 Double 写入时实际序列化为 **String**。
     */
    fun putValue(key: String, value: Any) {
        // Types other than the five listed are skipped without error, yet apply still runs. A
        // Double can only be read back through getString, so 1.5 is stored as "1.5".
        when (value) {
            is String -> editor?.putString(key, value)
            is Boolean -> editor?.putBoolean(key, value)
            is Int -> editor?.putInt(key, value)
            is Long -> editor?.putLong(key, value)
            is Double -> editor?.putString(key, value.toString())
        }
        // apply writes asynchronously and does not report a failure.
        editor?.apply()
    }

    fun remove(key: String) {
        editor?.remove(key)
        editor?.apply()
    }
}
