package event

/**
 * Posted when the current call has ended; the call screen closes on it.
 */
class CallEndEvent
