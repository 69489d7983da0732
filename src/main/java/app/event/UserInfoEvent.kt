package app.event

/**
 * Posted true when a call request for the user starts and false when it has finished.
 */
class UserInfoEvent(val isLoading: Boolean)
