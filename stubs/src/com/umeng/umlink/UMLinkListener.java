// Stand-in for Umeng U-Link's UMLinkListener (com.umeng.umsdk:link, not served here): the
// parameters of the link that opened the app, or of the link that led to this install.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);
}
