package call

/**
 * Posted when the call state changed, so the lists showing it (call records, conversations)
 * refresh.
 */
class CallStateHolder
