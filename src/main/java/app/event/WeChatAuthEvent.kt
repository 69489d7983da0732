package app.event

/**
 * The code of a WeChat authorisation, for binding the account.
 */
class WeChatAuthEvent(val code: String)
