// Stand-in for the ZX device-id SDK's PermissionCallback (vendor SDK, not served here): the
// outcome of ZXApi.checkPermission.
package com.zx.sdk.api;

public interface PermissionCallback {
    void onAuthorized();

    void onUnauthorized();
}
