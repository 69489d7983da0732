package app.event

import app.model.FocusType

/**
 * The follow relation to userId has changed to focusType.
 */
class FollowStatusEvent(val userId: String, val focusType: FocusType?)
