// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMConversationService: the conversation list with unread
// counts (im/conversations), clearing (im/conversation/clearUnread) and deleting
// (im/conversation/delete); changes come from the im/events poll. Callbacks run on the main thread.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMConversationService {
    private final List<V2NIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    /** unread count per conversation id, as last heard from the server */
    private final Map<String, Integer> unread = new ConcurrentHashMap<>();

    V2NIMConversationService() {
        ImLink.on("conversation", event -> {
            V2NIMConversation c = new V2NIMConversation(event.optJSONObject("conversation"));
            unread.put(c.getConversationId(), c.getUnreadCount());
            int total = total();
            List<V2NIMConversation> list = Collections.singletonList(c);
            ImLink.runOnMain(() -> {
                for (V2NIMConversationListener l : listeners) {
                    l.onConversationChanged(list);
                    l.onTotalUnreadCountChanged(total);
                }
            });
        });
    }

    private int total() {
        int sum = 0;
        for (int n : unread.values()) {
            sum += n;
        }
        return sum;
    }

    private List<V2NIMConversation> fetch() throws Exception {
        JSONArray arr = (JSONArray) ImLink.get("conversations", "account", ImLink.account());
        List<V2NIMConversation> out = new ArrayList<>();
        unread.clear();
        for (int i = 0; arr != null && i < arr.length(); i++) {
            V2NIMConversation c = new V2NIMConversation(arr.getJSONObject(i));
            unread.put(c.getConversationId(), c.getUnreadCount());
            out.add(c);
        }
        return out;
    }

    /** Newest first; offset is the index to start at, the next offset comes back in the result. */
    public void getConversationList(long offset, int limit, V2NIMSuccessCallback<V2NIMConversationResult> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            List<V2NIMConversation> all = fetch();
            int from = (int) Math.min(offset, all.size());
            int to = Math.min(all.size(), from + Math.max(limit, 0));
            return new V2NIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to)));
        }, success, failure);
    }

    public void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            for (V2NIMConversation c : fetch()) {
                if (c.getConversationId().equals(conversationId)) {
                    return c;
                }
            }
            throw new ImLink.Failure(404, "no conversation " + conversationId);
        }, success, failure);
    }

    /** Sum of the unread counts of the given conversations. */
    public void getUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Integer> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            int sum = 0;
            for (V2NIMConversation c : fetch()) {
                if (conversationIds.contains(c.getConversationId())) {
                    sum += c.getUnreadCount();
                }
            }
            return sum;
        }, success, failure);
    }

    /** Last known total; getConversationList or a change event refreshes it. */
    public int getTotalUnreadCount() {
        return total();
    }

    public void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Void> success,
            V2NIMFailureCallback failure) {
        clear(conversationIds, success, failure);
    }

    public void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        clear(Collections.emptyList(), success, failure);
    }

    private void clear(List<String> ids, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            ImLink.post("conversation/clearUnread", new JSONObject().put("account", ImLink.account())
                    .put("conversationIds", new JSONArray(ids)));
            // read, not gone: the conversations stay known (a later delete-all needs them)
            for (String id : ids.isEmpty() ? new ArrayList<>(unread.keySet()) : ids) {
                unread.computeIfPresent(id, (k, n) -> 0);
            }
            return (Void) null;
        }, ok -> {
            int total = total();
            for (V2NIMConversationListener l : listeners) {
                l.onTotalUnreadCountChanged(total);
            }
            if (success != null) {
                success.onSuccess(null);
            }
        }, failure);
    }

    public void deleteConversation(String conversationId, boolean clearMessage, V2NIMSuccessCallback<Void> success,
            V2NIMFailureCallback failure) {
        deleteConversationListByIds(Collections.singletonList(conversationId), clearMessage, success, failure);
    }

    /** An empty list deletes every conversation of the account. */
    public void deleteConversationListByIds(List<String> conversationIds, boolean clearMessage,
            V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            ImLink.post("conversation/delete", new JSONObject().put("account", ImLink.account())
                    .put("conversationIds", new JSONArray(conversationIds)).put("clearMessages", clearMessage));
            List<String> gone = new ArrayList<>(conversationIds.isEmpty() ? unread.keySet() : conversationIds);
            unread.keySet().removeAll(gone);
            return gone;
        }, gone -> {
            int total = total();
            for (V2NIMConversationListener l : listeners) {
                l.onConversationDeleted(gone);
                l.onTotalUnreadCountChanged(total);
            }
            if (success != null) {
                success.onSuccess(null);
            }
        }, failure);
    }

    public void addConversationListener(V2NIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2NIMConversationListener listener) {
        listeners.remove(listener);
    }
}
