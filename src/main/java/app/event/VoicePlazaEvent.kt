package app.event

/**
 * Posted when a voice plaza message came in.
 */
class VoicePlazaEvent
