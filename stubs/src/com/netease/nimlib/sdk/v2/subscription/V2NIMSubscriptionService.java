// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMSubscriptionService: online status of subscribed
// accounts. Subscriptions live in this process (duration in seconds); the current state comes from
// im/users, changes from "userStatus" events of the im/events poll, delivered on the main thread.
package com.netease.nimlib.sdk.v2.subscription;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMSubscriptionService {
    private final List<V2NIMSubscribeListener> listeners = new CopyOnWriteArrayList<>();
    /** account -> subscription (duration s, subscribe time ms) */
    private final Map<String, V2NIMUserStatusSubscribeResult> subscribed = new ConcurrentHashMap<>();

    V2NIMSubscriptionService() {
        ImLink.on("userStatus", event -> {
            String account = event.optString("account");
            if (!isSubscribed(account)) {
                return;
            }
            deliver(Collections.singletonList(new V2NIMUserStatus(account, event.optBoolean("online"))));
        });
    }

    private boolean isSubscribed(String account) {
        V2NIMUserStatusSubscribeResult r = subscribed.get(account);
        return r != null && r.getSubscribeTime() + r.getDuration() * 1000 > System.currentTimeMillis();
    }

    private void deliver(List<V2NIMUserStatus> statuses) {
        ImLink.runOnMain(() -> {
            for (V2NIMSubscribeListener l : listeners) {
                l.onUserStatusChanged(statuses);
            }
        });
    }

    /** Succeeds with the accounts that could not be subscribed (none here). */
    public void subscribeUserStatus(V2NIMSubscribeUserStatusOption option, V2NIMSuccessCallback<List<String>> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            long now = System.currentTimeMillis();
            for (String a : option.getAccountIds()) {
                subscribed.put(a, new V2NIMUserStatusSubscribeResult(a, option.getDuration(), now));
            }
            if (option.isImmediateSync() && !option.getAccountIds().isEmpty()) {
                JSONArray arr = (JSONArray) ImLink.get("users", "accounts", String.join(",", option.getAccountIds()));
                List<V2NIMUserStatus> now2 = new ArrayList<>();
                for (int i = 0; arr != null && i < arr.length(); i++) {
                    JSONObject u = arr.getJSONObject(i);
                    now2.add(new V2NIMUserStatus(u.optString("accountId"), u.optBoolean("online")));
                }
                deliver(now2);
            }
            return (List<String>) new ArrayList<String>();
        }, success, failure);
    }

    public void unsubscribeUserStatus(V2NIMUnsubscribeUserStatusOption option,
            V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        if (option.getAccountIds() == null || option.getAccountIds().isEmpty()) {
            subscribed.clear();
        } else {
            subscribed.keySet().removeAll(option.getAccountIds());
        }
        ImLink.runOnMain(() -> {
            if (success != null) {
                success.onSuccess(new ArrayList<>());
            }
        });
    }

    public void queryUserStatusSubscriptions(List<String> accountIds,
            V2NIMSuccessCallback<List<V2NIMUserStatusSubscribeResult>> success, V2NIMFailureCallback failure) {
        List<V2NIMUserStatusSubscribeResult> out = new ArrayList<>();
        for (String a : accountIds) {
            if (isSubscribed(a)) {
                out.add(subscribed.get(a));
            }
        }
        ImLink.runOnMain(() -> success.onSuccess(out));
    }

    public void addSubscribeListener(V2NIMSubscribeListener listener) {
        listeners.add(listener);
    }

    public void removeSubscribeListener(V2NIMSubscribeListener listener) {
        listeners.remove(listener);
    }
}
