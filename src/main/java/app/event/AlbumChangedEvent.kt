package app.event

/**
 * Posted after the photo album changes, keyed by the class's simple name.
 */
class AlbumChangedEvent
