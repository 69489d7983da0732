// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMUser, a user profile as im/users answers it.
package com.netease.nimlib.sdk.v2.user;

import org.json.JSONObject;

import java.io.Serializable;

public class V2NIMUser implements Serializable {
    private final String accountId;
    private final String name;
    private final String avatar;

    public V2NIMUser(JSONObject json) {
        accountId = json.optString("accountId");
        name = json.isNull("name") ? null : json.optString("name");
        avatar = json.isNull("avatar") ? null : json.optString("avatar");
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
