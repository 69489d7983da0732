// Stand-in for the NetEase IM UIKit (chatkit): IMMessageInfo, a message with its custom attachment parsed (ChatCustomMsgFactory).
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment
import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory

class IMMessageInfo(val message: V2NIMMessage) {
    /** The parsed CustomAttachment when its type is registered, else the SDK's raw attachment. */
    val attachment: V2NIMMessageAttachment? by lazy {
        ChatCustomMsgFactory.customParse?.parse(message.attachment?.raw) ?: message.attachment
    }
}
