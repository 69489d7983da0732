// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMFriend. The server keeps no IM friend list (the app's
// relations live in its HTTP API), so only the type the kit names is here.
package com.netease.nimlib.sdk.v2.friend;

public class V2NIMFriend {
    private final String accountId;

    public V2NIMFriend(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
