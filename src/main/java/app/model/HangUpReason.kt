/*
 * Hang-up causes, each pairing a code equal to its constant name with a descriptive label and a
 * shorter reason text.
 */
package app.model

enum class HangUpReason(val code: String, val label: String, val reason: String) {
    CALLER_HANGUP("CALLER_HANGUP", "发起方主动挂断", ""),
    REJECT_CALL("REJECT_CALL", "拒接通话", "对方挂断"),
    TO_CONNECT_HANG_UP("TO_CONNECT_HANG_UP", "接听方已接挂断", "对方挂断"),
    EXCEPTION_HANGUP("EXCEPTION_HANGUP", "接听方接听异常", "异常结束"),
    CALLED_TIMEOUT("CALLED_TIMEOUT", "接听方超时未接挂断", ""),
    CALLED_NO_MONEY("CALLED_NO_MONEY", "余额不足", "您的余额不足"),
    NO_CALL_PERMISSION("NO_CALL_PERMISSION", "通话权限未开", ""),
    SYSTEM_HANGUP("SYSTEM_HANGUP", "系统拦截挂断", "涉嫌违规"),
}
