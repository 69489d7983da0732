package app.event

/**
 * Posted after a gift has been sent.
 */
class GiftSentEvent
