// Stand-in for Geetest OneLogin's OneLoginHelper (one-key sign-in SDK, vendor AAR, not served
// here). Sign-in is a service that is not rebuilt: there is no carrier network to ask for the
// number, so this install's SIM is a token kept in the app's preferences (the same install gives
// the same token, which the backend maps to one account). A token request answers once on the
// main thread through onResult, as the SDK documents: status 200 with process_id, token and
// authcode after init and register, otherwise an error status with errorCode and msg.
package com.geetest.onelogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private boolean registered;
    private boolean logEnable;
    private int connectTimeout;
    private int readTimeout;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        this.logEnable = enable;
        return this;
    }

    public OneLoginHelper setRequestTimeout(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        this.appId = appId;
        return this;
    }

    /** Starts the SDK for this app id (the SDK pre-fetches the number here). */
    public void register(String appId) {
        this.appId = appId;
        this.registered = context != null;
    }

    /** Whether a token request can be answered at once. */
    public boolean isPreGetTokenResultValidate() {
        return registered;
    }

    public void requestToken(OneLoginThemeConfig themeConfig,
                             final AbstractOneLoginListener listener) {
        final JSONObject result = new JSONObject();
        try {
            if (!registered) {
                result.put("status", 500);
                result.put("errorCode", "-20200");
                result.put("msg", "OneLogin is not registered");
            } else {
                String processId = UUID.randomUUID().toString().replace("-", "");
                result.put("status", 200);
                result.put("process_id", processId);
                result.put("app_id", appId);
                result.put("token", simToken());
                result.put("authcode", processId.substring(0, 16));
                result.put("operator", "CM");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> listener.onResult(result));
    }

    /** Closes the authorisation page (none is shown by the stand-in). */
    public void dismissAuthActivity() {
    }

    private String simToken() {
        SharedPreferences prefs = context.getSharedPreferences("onelogin_stand_in",
                Context.MODE_PRIVATE);
        String token = prefs.getString("sim_token", null);
        if (token == null) {
            token = "ol-" + UUID.randomUUID();
            prefs.edit().putString("sim_token", token).apply();
        }
        return token;
    }
}
