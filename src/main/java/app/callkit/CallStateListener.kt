package app.callkit

/**
 * Hears the state of the current call from [NimCallUtils]: the connected time once a second, and
 * messages about the call. Both have empty defaults, so a listener overrides only what it shows.
 */
interface CallStateListener {

    /** [time] is [connectedTimeMillis] as mm:ss (hh:mm:ss past an hour). */
    fun onTimeUpdated(connectedTimeMillis: Long, time: String) {}

    fun onCallMessage(callId: Long, message: String) {}
}
