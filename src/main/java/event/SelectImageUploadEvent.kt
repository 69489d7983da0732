package event

/**
 * Asks the app to pick an image of the given type and upload it for the web page.
 */
class SelectImageUploadEvent(val type: String)
