package event

/**
 * Asks the mine page to refresh the part named by type.
 */
class MineEvent(val type: Int)
