/*
 * Fixed conversations, each defined by a conversation id, a user id and a label; in every constant
 * the two ids hold the same string, and all three fields are var, so they can be reassigned at
 * runtime.
 */
package app.model

enum class MessageConversation(var conversationId: String, var userId: String, var label: String) {
    VISIBLE_HISTORY(
        "10000",
        "10000",
        "访问历史"
    ),
    CUSTOMER_MESSAGE(
        "1740643203574419457",
        "1740643203574419457",
        "客服消息"
    ),
    OFFICIAL(
        "official_announcement",
        "official_announcement",
        "官方消息"
    ),
    SEND_SYSTEM_MSG(
        "sys_notify_message",
        "sys_notify_message",
        "系统消息"
    ),
    INTERACTION_MSG(
        "sys_interaction_message",
        "sys_interaction_message",
        "互动消息"
    ),
    SEND_CUSTOM_MESSAGE(
        "send_custom_message",
        "send_custom_message",
        "自定义消息"
    );
}
