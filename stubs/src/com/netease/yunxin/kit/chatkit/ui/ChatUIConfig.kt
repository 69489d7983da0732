// Stand-in for the NetEase IM UIKit (chatkit-ui): ChatUIConfig, what an app sets on the chat page (ChatKitClient.setChatUIConfig).
package com.netease.yunxin.kit.chatkit.ui

import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener

class ChatUIConfig {
    @JvmField
    var messageItemClickListener: IMessageItemClickListener? = null
}
