// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMChatroomService of one V2NIMChatroomClient: sends to
// im/chatroom/send; the room's messages and members reach its listeners on the main thread.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMChatroomService {
    final List<V2NIMChatroomListener> listeners = new CopyOnWriteArrayList<>();
    private final V2NIMChatroomClient client;

    V2NIMChatroomService(V2NIMChatroomClient client) {
        this.client = client;
    }

    public void sendMessage(V2NIMChatroomMessage message, Object params,
            V2NIMSuccessCallback<V2NIMChatroomMessage> success, V2NIMFailureCallback failure) {
        String roomId = client.roomId;
        ImLink.async(() -> {
            if (roomId == null) {
                throw new ImLink.Failure(1000, "not in a chatroom");
            }
            JSONObject stored = (JSONObject) ImLink.post("chatroom/send", new JSONObject().put("roomId", roomId)
                    .put("senderId", ImLink.account()).put("messageType", message.getMessageType().getValue())
                    .put("text", message.getText())
                    .put("attachment", message.getAttachment() == null ? null : message.getAttachment().getRaw()));
            return new V2NIMChatroomMessage(roomId, stored);
        }, sent -> {
            for (V2NIMChatroomListener l : listeners) {
                l.onSendMessage(sent);
            }
            if (success != null) {
                success.onSuccess(sent);
            }
        }, failure);
    }

    public void addChatroomListener(V2NIMChatroomListener listener) {
        listeners.add(listener);
    }

    public void removeChatroomListener(V2NIMChatroomListener listener) {
        listeners.remove(listener);
    }
}
