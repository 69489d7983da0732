// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMFailureCallback.
package com.netease.nimlib.sdk.v2;

public interface V2NIMFailureCallback {
    void onFailure(V2NIMError error);
}
