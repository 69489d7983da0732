package app.event

/**
 * Posted after the user's avatar is replaced.
 */
class AvatarChangedEvent
