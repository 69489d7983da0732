package app.event

/**
 * Posted after the user's profile was changed.
 */
class ProfileUpdateEvent
