// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMKickedOfflineDetail.
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMKickedOfflineDetail {
    private final int reason;
    private final String reasonDesc;

    public V2NIMKickedOfflineDetail(int reason, String reasonDesc) {
        this.reason = reason;
        this.reasonDesc = reasonDesc;
    }

    public int getReason() {
        return reason;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }
}
