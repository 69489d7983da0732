// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMChatroomClient, one chatroom connection. Entering and
// leaving go to im/chatroom/enter and im/chatroom/leave as the logged-in IM account.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class V2NIMChatroomClient {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, V2NIMChatroomClient> CLIENTS = new ConcurrentHashMap<>();
    private static final List<V2NIMChatroomClient> ENTERED = new CopyOnWriteArrayList<>();

    static {
        ImLink.on("chatroomMessage", event -> {
            String roomId = event.optString("roomId");
            V2NIMChatroomMessage m = new V2NIMChatroomMessage(roomId, event.optJSONObject("message"));
            if (m.isSelf()) {
                return;
            }
            List<V2NIMChatroomMessage> list = Collections.singletonList(m);
            for (V2NIMChatroomClient c : ENTERED) {
                if (roomId.equals(c.roomId)) {
                    ImLink.runOnMain(() -> {
                        for (V2NIMChatroomListener l : c.service.listeners) {
                            l.onReceiveMessages(list);
                        }
                    });
                }
            }
        });
        ImLink.on("chatroomMember", event -> {
            String roomId = event.optString("roomId");
            String account = event.optString("account");
            boolean entered = event.optBoolean("entered");
            for (V2NIMChatroomClient c : ENTERED) {
                if (roomId.equals(c.roomId)) {
                    ImLink.runOnMain(() -> {
                        for (V2NIMChatroomListener l : c.service.listeners) {
                            if (entered) {
                                l.onChatroomMemberEnter(new V2NIMChatroomMember(roomId, account));
                            } else {
                                l.onChatroomMemberExit(account);
                            }
                        }
                    });
                }
            }
        });
    }

    private final int instanceId = NEXT_ID.getAndIncrement();
    private final V2NIMChatroomService service = new V2NIMChatroomService(this);
    volatile String roomId;
    private volatile V2NIMChatroomInfo info;

    private V2NIMChatroomClient() {
    }

    public static V2NIMChatroomClient newInstance() {
        V2NIMChatroomClient c = new V2NIMChatroomClient();
        CLIENTS.put(c.instanceId, c);
        return c;
    }

    public static V2NIMChatroomClient getInstance(int instanceId) {
        return CLIENTS.get(instanceId);
    }

    public static void destroyInstance(int instanceId) {
        V2NIMChatroomClient c = CLIENTS.remove(instanceId);
        if (c != null) {
            ENTERED.remove(c);
        }
    }

    public int getInstanceId() {
        return instanceId;
    }

    public V2NIMChatroomService getChatroomService() {
        return service;
    }

    public V2NIMChatroomInfo getChatroomInfo() {
        return info;
    }

    /** params: not read by the stand-in (the logged-in IM account enters). */
    public void enter(String roomId, Object params, V2NIMSuccessCallback<V2NIMChatroomInfo> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            if (ImLink.account() == null) {
                throw new ImLink.Failure(102, "not logged in");
            }
            JSONObject room = (JSONObject) ImLink.post("chatroom/enter",
                    new JSONObject().put("roomId", roomId).put("account", ImLink.account()));
            // in the room from here: a member event may come before the success callback runs
            this.roomId = roomId;
            if (!ENTERED.contains(this)) {
                ENTERED.add(this);
            }
            return new V2NIMChatroomInfo(room.optString("roomId", roomId), room.optString("name"),
                    room.optJSONArray("members") == null ? 0 : room.optJSONArray("members").length());
        }, entered -> {
            this.info = entered;
            if (success != null) {
                success.onSuccess(entered);
            }
        }, failure);
    }

    public void exit() {
        String left = roomId;
        roomId = null;
        ENTERED.remove(this);
        if (left != null) {
            ImLink.async(() -> ImLink.post("chatroom/leave",
                    new JSONObject().put("roomId", left).put("account", ImLink.account())), null, null);
        }
    }
}
