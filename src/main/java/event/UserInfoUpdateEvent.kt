package event

/**
 * Posted after the user's own info (e.g. the voice sign) was updated.
 */
class UserInfoUpdateEvent
