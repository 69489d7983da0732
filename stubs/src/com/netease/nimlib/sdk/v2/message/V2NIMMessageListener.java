// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMMessageListener (the callbacks the stand-in raises).
package com.netease.nimlib.sdk.v2.message;

import java.util.List;

public interface V2NIMMessageListener {
    void onReceiveMessages(List<V2NIMMessage> messages);

    default void onSendMessage(V2NIMMessage message) {
    }
}
