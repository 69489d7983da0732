// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMUserService: profiles from im/users, own profile through
// im/user/update. The server keeps no IM block list, so the block list lives in this process.
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMUserService {
    private final List<V2NIMUserListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> blockList = new CopyOnWriteArrayList<>();

    V2NIMUserService() {
    }

    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            JSONArray arr = (JSONArray) ImLink.get("users", "accounts", String.join(",", accountIds));
            List<V2NIMUser> out = new ArrayList<>();
            for (int i = 0; arr != null && i < arr.length(); i++) {
                out.add(new V2NIMUser(arr.getJSONObject(i)));
            }
            return out;
        }, success, failure);
    }

    /** The stand-in keeps no local cache, so this asks the server as getUserList does. */
    public void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
            V2NIMFailureCallback failure) {
        getUserList(accountIds, success, failure);
    }

    public void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success,
            V2NIMFailureCallback failure) {
        ImLink.async(() -> {
            JSONObject user = (JSONObject) ImLink.post("user/update", new JSONObject()
                    .put("account", ImLink.account()).put("name", params.getName()).put("avatar", params.getAvatar()));
            return user == null ? null : new V2NIMUser(user);
        }, user -> {
            if (user != null) {
                for (V2NIMUserListener l : listeners) {
                    l.onUserProfileChanged(Collections.singletonList(user));
                }
            }
            if (success != null) {
                success.onSuccess(null);
            }
        }, failure);
    }

    public void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        getUserList(Collections.singletonList(accountId), users -> {
            if (!blockList.contains(accountId)) {
                blockList.add(accountId);
            }
            for (V2NIMUserListener l : listeners) {
                l.onBlockListAdded(users.isEmpty() ? null : users.get(0));
            }
            if (success != null) {
                success.onSuccess(null);
            }
        }, failure);
    }

    public void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success,
            V2NIMFailureCallback failure) {
        ImLink.runOnMain(() -> {
            blockList.remove(accountId);
            for (V2NIMUserListener l : listeners) {
                l.onBlockListRemoved(accountId);
            }
            if (success != null) {
                success.onSuccess(null);
            }
        });
    }

    public void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        List<String> copy = new ArrayList<>(blockList);
        ImLink.runOnMain(() -> success.onSuccess(copy));
    }

    public void addUserListener(V2NIMUserListener listener) {
        listeners.add(listener);
    }

    public void removeUserListener(V2NIMUserListener listener) {
        listeners.remove(listener);
    }
}
