package event

/**
 * Posted after a new voice or video was uploaded to the square.
 */
class VideoUploadEvent
