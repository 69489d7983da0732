package app.moment.event

/**
 * Asks the comment box to reply to the comment targetId written by targetName, shown at position.
 */
class MomentReplyEvent(val position: Int, val targetId: String, val targetName: String)
