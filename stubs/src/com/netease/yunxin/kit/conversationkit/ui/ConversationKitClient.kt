// Stand-in for the NetEase IM UIKit (conversationkit-ui): ConversationKitClient, where an app plugs into the conversation list.
package com.netease.yunxin.kit.conversationkit.ui

object ConversationKitClient {
    @JvmStatic
    var conversationUIConfig: ConversationUIConfig? = null
}
