package event

/**
 * Posted after a new moment was published; moment lists reload.
 */
class PublishEvent
