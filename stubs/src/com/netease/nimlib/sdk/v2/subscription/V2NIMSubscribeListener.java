// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMSubscribeListener.
package com.netease.nimlib.sdk.v2.subscription;

import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;

import java.util.List;

public interface V2NIMSubscribeListener {
    void onUserStatusChanged(List<V2NIMUserStatus> statuses);
}
