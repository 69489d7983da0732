package event

/**
 * Asks the mine page to reload its settings.
 */
class MineRefreshEvent
