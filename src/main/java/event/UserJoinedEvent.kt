package event

/**
 * Posted when the other side has joined the call.
 */
class UserJoinedEvent
