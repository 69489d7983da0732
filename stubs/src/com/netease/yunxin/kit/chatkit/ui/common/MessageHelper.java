// Stand-in for the NetEase IM UIKit (chatkit-ui): MessageHelper.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class MessageHelper {
    /** True when the message came from the other side. */
    public static boolean isReceivedMessage(ChatMessageBean data) {
        return data != null && !data.getMessage().isSelf();
    }
}
