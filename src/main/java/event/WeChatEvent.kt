package event

/**
 * The code of a WeChat authorisation, for logging in.
 */
class WeChatEvent(val code: String)
