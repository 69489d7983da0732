package app.im

/**
 * Whether a push woke the app up. No vendor push SDK is in the app, so nothing wakes it and the
 * flag stays false.
 */
object PushReceiverHandler {

    @Volatile
    private var appWakuped = false

    fun getAppWakuped(): Boolean = appWakuped
}
