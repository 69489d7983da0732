package event

/**
 * Posted when one of the message lists (official 0, notice 1, visitors 2, interaction 3) has been read, with the count that goes with it.
 */
class ImEventMessage(val type: Int, val count: Int)
