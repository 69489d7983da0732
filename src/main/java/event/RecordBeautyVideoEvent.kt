package event

/**
 * Asks the app to record a beauty video for the web page.
 */
class RecordBeautyVideoEvent
