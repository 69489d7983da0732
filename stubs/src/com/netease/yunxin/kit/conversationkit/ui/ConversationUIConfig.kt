// Stand-in for the NetEase IM UIKit (conversationkit-ui): ConversationUIConfig, what an app sets on the conversation list
// (ConversationKitClient.conversationUIConfig): click listener and view-holder factory.
package com.netease.yunxin.kit.conversationkit.ui

class ConversationUIConfig {
    @JvmField
    var itemClickListener: ItemClickListener? = null

    @JvmField
    var conversationFactory: IConversationFactory? = null
}
