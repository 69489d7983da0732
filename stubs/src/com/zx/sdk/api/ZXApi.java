// Stand-in for the ZX device-id SDK's ZXApi (vendor SDK, not served here): a service that is not
// rebuilt. checkPermission answers whether the app holds the phone-state permission that device
// ids are read with.
package com.zx.sdk.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class ZXApi {

    private final String appId;
    private Context context;

    ZXApi(String appId) {
        this.appId = appId;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void checkPermission(Activity activity, PermissionCallback callback) {
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            callback.onAuthorized();
        } else {
            callback.onUnauthorized();
        }
    }

    /** Answers with this install's id (made once, kept in the app's preferences). */
    public void getOpenID(Callback callback, Context context) {
        android.content.SharedPreferences prefs =
                context.getSharedPreferences("zx_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("open_id", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("open_id", id).apply();
        }
        callback.onSuccess(id);
    }
}
