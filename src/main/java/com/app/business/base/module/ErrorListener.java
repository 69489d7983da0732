/*
 * Reports MediaPlayer playback errors for VideoVerify2Activity by passing a "what:…,extra:…"
 * message to SdkHelper.initDefault, then returns false so the error is not marked as handled.
 */
package com.app.business.base.module;

import android.media.MediaPlayer;

import app.util.SdkHelper;

public class ErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoVerify2Activity activity;

    public ErrorListener(VideoVerify2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        SdkHelper.INSTANCE.initDefault("what:" + what + ",extra:" + extra);
        return false;
    }
}
