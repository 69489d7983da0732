// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMMessageService: P2P send (im/message/send), history
// (im/message/list) and received messages from the im/events poll, all answered on the main thread.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMMessageService {
    private final List<V2NIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    V2NIMMessageService() {
        ImLink.on("message", event -> {
            // also the account's own messages that the server sent for it (greetings, quick replies)
            V2NIMMessage m = new V2NIMMessage(event.optJSONObject("message"));
            List<V2NIMMessage> list = Collections.singletonList(m);
            ImLink.runOnMain(() -> {
                for (V2NIMMessageListener l : listeners) {
                    l.onReceiveMessages(list);
                }
            });
        });
    }

    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
            V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
            V2NIMProgressCallback progress) {
        ImLink.async(() -> {
            JSONObject body = new JSONObject()
                    .put("senderId", ImLink.account())
                    .put("receiverId", V2NIMConversationIdUtil.conversationTargetId(conversationId))
                    .put("messageType", message.getMessageType().getValue())
                    .put("text", message.getText())
                    .put("attachment", message.getAttachment() == null ? null : message.getAttachment().getRaw())
                    .put("serverExtension", message.getServerExtension());
            if (ImLink.account() == null) {
                throw new ImLink.Failure(102, "not logged in");
            }
            return new V2NIMMessage((JSONObject) ImLink.post("message/send", body));
        }, sent -> {
            if (progress != null) {
                progress.onProgress(100);
            }
            for (V2NIMMessageListener l : listeners) {
                l.onSendMessage(sent);
            }
            if (success != null) {
                success.onSuccess(new V2NIMSendMessageResult(sent));
            }
        }, failure);
    }

    /** History of a P2P conversation, newest first (DESC) or oldest first (ASC). */
    public void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            long before = option.getAnchorMessage() != null ? option.getAnchorMessage().getCreateTime() : option.getEndTime();
            JSONArray arr = (JSONArray) ImLink.get("message/list", "account", ImLink.account(),
                    "peer", V2NIMConversationIdUtil.conversationTargetId(option.getConversationId()),
                    "limit", option.getLimit(), "before", before);
            List<V2NIMMessage> out = new ArrayList<>();
            for (int i = 0; arr != null && i < arr.length(); i++) {
                out.add(new V2NIMMessage(arr.getJSONObject(i)));
            }
            if (option.getDirection() == com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC) {
                Collections.reverse(out);
            }
            return out;
        }, success, failure);
    }

    /** Clears the history of one conversation (the conversation itself stays). */
    public void clearHistoryMessage(V2NIMClearHistoryMessageOption option, V2NIMSuccessCallback<Void> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            ImLink.post("conversation/delete", new JSONObject().put("account", ImLink.account())
                    .put("conversationIds", new JSONArray().put(option.getConversationId()))
                    .put("clearMessages", true));
            return (Void) null;
        }, success, failure);
    }

    public void addMessageListener(V2NIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(V2NIMMessageListener listener) {
        listeners.remove(listener);
    }
}
