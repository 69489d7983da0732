package app.im

/** LiveEventBus keys shared between the IM manager and the pages. */
object LiveEventConstants {
    /** Carries the room type of the big group (chatroom) to enter again after login. */
    const val START_BIG_GROUP = "start_big_group"
}
