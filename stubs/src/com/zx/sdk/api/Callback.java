// Stand-in for the ZX device-id SDK's Callback (vendor SDK, not served here): the outcome of an
// id request.
package com.zx.sdk.api;

public interface Callback {
    void onSuccess(String oaid);

    void onFailed(int code, String message);
}
