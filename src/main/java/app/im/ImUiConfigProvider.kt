package app.im

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.custom.ChatConfigManager
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig

/**
 * Sets up the IM UIKit for the app and reports the result through [UIKitInitAdapter]. The IM SDK
 * stand-in needs no set-up of its own (its services start on first use), so initialising reports
 * success at once; the chat page configuration follows after login. The conversation list and the
 * chat page hand their clicks to the listeners [ImManager] built.
 */
object ImUiConfigProvider {

    fun installAndInitialize(imManager: ImManager) {
        ConversationKitClient.conversationUIConfig =
            ConversationUIConfig().apply { itemClickListener = imManager.conversationClickListener }
        ChatKitClient.chatUIConfig = ChatUIConfig().apply { messageItemClickListener = imManager.messageItemClickListener }
        UIKitInitAdapter.notifySuccess()
    }

    /** The chat pages' settings, applied once the IM login is done. */
    fun applyAfterInitialized() {
        // Read receipts are not shown in the app's chat pages; a revoked message leaves a local
        // tip in its place.
        ChatConfigManager.showReadStatus = false
        ChatConfigManager.enableInsertLocalMsgWhenRevoke = true
    }

    /** The chat kit copy in the app has no message interceptor hook: messages pass unchanged. */
    fun registerMessageInterceptors() {
    }

    /** The chat kit copy in the app sizes its message views itself. */
    fun registerAdaptiveHeight() {
    }
}
