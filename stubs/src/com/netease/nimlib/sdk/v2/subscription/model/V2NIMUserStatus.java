// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMUserStatus (statusType 1 online, 2 offline).
package com.netease.nimlib.sdk.v2.subscription.model;

public class V2NIMUserStatus {
    private final String accountId;
    private final int statusType;

    public V2NIMUserStatus(String accountId, boolean online) {
        this.accountId = accountId;
        this.statusType = online ? 1 : 2;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getStatusType() {
        return statusType;
    }

    /** The server does not tell the device kind; 1 (Android) stands for any. */
    public int getClientType() {
        return 1;
    }
}
