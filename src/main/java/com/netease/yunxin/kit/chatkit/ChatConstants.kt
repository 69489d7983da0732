/*
 * Holds shared key names and integer codes as compile-time constants in a companion object, so
 * callers use one spelling of each key instead of repeating literals.
 */
package com.netease.yunxin.kit.chatkit

class ChatConstants {
    companion object {
        /**
         * Key names for a sticky-message record: scene, sender, operation, target, operator, time,
         * receiver, and the server and client message ids.
         */
        const val KEY_STICKY_MESSAGE_SCENE = "scene"
        const val KEY_STICKY_MESSAGE_FROM = "from"
        const val KEY_STICKY_MESSAGE_OPERATION = "operation"
        const val KEY_STICKY_MESSAGE_TO = "to"
        const val KEY_STICKY_MESSAGE_OPERATOR = "operator"
        const val KEY_STICKY_MESSAGE_TIME = "time"
        const val KEY_STICKY_MESSAGE_RECEIVER_ID = "receiverId"
        const val KEY_STICKY_MESSAGE_SERVER_ID = "idServer"
        const val KEY_STICKY_MESSAGE_CLIENT_ID = "idClient"

        const val KEY_EXTENSION_AT_ALL = "yxAllowAt"
        const val KEY_EXTENSION_STICKY_PERMISSION = "yxAllowTop"
        const val KEY_EXTENSION_STICKY = "yxMessageTop"
        const val KEY_EXTENSION_LAST_OPT_TYPE = "lastOpt"
        const val KEY_UNPIN_AI_USERS = "unpinAIUsers"

        const val TYPE_EXTENSION_ALLOW_ALL = "all"
        const val TYPE_EXTENSION_ALLOW_MANAGER = "manager"

        /**
         * Integer operation codes: 0 means add and 1 means remove. The two values differ, so a
         * stored code maps to exactly one case.
         */
        const val TYPE_EXTENSION_STICKY_ADD = 0
        const val TYPE_EXTENSION_STICKY_REMOVE = 1
    }
}
