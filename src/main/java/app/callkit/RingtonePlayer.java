/*
 * Plays a looping tone from a raw resource or a local file path on a dedicated HandlerThread, with
 * vibration for ring-stream tones. getInstance shares one instance: play records what is playing
 * and posts the MediaPlayer work to the thread, and stopPlayback clears that record and posts a
 * stop to the same thread, so requests run in call order. stopPlayback does nothing before the
 * first play, since play creates the handler.
 */
package app.callkit;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.VibrateUtils;
import com.belvafen.call.AppResources;

import java.io.File;
import java.io.IOException;

/**
 * 播放铃声
 */
public class RingtonePlayer {
    public static RingtonePlayer instance;
    public final MediaPlayer player;
    /**
     * -1 means no resource is recorded.
     */
    public int resId = -1;
    public String source;
    public Context context;
    public Handler handler;

    public RingtonePlayer(Context context) {
        this.context = context.getApplicationContext();
        player = new MediaPlayer();
    }


    /**
     * The first caller's context is kept; later context arguments are ignored.
     */
    public static RingtonePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new RingtonePlayer(context);
        }
        return instance;
    }

    public final boolean isNetworkUrl(String source) {
        return source.startsWith("http://") || source.startsWith("https://");
    }

    /**
     * Creates the worker thread once; later calls reuse it.
     */
    public final void initHandler() {
        if (handler != null) {
            return;
        }
        HandlerThread handlerThread = new HandlerThread("CallingBell");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public final void play(String source, int resId, final int streamType) {
        initHandler();
        if (TextUtils.isEmpty(source) && -1 == resId) {
            return;
        }
        // A repeat request for the recorded resource or source returns without restarting
        // playback.
        if (-1 != resId && this.resId == resId || !TextUtils.isEmpty(source) && TextUtils.equals(this.source, source)) {
            return;
        }
        // Network URLs return here, so only local files and raw resources reach the player.
        if (!TextUtils.isEmpty(source) && isNetworkUrl(source)) {
            return;
        }
        AssetFileDescriptor afd = null;
        if (!TextUtils.isEmpty(source) && new File(source).exists()) {
            this.source = source;
            this.resId = -1;
        } else if (-1 != resId) {
            this.resId = resId;
            this.source = "";
            // The descriptor is opened on the calling thread and closed by the posted task in its
            // finally block.
            afd = context.getResources().openRawResourceFd(this.resId);
        }
        final AssetFileDescriptor finalAfd = afd;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (player.isPlaying()) {
                    player.stop();
                }
                // reset returns the MediaPlayer to its idle state, which setDataSource requires
                // after any earlier playback.
                player.reset();
                player.setAudioStreamType(streamType);
                try {
                    if (finalAfd != null) {
                        player.setDataSource(finalAfd.getFileDescriptor(), finalAfd.getStartOffset(), finalAfd.getLength());
                    } else {
                        if (TextUtils.isEmpty(RingtonePlayer.this.source)) {
                            return;
                        }
                        player.setDataSource(RingtonePlayer.this.source);
                    }
                    player.setLooping(true);
                    player.prepare();
                    player.start();

                    // Only ring-stream tones vibrate; the pattern repeats from index 0 until
                    // stopPlayback cancels it.
                    if (streamType == AudioManager.STREAM_RING) {
                        VibrateUtils.vibrate(new long[]{0, 100, 200, 200}, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (finalAfd != null) {
                        try {
                            finalAfd.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * 播放铃声
     */
    public void playRingtone() {
        // Uses the music stream, so this tone plays without vibration.
        play("", AppResources.SoundRes.ringtone, AudioManager.STREAM_MUSIC);
    }

    /**
     * 播放提示音并振动
     */
    public void playAlert() {
        play("", AppResources.SoundRes.alert, AudioManager.STREAM_RING);
    }


    public final void stopPlayback() {
        if (handler == null) {
            return;
        }
        // Clearing the record lets the next play of the same tone start again instead of being
        // skipped.
        resId = -1;
        source = "";
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (player.isPlaying()) {
                    player.stop();
                }
                VibrateUtils.cancel();
            }
        });
    }

    /**
     * 停止播放
     */
    public void stop() {
        stopPlayback();
    }
}
