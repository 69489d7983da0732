/*
 * Records voice clips into one temporary file in the app cache through a shared AudioRecorder, and
 * tells an optional RecordingListener when recording starts, stops or is reset. setApplication
 * must be called before the first getInstance, because the constructor needs the Application to
 * find the cache directory.
 */
package audio;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import record.AudioRecorder;

public class VoiceRecorderManager {
    public static VoiceRecorderManager instance;
    public static Application application;
    public AudioRecorder recorder;
    public File tempFile;
    public RecordingListener listener;

    public interface RecordingListener {
        void onStarted();
        void onStopped();
        void onReady();
    }

    public VoiceRecorderManager() {
        // Without an earlier setApplication call, construction fails here. instance then stays
        // null, so every getInstance call throws until one is made.
        if (application == null) {
            throw new IllegalArgumentException("未初始化 context");
        }
        tempFile = new File(application.getCacheDir(), "undercover_temp.mp3");
        recorder = new AudioRecorder(tempFile);
    }

    public static VoiceRecorderManager getInstance() {
        if (instance == null) {
            instance = new VoiceRecorderManager();
        }
        return instance;
    }

    public static void setApplication(Application app) {
        VoiceRecorderManager.application = app;
    }

    public AudioRecorder getRecorder() {
        return recorder;
    }

    public File getTempFile() {
        return tempFile;
    }

    public String getTempFilePath() {
        return tempFile.getAbsolutePath();
    }

    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }

    /**
     * Any recording in progress is stopped first, so a second call restarts recording instead of
     * failing. Start errors are only logged, and the listener is not told.
     */
    public void startRecording() {
        try {
            stopRecording();
            recorder.start();
            if (listener != null) {
                listener.onStarted();
            }
        } catch (IOException e) {
            Log.d("MainActivity", "Start error");
        } catch (IllegalStateException e) {
            Log.d("MainActivity", "IllegalStateException initializeAudio error");
        }
    }

    public final void stopRecording(){
        try {
            recorder.stop();
        } catch (Exception e) {
            Log.d("MainActivity", "Stop error");
        }
    }

    /**
     * 延时停止
     */
    public void stopDelayed() {
        stopRecording();

        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one. The listener is read only when the second has passed, so a listener set in the
        // meantime still gets onStopped.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onStopped();
                }
            }
        }, 1000);
    }

    /**
     * 重制初始状态
     */
    public void resetDelayed() {
        stopRecording();
        // Uses the same one-second delay as stopDelayed but ends in onReady, which signals a
        // return to the initial state.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onReady();
                }
            }
        }, 1000);
    }
}
