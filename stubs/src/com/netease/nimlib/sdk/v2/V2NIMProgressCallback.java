// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMProgressCallback (upload progress of a message, 0..100).
package com.netease.nimlib.sdk.v2;

public interface V2NIMProgressCallback {
    void onProgress(int progress);
}
