// Stand-in for Umeng U-Link's MobclickLink (com.umeng.umsdk:link, not served here): a service
// that is not rebuilt. handleUMLinkURI reads the path and query parameters of the link that
// opened the app (onLink; onError without one); getInstallParams has no link service that could
// know which link led to the install, so it reports an install with no parameters.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {

    private MobclickLink() {
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        listener.onInstall(new HashMap<>(), null);
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            listener.onError("no link");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            params.put(name, value == null ? "" : value);
        }
        listener.onLink(uri.getPath(), params);
    }
}
