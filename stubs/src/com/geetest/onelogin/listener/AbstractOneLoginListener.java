// Stand-in for Geetest OneLogin's AbstractOneLoginListener (one-key sign-in SDK, vendor AAR, not
// served here): receives the JSON result of a token request.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);
}
