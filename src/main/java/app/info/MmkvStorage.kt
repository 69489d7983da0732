/*
 * Wraps MMKV as a singleton over four named stores: seasia, font, remakes and nickname_colors.
 * Each call opens its store by id in multi-process mode. Writes and reads go through putValue and
 * getValue, which pick an MMKV method from the runtime type of the value or default. Types other
 * than String, Int, Boolean, Float and Long are kept as Gson JSON strings. init must run before
 * any store is opened, since MMKV needs initialize before mmkvWithID.
 */
package app.info

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MmkvStorage private constructor() {

    private fun putValue(storeId: String, key: String, value: Any?) {
        val mmkv = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE)
        // The storage format follows the value's runtime type; e.g. a Double 1.5 matches no branch
        // and is saved as the JSON text "1.5".
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            else -> mmkv.encode(key, com.blankj.utilcode.util.GsonUtils.toJson(value))
        }
    }

    fun <T> getValue(storeId: String, key: String?, defaultValue: T): T? {
        val mmkv = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE)
        return try {
            // The default's runtime type decides how the key is read, so a read should use a
            // default of the same type as the write. A null default falls to the JSON branch,
            // where !! throws and the catch returns null.
            when (defaultValue) {
                is String -> mmkv.decodeString(key, defaultValue)
                is Int -> mmkv.decodeInt(key, defaultValue)
                is Boolean -> mmkv.decodeBool(key, defaultValue)
                is Float -> mmkv.decodeFloat(key, defaultValue)
                is Long -> mmkv.decodeLong(key, defaultValue)
                else -> {
                    // A missing key reads as "" before Gson parsing, and any exception while
                    // parsing returns defaultValue.
                    val value = mmkv.decodeString(key, "")
                    com.blankj.utilcode.util.GsonUtils.fromJson(
                        value,
                        defaultValue!!::class.java
                    )
                }
            }
        } catch (e: Exception) {
            defaultValue
        } as T?
    }

    fun putSeasia(key: String, value: Any) {
        putValue(SEASIA_STORE, key, value)
    }

    fun <T> getSeasia(key: String?, defaultValue: T): T? {
        return getValue(SEASIA_STORE, key, defaultValue)
    }

    fun removeSeasiaKey(key: String) {
        MMKV.mmkvWithID(SEASIA_STORE, MMKV.MULTI_PROCESS_MODE).remove(key)
    }

    fun removeSeasiaValue(key: String?) {
        MMKV.mmkvWithID(SEASIA_STORE, MMKV.MULTI_PROCESS_MODE).removeValueForKey(key)
    }

    fun clearSeasia() {
        MMKV.mmkvWithID(SEASIA_STORE, MMKV.MULTI_PROCESS_MODE).clearAll()
    }

    /**
     * Parcelables use MMKV's own parcel encoding rather than JSON in the seasia store, so they are
     * read back with getParcelable and the same class.
     */
    fun putParcelable(key: String, any: Parcelable) {
        MMKV.mmkvWithID(SEASIA_STORE, MMKV.MULTI_PROCESS_MODE)
            .encode(key, any)
    }

    fun <T : Parcelable?> getParcelable(key: String, dClass: Class<T>): T? {
        return MMKV.mmkvWithID(SEASIA_STORE, MMKV.MULTI_PROCESS_MODE)
            .decodeParcelable(key, dClass)
    }

    fun putFont(key: String, value: Boolean) {
        putValue(FONT_STORE, key, value)
    }

    /**
     * Returns false when the key was never set.
     */
    fun getFont(key: String?): Boolean? {
        return getValue(FONT_STORE, key, false)
    }

    fun removeFontValue(key: String?) {
        MMKV.mmkvWithID(FONT_STORE, MMKV.MULTI_PROCESS_MODE).removeValueForKey(key)
    }

    fun clearFont() {
        MMKV.mmkvWithID(FONT_STORE, MMKV.MULTI_PROCESS_MODE).clearAll()
    }

    fun putRemake(key: String, remake: String) {
        putValue(REMAKES_STORE, key, remake)
    }

    fun getRemake(key: String): String? {
        // Returns "" when no value is stored for key.
        return getValue(REMAKES_STORE, key, "")
    }

    fun removeRemake(key: String) {
        MMKV.mmkvWithID(REMAKES_STORE, MMKV.MULTI_PROCESS_MODE).remove(key)
    }

    fun clearRemakes() {
        MMKV.mmkvWithID(REMAKES_STORE, MMKV.MULTI_PROCESS_MODE).clearAll()
    }

    fun putNicknameColor(key: String, value: Any) {
        putValue(NICKNAME_COLORS_STORE, key, value)
    }

    fun <T> getNicknameColor(key: String?, defaultValue: T): T? {
        return getValue(NICKNAME_COLORS_STORE, key, defaultValue)
    }

    fun removeNicknameColorValue(key: String?) {
        MMKV.mmkvWithID(NICKNAME_COLORS_STORE, MMKV.MULTI_PROCESS_MODE).removeValueForKey(key)
    }

    fun clearNicknameColors() {
        MMKV.mmkvWithID(NICKNAME_COLORS_STORE, MMKV.MULTI_PROCESS_MODE).clearAll()
    }

    companion object {
        const val SEASIA_STORE: String = "seasia"
        const val NICKNAME_COLORS_STORE: String = "nickname_colors"
        const val FONT_STORE: String = "font"

        const val REMAKES_STORE: String = "remakes"

        /**
         * Records only that init was entered; it is set before MMKV.initialize, so a second init
         * call returns without initializing again.
         */
        private var initialized = false

        val instance: MmkvStorage
            get() = SingletonHolder.storage

        fun init(context: Context) {
            if (isInitialized()) {
                return
            }
            setInitialized(true)
            MMKV.initialize(context)
        }

        fun isInitialized(): Boolean {
            return initialized
        }

        fun setInitialized(initialized: Boolean) {
            MmkvStorage.initialized = initialized
        }
    }

    /**
     * The holder object creates the instance on first access to instance, and JVM class
     * initialization makes that happen once.
     */
    private object SingletonHolder {
        val storage: MmkvStorage = MmkvStorage()
    }
}
