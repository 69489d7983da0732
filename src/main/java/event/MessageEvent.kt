package event

/**
 * A response code the whole app reacts to, e.g. 4101 when the login is no longer valid.
 */
class MessageEvent(val code: Int)
