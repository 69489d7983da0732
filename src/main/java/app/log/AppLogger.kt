/*
 * Wraps the Logger library and android.util.Log behind one switch: every method does nothing
 * unless enabled is true. Most calls go through Logger, with t(tag) applying a tag to one call;
 * logRawDebug and logRawError bypass it and write straight to Logcat.
 */
package app.log

import android.util.Log
import com.orhanobut.logger.Logger

object AppLogger {

    /**
     * Off by default, so nothing is logged until it is set to true.
     */
    var enabled: Boolean = false

    @JvmStatic
    fun logObject(payload: Any?) {
        if (enabled) Logger.d(payload)
    }

    @JvmStatic
    fun logTagged(tag: String?, payload: Any?) {
        if (enabled) Logger.t(tag).d(payload)
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String) {
        if (enabled) Logger.t(tag).i(message)
    }

    @JvmStatic
    fun logWarn(message: String?) {
        // With logging on, a null message throws NullPointerException here and in the other !!
        // methods; with it off, the null is never checked.
        if (enabled) Logger.w(message!!)
    }

    @JvmStatic
    fun logWarnTagged(tag: String?, message: String?) {
        if (enabled) Logger.t(tag).w(message!!)
    }

    @JvmStatic
    fun logThrowable(message: String?, throwable: Throwable?) {
        if (enabled) Logger.e(message!!, throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable?, message: String?) {
        if (enabled) Logger.e(throwable, message!!)
    }

    @JvmStatic
    fun logDebug(message: String?) {
        if (enabled) Logger.d(message!!)
    }

    @JvmStatic
    fun logDebugTagged(tag: String?, message: String?) {
        if (enabled) Logger.t(tag).d(message!!)
    }

    @JvmStatic
    fun logJson(json: String) {
        if (enabled) Logger.json(json)
    }

    @JvmStatic
    fun logTagInfo(tag: String?, message: String?) {
        // message.toString() turns null into the text "null" instead of throwing, as the raw Log
        // methods do.
        if (enabled) Logger.t(tag).i(message.toString())
    }

    @JvmStatic
    fun logRawDebug(tag: String?, payload: Any?) {
        if (enabled) Log.d(tag, payload.toString())
    }

    @JvmStatic
    fun logRawError(tag: String?, payload: String?) {
        if (enabled) Log.e(tag, payload.toString())
    }

    @JvmStatic
    fun logVerbose(message: String?) {
        if (enabled) Logger.v(message!!)
    }

    @JvmStatic
    fun logVerboseTagged(tag: String?, message: String?) {
        if (enabled) Logger.t(tag).v(message!!)
    }
}
