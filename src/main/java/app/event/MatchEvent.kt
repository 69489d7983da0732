package app.event

/**
 * Posted when a match has been found; the matching screen closes on it.
 */
class MatchEvent
