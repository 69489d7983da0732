package app.im

import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.custom.CallInfoAttachment
import com.netease.yunxin.kit.chatkit.ui.custom.CustomTipsAttachment
import com.netease.yunxin.kit.chatkit.ui.custom.GiftAttachment
import com.netease.yunxin.kit.chatkit.ui.custom.RichTextAttachment
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatCustomCallInfoMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatCustomTipsMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatGiftMessageViewHolder

/** Registers the app's custom message cards with the chat kit, each under its attachment type. */
object ChatKitCustomCardInstaller {

    fun install() {
        ChatCustomMsgFactory.addCustomAttach(102, RichTextAttachment::class.java)
        ChatCustomMsgFactory.addCustomAttach(1001, GiftAttachment::class.java)
        ChatCustomMsgFactory.addCustomAttach(1002, CallInfoAttachment::class.java)
        ChatCustomMsgFactory.addCustomAttach(1003, CustomTipsAttachment::class.java)
        ChatKitClient.addCustomViewHolder(1001, ChatGiftMessageViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(1002, ChatCustomCallInfoMessageViewHolder::class.java)
        ChatKitClient.addCustomViewHolder(1003, ChatCustomTipsMessageViewHolder::class.java)
    }
}
