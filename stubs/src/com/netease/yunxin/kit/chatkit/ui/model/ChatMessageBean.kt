// Stand-in for the NetEase IM UIKit (chatkit-ui): ChatMessageBean, one row of the chat page's message list.
package com.netease.yunxin.kit.chatkit.ui.model

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

class ChatMessageBean(val messageData: IMMessageInfo) {
    val message: V2NIMMessage
        get() = messageData.message

    val senderId: String?
        get() = message.senderId

    /** The view type of the row: the custom attachment type, else the SDK message type value. */
    val viewType: Int
        get() = (messageData.attachment as? com.netease.yunxin.kit.chatkit.model.CustomAttachment)?.type
            ?: message.messageType.value
}
