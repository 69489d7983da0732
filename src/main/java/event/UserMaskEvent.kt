package event

/**
 * Whether userId's video is masked (the user has muted it) in the current call.
 */
class UserMaskEvent(val userId: String, val isMasked: Boolean) {
    val isMuted: Boolean
        get() = isMasked
}
