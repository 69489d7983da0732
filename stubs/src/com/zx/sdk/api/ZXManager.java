// Stand-in for the ZX device-id SDK's ZXManager (vendor SDK, not served here): makes the SDK
// object for an app id.
package com.zx.sdk.api;

public final class ZXManager {

    private ZXManager() {
    }

    public static ZXApi newSDK(String appId) {
        return new ZXApi(appId);
    }
}
