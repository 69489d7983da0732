package app.event

/**
 * Posted after a daily sign-in, so the sign-in views reload.
 */
class SignRefreshEvent
