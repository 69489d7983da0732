package event

/**
 * Posted by ViolationHintManager when an audio violation hint starts or ends.
 */
class AudioViolationEvent(val isAudioViolation: Boolean)
