// Stand-in for the NetEase IM UIKit (chatkit-ui): ChatKitClient, where an app plugs into the chat page: its UI config and the
// view holder classes of its custom message types (constructor (ChatBaseMessageViewHolderBinding, int)).
package com.netease.yunxin.kit.chatkit.ui

import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder

object ChatKitClient {
    private val customViewHolders = HashMap<Int, Class<out FunChatBaseMessageViewHolder>>()

    @JvmStatic
    var chatUIConfig: ChatUIConfig? = null

    @JvmStatic
    fun addCustomViewHolder(type: Int, viewHolderClass: Class<out FunChatBaseMessageViewHolder>) {
        customViewHolders[type] = viewHolderClass
    }

    @JvmStatic
    fun getCustomViewHolder(type: Int): Class<out FunChatBaseMessageViewHolder>? = customViewHolders[type]
}
