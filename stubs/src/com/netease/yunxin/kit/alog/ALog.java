// Stand-in for the NetEase IM UIKit (com.netease.yunxin.kit:alog): ALog, the kit's log, written to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String subTag, String msg) {
        Log.d(tag, subTag + ": " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String subTag, String msg) {
        Log.i(tag, subTag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String subTag, String msg) {
        Log.e(tag, subTag + ": " + msg);
    }
}
