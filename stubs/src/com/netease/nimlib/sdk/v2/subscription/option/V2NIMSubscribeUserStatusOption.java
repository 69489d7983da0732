// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMSubscribeUserStatusOption.
package com.netease.nimlib.sdk.v2.subscription.option;

import java.util.List;

public class V2NIMSubscribeUserStatusOption {
    private final List<String> accountIds;
    private final long duration;
    private final boolean immediateSync;

    public V2NIMSubscribeUserStatusOption(List<String> accountIds, long duration, boolean immediateSync) {
        this.accountIds = accountIds;
        this.duration = duration;
        this.immediateSync = immediateSync;
    }

    public List<String> getAccountIds() {
        return accountIds;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isImmediateSync() {
        return immediateSync;
    }
}
