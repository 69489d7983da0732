package app.event

/**
 * Posted when a user card in a list was tapped.
 */
class UserCardClickEvent(val userId: String)
