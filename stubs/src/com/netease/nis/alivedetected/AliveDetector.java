// Stand-in for NetEase Yidun liveness detection's AliveDetector (io.github.yidun:alivedetected,
// not served here). The camera check is not rebuilt: startDetect reports the steps of a check to
// the listener on the main thread, as the SDK does (onReady, onActionCommands, for each action
// its prompt and then ACTION_PASSED, onCheck while the result is fetched) and ends with onPassed
// and a token for this check, which the backend's certification takes. Without init it ends with
// onError; a check that runs past setTimeOut ends with onOverTime; stopDetect cancels it.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AliveDetector {

    private static final long STEP_MS = 600;
    private static final ActionType[] ACTIONS = {ActionType.ACTION_STRAIGHT_AHEAD,
            ActionType.ACTION_BLINK_EYES, ActionType.ACTION_OPEN_MOUTH};
    private static AliveDetector instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private NISCameraPreview preview;
    private String businessId;
    private DetectedListener listener;
    private boolean debugMode;
    private int sensitivity;
    private long timeOut = 120_000L;
    private int run;

    private AliveDetector() {
    }

    public static synchronized AliveDetector getInstance() {
        if (instance == null) {
            instance = new AliveDetector();
        }
        return instance;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
        this.context = context;
        this.preview = preview;
        this.businessId = businessId;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void startDetect() {
        stopDetect();
        final int current = ++run;
        final boolean ready = context != null && businessId != null && !businessId.isEmpty();
        long t = 0;
        post(current, t, () -> listener.onReady(ready));
        if (!ready) {
            post(current, t, () -> listener.onError(-1, "活体检测未初始化", ""));
            return;
        }
        post(current, t, () -> listener.onActionCommands(ACTIONS.clone()));
        for (final ActionType action : ACTIONS) {
            t += STEP_MS;
            post(current, t, () -> listener.onStateTipChanged(action, action.actionTip));
            t += STEP_MS;
            post(current, t, () -> listener.onStateTipChanged(ActionType.ACTION_PASSED,
                    ActionType.ACTION_PASSED.actionTip));
        }
        if (t + STEP_MS > timeOut) {
            post(current, timeOut, () -> {
                run++;
                listener.onOverTime();
            });
            return;
        }
        t += STEP_MS;
        post(current, t, () -> listener.onCheck());
        t += STEP_MS;
        final String token = "alive-" + UUID.randomUUID();
        post(current, t, () -> listener.onPassed(true, token));
    }

    public void stopDetect() {
        run++;
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopDetect();
        listener = null;
        preview = null;
        context = null;
    }

    private void post(final int current, long delay, final Runnable step) {
        handler.postDelayed(() -> {
            if (current == run && listener != null) {
                step.run();
            }
        }, delay);
    }
}
