/*
 * Call stages whose mutable code starts at the ordinal: WAITING_ANSWER 0, CALLING 2.
 */
package app.model

enum class CallState {
    WAITING_ANSWER,
    CALLING_WAITING,
    CALLING;

    var code = ordinal
}
