package event

/**
 * Posted by ViolationHintManager when a video violation hint ends.
 */
class ViolationEvent(val isViolated: Boolean) {
    val isLocal: Boolean
        get() = isViolated
}
