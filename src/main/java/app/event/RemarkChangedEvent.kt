package app.event

/**
 * The remark for targetId was set, or removed when remark is null.
 */
class RemarkChangedEvent(val targetId: String?, val remark: String?)
