// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMNotificationService: custom notifications pushed by
// stubs/server arrive through the im/events poll and reach the listeners on the main thread;
// sending goes to im/notification/send.
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMNotificationService {
    private final List<V2NIMNotificationListener> listeners = new CopyOnWriteArrayList<>();

    V2NIMNotificationService() {
        ImLink.on("customNotification", event -> {
            List<V2NIMCustomNotification> list = Collections.singletonList(
                    new V2NIMCustomNotification(event.optJSONObject("notification")));
            ImLink.runOnMain(() -> {
                for (V2NIMNotificationListener l : listeners) {
                    l.onReceiveCustomNotifications(list);
                }
            });
        });
    }

    public void sendCustomNotification(String conversationId, String content, Object params,
            V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            ImLink.post("notification/send", new JSONObject().put("senderId", ImLink.account())
                    .put("receiverId", V2NIMConversationIdUtil.conversationTargetId(conversationId))
                    .put("content", content));
            return (Void) null;
        }, success, failure);
    }

    public void addNotificationListener(V2NIMNotificationListener listener) {
        listeners.add(listener);
    }

    public void removeNotificationListener(V2NIMNotificationListener listener) {
        listeners.remove(listener);
    }
}
