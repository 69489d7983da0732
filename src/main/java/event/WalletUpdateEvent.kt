package event

/**
 * Asks the mine page to reload the wallet balance.
 */
class WalletUpdateEvent
