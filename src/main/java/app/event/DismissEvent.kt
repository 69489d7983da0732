package app.event

/**
 * Asks every open progress dialog to close.
 */
class DismissEvent
