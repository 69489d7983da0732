/*
 * Maps call-related event kinds to the string names they carry; several names differ from the
 * constant name, such as BALANCE_INSUFFICIENT_EVENT holding "callShowTipsEvent".
 */
package app.model

enum class CallEventType(var type: String) {
    BALANCE_EVENT("balanceEvent"),
    CALL_EVENT("callEvent"),
    SEND_GIFT_EVENT("sendGift"),
    JOIN_GROUP_EVENT("joinGroupEvent"),
    CALL_MATCH_EVENT("callMatchEvent"),
    BALANCE_INSUFFICIENT_EVENT("callShowTipsEvent"),
    GO_MATCH_CALL("CallActiveMatchEvent"),
    SHOW_ONE_YUAN_DIALOG("DisplayPopUpWindowEvent"),
    SHOW_WELFARE_DIALOG("globalPopUpEvent"),
    SHOW_HALF_WELFARE_DIALOG("halfwalletPopUpEvent"),
    SHOW_SETTLEMENT_DIALOG("settlementPopup");
}
