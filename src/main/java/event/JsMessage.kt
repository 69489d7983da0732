package event

/**
 * A script for the web page to run, e.g. the result of a beauty video recording.
 */
class JsMessage(val message: String)
