// Stand-in for the NetEase IM UIKit (chatkit-ui): ChatMessageViewHolderUIOptions, the UI options a message row applies.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class ChatMessageViewHolderUIOptions {
    public final MessageStatusUIOption messageStatusUIOption;

    private ChatMessageViewHolderUIOptions(MessageStatusUIOption messageStatusUIOption) {
        this.messageStatusUIOption = messageStatusUIOption;
    }

    /** A builder that starts from the given options. */
    public static Builder wrapExitsOptions(ChatMessageViewHolderUIOptions options) {
        Builder b = new Builder();
        if (options != null) {
            b.status = options.messageStatusUIOption;
        }
        return b;
    }

    public static final class Builder {
        private MessageStatusUIOption status;

        public Builder messageStatusUIOption(MessageStatusUIOption option) {
            this.status = option;
            return this;
        }

        public ChatMessageViewHolderUIOptions build() {
            return new ChatMessageViewHolderUIOptions(status == null ? new MessageStatusUIOption() : status);
        }
    }
}
