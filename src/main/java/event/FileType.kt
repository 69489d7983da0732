package event

/**
 * Posted when one queued photo upload has finished, so the next one starts.
 */
class FileType
