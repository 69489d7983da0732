/*
 * Keeps a process-wide static cache of account IDs last reported online and passes user status
 * events on to registered listeners. init registers one internal listener with EventSubscribeRepo,
 * guarded by hasInit, and onDestroy unregisters it and clears all state. Subscribing first drops
 * the given IDs from the cache, so they read as offline until a status event arrives. Each event
 * updates the cache before it is forwarded, so listeners querying isOnlineSubscribe see the new
 * state. The set and list are plain HashSet and ArrayList with no synchronization.
 */
package com.netease.yunxin.kit.chatkit;

import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.repo.EventSubscribeRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OnlineStatusManager {


    private static final String TAG = "OnlineStatusManager";
    /**
     * 监听用户在线状态的有效期。
     */
    private static final long SUBSCRIBE_INTERVAL = 30 * 24 * 3600L;
    // 在线状态类型为1表示已登录
    private static final int LOGIN_STATUS = 1;
    // 单次最大订阅关注人在线状态的数量
    private static final int SUBSCRIBE_COUNT_LIMIT = 100;
    // 最大订阅关注人的数量
    private static final int MAX_SUBSCRIBE_COUNT = 3000;

    /**
     * IDs whose most recent status event had type 1. Entries are removed on other types, on
     * subscribe or unsubscribe, and by onDestroy.
     */
    private static Set<String> onlineAccounts = new HashSet<>();
    /**
     * Ensures the internal listener is registered with the repository once until onDestroy resets
     * it.
     */
    private static boolean hasInit = false;

    /**
     * Listeners may appear more than once, and a listener added twice is notified twice per event;
     * remove drops only its first occurrence.
     */
    private static List<V2NIMSubscribeListener> onlineUserListeners = new ArrayList<>();

    /**
     * The single listener registered with EventSubscribeRepo; it is the only writer that adds to
     * onlineAccounts.
     */
    private static V2NIMSubscribeListener onlineListener = new V2NIMSubscribeListener() {
        @Override
        public void onUserStatusChanged(List<V2NIMUserStatus> statuses) {
            // Empty or null batches are dropped and not forwarded to any listener.
            if (statuses == null || statuses.isEmpty()) {
                return;
            }
            ALog.i("ChatKit", TAG, "onlineListener onUserStatusChanged");
            for (V2NIMUserStatus v2NIMUserStatus : statuses) {
                if (v2NIMUserStatus == null) {
                    continue;
                }
                ALog.i(
                        "ChatKit",
                        TAG,
                        "onlineListener onUserStatusChanged:"
                                + v2NIMUserStatus.getAccountId()
                                + ",isOnline:"
                                + (v2NIMUserStatus.getStatusType() == 1)
                                + ",clientType:"
                                + v2NIMUserStatus.getClientType());
                // Status type 1 marks the account online, as the login-status constant notes; any
                // other type removes it.
                if (v2NIMUserStatus.getStatusType() == 1) {
                    onlineAccounts.add(v2NIMUserStatus.getAccountId());
                } else {
                    onlineAccounts.remove(v2NIMUserStatus.getAccountId());
                }
            }
            // The original list, including any null entries skipped above, is forwarded to every
            // listener after the cache is updated.
            for (V2NIMSubscribeListener listener : onlineUserListeners) {
                listener.onUserStatusChanged(statuses);
            }
        }
    };

    /**
     * Registering a listener also lazily registers the internal listener with the repository.
     */
    public static void addUserOnlineListener(V2NIMSubscribeListener listener) {
        init();
        onlineUserListeners.add(listener);
    }

    /**
     * Passes straight through to the repository without touching the local cache.
     */
    public static void checkOnlineSubscribe(
            List<String> accountIds, FetchCallback<List<V2NIMUserStatusSubscribeResult>> callback) {
        EventSubscribeRepo.queryUserStatusSubscriptions(accountIds, callback);
    }

    /**
     * Clears only the forwarding listeners; the cache and the repository registration stay in
     * place.
     */
    public static void clearUserOnlineSubscribe() {
        ALog.i("ChatKit", TAG, "clearFriendOnlineSubscribe");
        onlineUserListeners.clear();
    }


    /**
     * Repeated calls do nothing until onDestroy sets hasInit back to false.
     */
    public static void init() {
        if (hasInit) {
            return;
        }
        EventSubscribeRepo.addSubscribeListener(onlineListener);
        hasInit = true;
    }

    /**
     * False both for offline accounts and for accounts that have had no status event since being
     * subscribed.
     */
    public static boolean isOnlineSubscribe(String accountId) {
        return onlineAccounts.contains(accountId);
    }

    /**
     * Full reset, so the next init or subscribe registers the internal listener again.
     */
    public static void onDestroy() {
        EventSubscribeRepo.removeSubscribeListener(onlineListener);
        hasInit = false;
        onlineUserListeners.clear();
        onlineAccounts.clear();
    }

    public static void removeUserOnlineListener(V2NIMSubscribeListener listener) {
        onlineUserListeners.remove(listener);
    }

    /**
     * A null or empty ID list returns before the listener is added, so nothing is registered. The
     * IDs are sent in batches of at most 100, for example 250 IDs give subList ranges 0–100,
     * 100–200 and 200–250.
     */
    public static void subscribeUserStatus(List<String> accountIds, V2NIMSubscribeListener listener) {
        if (accountIds == null || accountIds.isEmpty()) {
            return;
        }
        if (listener != null) {
            onlineUserListeners.add(listener);
        }
        for (int i = 0; i < accountIds.size(); i += SUBSCRIBE_COUNT_LIMIT) {
            // Trace for size 250 at i = 200: 300 exceeds 250, so the count is 250 − 200 = 50.
            int subscribeCount =
                    i + SUBSCRIBE_COUNT_LIMIT <= accountIds.size()
                            ? SUBSCRIBE_COUNT_LIMIT
                            : accountIds.size() - i;
            // subList is a view over the caller's list, not a copy.
            List<String> subscribeAccounts = accountIds.subList(i, i + subscribeCount);
            subscribeUserStatus(subscribeAccounts);
        }
    }

    /**
     * IDs leave the cache at once, before the server confirms; a null list throws
     * NullPointerException in the loop.
     */
    public static void unsubscribeUserStatus(List<String> accountIds) {
        for (String accountId : accountIds) {
            onlineAccounts.remove(accountId);
        }
        EventSubscribeRepo.unsubscribeUserStatus(
                new V2NIMUnsubscribeUserStatusOption(accountIds),
                new FetchCallback<List<String>>() {
                    @Override
                    public void onError(int errorCode, @Nullable String errorMsg) {
                        ALog.e(
                                "ChatKit",
                                TAG,
                                "unsubscribeTeamMemberOnline error, errorCode:"
                                        + errorCode
                                        + ", errorMsg:"
                                        + errorMsg);
                    }

                    @Override
                    public void onSuccess(@Nullable List<String> data) {
                        // A non-empty result is logged as accounts that could not be unsubscribed;
                        // no local state is changed.
                        if (data != null && data.size() > 0) {
                            ALog.e(
                                    "ChatKit",
                                    TAG,
                                    "unsubscribeTeamMemberOnline fail account, data size:" + data.size());
                        } else {
                            ALog.i("ChatKit", TAG, "unsubscribeTeamMemberOnline success");
                        }
                    }
                });
    }

    /**
     * Unbatched overload: it sends the whole list in one request, and the batching overload relies
     * on it for each slice.
     */
    public static void subscribeUserStatus(List<String> accountIds) {
        init();
        ALog.i(
                "ChatKit",
                TAG,
                "subscribeUserStatus accountSize:" + accountIds.size() + ",onlineAccountSize=" + onlineAccounts.size());
        StringBuilder stringBuilder = new StringBuilder();
        for (String accountId : accountIds) {
            // Clearing the ID first means it reads as offline until a fresh status event re-adds
            // it.
            onlineAccounts.remove(accountId);
            stringBuilder.append(accountId).append(",");
        }
        ALog.i("ChatKit", TAG, "subscribeUserStatus accountList:" + stringBuilder);
        EventSubscribeRepo.subscribeUserStatus(
                new V2NIMSubscribeUserStatusOption(accountIds, SUBSCRIBE_INTERVAL, true),
                new FetchCallback<List<String>>() {
                    @Override
                    public void onError(int errorCode, @Nullable String errorMsg) {
                        ALog.e(
                                "ChatKit",
                                TAG,
                                "subscribeTeamMemberOnline error, errorCode:"
                                        + errorCode
                                        + ", errorMsg:"
                                        + errorMsg);
                    }

                    @Override
                    public void onSuccess(@Nullable List<String> data) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // The returned list is logged; a non-empty list is treated as accounts
                        // whose subscription failed.
                        for (String account : data) {
                            stringBuilder.append(account).append(",");
                        }
                        if (!data.isEmpty()) {
                            ALog.e(
                                    "ChatKit",
                                    TAG,
                                    "subscribeUserStatus onSuccess fail account, accountList:" + stringBuilder);
                        } else {
                            ALog.i("ChatKit", TAG, "subscribeEvent success");
                        }
                    }
                });
    }
}
