/*
 * Plays sounds on the device speaker, either from a bundled resource or from a URL, through one
 * shared AudioPlayer. Each play call creates a new MediaPlayer and returns it to the caller.
 * Completion, preparation and setup failure are reported through an optional PlaybackListener. The
 * caller keeps the returned player and hands it back to release when done.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import media.MediaSourceResolver;

public class AudioPlayer {
    public static AudioPlayer instance;

    public interface PlaybackListener {
        void onCompleted(MediaPlayer mediaPlayer);
        void onPrepared2(MediaPlayer mediaPlayer);
        /**
         * Has an empty default, so implementers need only handle completion and preparation.
         */
        default void onFailed(MediaPlayer mediaPlayer) {}
    }

    /**
     * Created on the first call and returned on every later call.
     */
    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * 启用扬声器
     *
     * @param context 上下文
     */
    public void enableSpeaker(Context context) {
        // Any failure here is only printed, and playback goes on with whatever audio routing was
        // already in effect.
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);

            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MediaPlayer playResource(Context context, boolean loop, int resId, PlaybackListener listener) {
        enableSpeaker(context);
        // Playback starts at once because create returns an already prepared player. A looping
        // player does not report completion, so onCompleted fires only when loop is false.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, resId);
        mediaPlayer.setLooping(loop);
        try {
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (listener != null) {
                        listener.onCompleted(mediaPlayer);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }

    public MediaPlayer playUrl(Context context, boolean loop, String url, PlaybackListener listener) {
        // 创建MediaPlayer对象
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(loop);
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setDataSource(MediaSourceResolver.getInstance().resolve(url));

            // 异步准备音频
            mediaPlayer.prepareAsync();

            // Playback starts only after asynchronous preparation finishes. onPrepared2 is called
            // after start, so the listener receives a player that is already playing.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    if (listener != null) {
                        listener.onPrepared2(player);
                    }
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (listener != null) {
                        listener.onCompleted(mediaPlayer);
                    }
                }
            });
        } catch (Exception e) {
            // onFailed covers only exceptions thrown during setup, such as a bad data source, and
            // the player is still returned to the caller.
            if (listener != null) {
                listener.onFailed(mediaPlayer);
            }
            e.printStackTrace();
        }
        return mediaPlayer;
    }

    /**
     * Stops a playing player before releasing it. A null player is ignored, and a released player
     * must not be used again.
     */
    public void release(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // 释放MediaPlayer资源
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
