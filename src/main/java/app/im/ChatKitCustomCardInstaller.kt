package app.im

import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory
import com.netease.yunxin.kit.chatkit.ui.custom.CallInfoAttachment
import com.netease.yunxin.kit.chatkit.ui.custom.CustomTipsAttachment
import com.netease.yunxin.kit.chatkit.ui.custom.GiftAttachment
import com.netease.yunxin.kit.chatkit.ui.custom.RichTextAttachment

/** Registers the app's custom message cards with the chat kit, each under its attachment type. */
object ChatKitCustomCardInstaller {

    fun install() {
        ChatCustomMsgFactory.addCustomAttach(102, RichTextAttachment::class.java)
        ChatCustomMsgFactory.addCustomAttach(1001, GiftAttachment::class.java)
        ChatCustomMsgFactory.addCustomAttach(1002, CallInfoAttachment::class.java)
        ChatCustomMsgFactory.addCustomAttach(1003, CustomTipsAttachment::class.java)
    }
}
