package app.event

/**
 * Posted after a guard has been opened for a user.
 */
class GuardSuccessEvent
