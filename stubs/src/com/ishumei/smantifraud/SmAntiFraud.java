// Stand-in for ishumei SmAntiFraud (anti-fraud device-id SDK, vendor AAR, not served here): a
// service that is not rebuilt. create() gives this install a device id (kept in the app's
// preferences, so it stays the same across starts); getDeviceId() returns it, or "" before
// create().
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.UUID;

public class SmAntiFraud {

    private static volatile String deviceId = "";

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private Set<String> notCollect;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setNotCollect(Set<String> notCollect) {
            this.notCollect = notCollect;
        }
    }

    public static synchronized boolean create(Context context, SmOption option) {
        if (context == null || option == null || option.organization == null
                || option.organization.isEmpty()) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences("smantifraud_stand_in",
                Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = "SM" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        deviceId = id;
        return true;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
