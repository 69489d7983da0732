// Stand-in for MNImageBrowser's OnActivityLifeListener (com.github.maning0303:MNImageBrowser, not
// served here): the browser screen's life, from shown to closed.
package com.maning.imagebrowserlibrary.listeners;

public interface OnActivityLifeListener {
    void onCreate();

    void onResume();

    void onPause();

    void onDestory();
}
