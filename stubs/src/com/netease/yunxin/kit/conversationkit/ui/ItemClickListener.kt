// Stand-in for the NetEase IM UIKit (conversationkit-ui): ItemClickListener, what an app is told when a conversation row or its
// avatar is clicked; true means the app handled it, false lets the list open the chat page.
package com.netease.yunxin.kit.conversationkit.ui

import android.content.Context
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean

interface ItemClickListener {
    fun onClick(context: Context?, data: ConversationBean?, position: Int): Boolean = false

    fun onAvatarClick(context: Context?, data: ConversationBean?, position: Int): Boolean = false
}
