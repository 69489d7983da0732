/*
 * Records a beauty-filtered camera video of up to ten seconds, plays it back on a loop, and
 * uploads it, handing the resulting URL to page script. A CameraRenderer from BeautyManager draws
 * the preview into the GL surface, and its listener pushes each record frame into the
 * VideoRecorder, which reports the finished file back through onFinish. The fields recording,
 * recordFinished and elapsedSeconds carry state between the button handler, the countdown, the
 * recorder callback and the lifecycle methods. updatePlaybackState chooses the record or playback
 * container from recordFinished, and both it and applyRecordingStop are reached through posts to
 * the UI thread.
 */
package com.app.business.base.module;

import android.Manifest;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base2.BaseActivity;
import app.beauty3.BeautyManager;
import app.binding3.MediaPageBinding;
import app.event.ScriptEvent;
import format.ProgressFormat;
import listener.BeautyListener;
import permission.PermissionHelper;
import com.faceunity.core.renderer.CameraRenderer;
import record.RecordManager;
import recorder.RecordCallback;
import recorder.VideoRecorder;
import render.Frame;
import render.RecordConfig;
import render.RecordFrame;
import render.SourceFrame;
import app.upload.CosUploader;
import app.upload.MediaType2;
import app.util.SdkHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvafen.faceunity.ui.control.FaceBeautyControlView;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;

/**
 * 视频认证页面，用于录制视频
 */
@Route(path = "/base/VideoVerify2Activity")
public class VideoVerify2Activity extends BaseActivity implements RecordCallback {
    public static final String TAG = "VideoVerify2Activity";

    public TextView timerText;
    public View recordButton;
    public View recordContainer;
    public View playbackContainer;
    public GLSurfaceView glSurfaceView;
    public FaceBeautyControlView beautyControlView;
    public VideoView videoView;

    public CameraRenderer previewController;
    public VideoRecorder recorder;
    public CountDownTimer countDownTimer;
    /**
     * recording follows the record button's toggle, while recordStarted is only set once the
     * recorder has started, so onPause stops a recording only if one really began.
     */
    public boolean recording = false;
    /**
     * Chooses between the record and playback containers in updatePlaybackState.
     */
    public boolean recordFinished = false;
    public boolean recordStarted = false;
    public boolean permissionGranted;
    /**
     * Set from the recorder's finished file and cleared when the record view is shown again;
     * uploadVideo reads it.
     */
    public String videoPath;

    /**
     * Countdown length; when it runs out the recording stops without a click.
     */
    public int recordDurationMs = 10 * 1000;
    /**
     * Incremented once per countdown tick, shown as the timer text and checked against the
     * three-second minimum.
     */
    public int elapsedSeconds = 0;
    public int frameRate = 30;
    public static int videoWidth = 1920;
    public static int videoHeight = 1080;

    /**
     * Renderer callbacks handed to BeautyManager.createRenderer; only onReady, onRecordFrame and
     * onStart do any work.
     */
    public BeautyListener recordListener = new BeautyListener() {
        @Override
        public void onReady() {
            BeautyManager.getInstance().initFaceProcessor();
            BeautyManager.getInstance().beautyControl.resetState();
        }

        @Override
        public void onFrame(@Nullable Frame sourceFrame) {

        }

        @Override
        public void onRecordFrame(@NonNull SourceFrame sourceFrame, @NonNull RecordFrame recordFrame) {
            // Each rendered record frame goes to the recorder, pairing the source buffer with the
            // record frame's width and height.
            recorder.writeFrame(sourceFrame.getBuffer().getData(), recordFrame.getWidth(), recordFrame.getHeight());
        }

        @Override
        public void onSizeChanged(int width, int height) {

        }

        @Override
        public void onStart() {
            try {
                // A failing reset is only logged, so rendering can still start.
                RecordManager.getInstance().reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStop() {

        }
    };

    /**
     * Wires the controls, sizes both surfaces, inflates the beauty panel, then creates the
     * renderer and recorder and asks for permissions; the postPlaybackUpdate call shows the record
     * view because recordFinished starts false.
     */
    @Override
    public void initView() {
        findViewById(com.app.base.business.R.id.btn_close).setOnClickListener(this::onCloseClick);
        timerText = findViewById(R.id.tv_time);
        timerText.setText("00:00");

        recordButton = findViewById(R.id.btn_record);
        recordButton.setOnClickListener(this::onRecordClick);

        recordContainer = findViewById(R.id.layout_record);
        playbackContainer = findViewById(R.id.layout_play);

        findViewById(R.id.btn_retake).setOnClickListener(v -> {
            // Retake goes back to the record view, where updatePlaybackState clears videoPath and
            // the timer.
            recordFinished = false;
            postPlaybackUpdate();
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> uploadVideo());

        videoView = findViewById(R.id.video_view);
        ViewGroup.LayoutParams playbackLayoutParams = videoView.getLayoutParams();
        // 0.5625 is 9/16, so the player gets a 9:16 frame, e.g. a height of 1920 gives a width of
        // 1080; the height also adds getScreenRotation and 10 pixels.
        playbackLayoutParams.height = ScreenUtils.getScreenHeight() + ScreenUtils.getScreenRotation(this) + 10;
        playbackLayoutParams.width = (int) (playbackLayoutParams.height * 0.5625);
        ((FrameLayout.LayoutParams) playbackLayoutParams).gravity = Gravity.CENTER;
        playbackContainer.requestLayout();

        glSurfaceView = findViewById(R.id.gl_surface_view);
        ViewGroup.LayoutParams previewLayoutParams = glSurfaceView.getLayoutParams();
        // The preview uses the same 9:16 ratio over the plain screen height.
        previewLayoutParams.height = ScreenUtils.getScreenHeight();
        previewLayoutParams.width = (int) (previewLayoutParams.height * 0.5625);
        glSurfaceView.setLayoutParams(previewLayoutParams);
        recordContainer.requestLayout();

        ViewStub viewStub = findViewById(R.id.stub_beauty_control);
        // The panel is inflated from the stub and hidden; any touch on the activity hides it again
        // through onTouchEvent.
        viewStub.setInflatedId(R.id.stub_beauty_control);
        viewStub.setLayoutResource(R.layout.layout_beauty_control);
        beautyControlView = (FaceBeautyControlView) viewStub.inflate();
        beautyControlView.setVisibility(View.GONE);

        // The record config fixes the size and frame rate the renderer produces, and
        // recordListener receives its frames.
        previewController = BeautyManager.getInstance().createRenderer(glSurfaceView, beautyControlView, createRecordConfig(), recordListener);
        // The activity is both the recorder's host and its RecordCallback, so onFinish below
        // receives the finished file.
        recorder = new VideoRecorder(this, this);
        requestPermissions();

        postPlaybackUpdate();

        CosUploader.Companion.getInstance().initCredentials(activity);
    }

    /**
     * With a finished clip it switches to looping playback, unless fewer than three seconds
     * elapsed, in which case the record view is restored; otherwise it resets the timer, pauses
     * playback and clears videoPath.
     */
    private void updatePlaybackState() {
        if (recordFinished) {
            // 有录制后的视频可以展示
            if (elapsedSeconds < 3) {
                SdkHelper.INSTANCE.initDefault("录制时间过短");
                recordFinished = false;
                postPlaybackUpdate();
                return;
            }

            recordContainer.setVisibility(View.INVISIBLE);
            playbackContainer.setVisibility(View.VISIBLE);
            videoView.setVideoPath(videoPath);
            videoView.setOnCompletionListener(this::onPlaybackCompletion);
            videoView.setOnErrorListener(new ErrorListener(this));
            // Playback starts once prepared, and the completion listener starts it again, so the
            // clip loops until retake or submit.
            videoView.setOnPreparedListener(this::onPlaybackPrepared);
        } else {
            timerText.setText("00:00");
            videoView.pause();
            videoPath = null;
            recordContainer.setVisibility(View.VISIBLE);
            playbackContainer.setVisibility(View.GONE);
            playbackContainer.requestLayout();
            playbackContainer.postInvalidate();
        }
    }

    private void onPlaybackCompletion(MediaPlayer mp) {
        videoView.start();
    }

    private void onPlaybackPrepared(MediaPlayer mp) {
        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Failures pausing the renderer or video are only logged, so the recording stop below
        // still runs.
        try {
            previewController.onPause();
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pausing mid-recording clears both flags and stops with onPause true, which throws the
        // clip away and returns to the record view.
        if (recordStarted && recording) {
            recordStarted = false;
            recording = false;
            stopRecording(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        previewController.onResume();
        try {
            videoView.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previewController.onDestroy();

        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The beauty settings chosen on this screen are saved when the activity is destroyed.
        BeautyManager.getInstance().saveCurrentConfig();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onRecordClick(View v) {
        // Clicks are ignored until the permission request has succeeded; each later click flips
        // recording and starts or stops to match.
        if (!permissionGranted) {
            return;
        }
        recording = !recording;
        if (recording) {
            startRecording(1);
        } else {
            stopRecording(false);
        }
    }

    /**
     * Cancels the countdown and releases the recorder; with onPause true it also shows a warning
     * and forces the record view by clearing recordFinished.
     */
    private void applyRecordingStop(boolean onPause) {
        try {
            recordButton.setSelected(recording);
            cancelCountdown();

            recorder.release();

            if (onPause) {
                SdkHelper.INSTANCE.initDefault("录制已停止，请勿离开此界面");
                recordFinished = false;
                postPlaybackUpdate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks every second for recordDurationMs, advancing elapsedSeconds and the timer text, e.g.
     * tick 7 shows 00:07 and tick 10 shows 00:10; any earlier timer is cancelled first so two
     * never run together.
     */
    public final void startCountdown() {
        cancelCountdown();
        countDownTimer = new CountDownTimer(recordDurationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedSeconds++;
                if (elapsedSeconds < 10) {
                    timerText.setText("00:0" + elapsedSeconds);
                } else {
                    timerText.setText("00:" + elapsedSeconds);
                }
            }

            @Override
            public void onFinish() {
                // Clears recording before stopping so applyRecordingStop shows the button
                // unselected.
                recording = false;
                stopRecording(false);
            }
        };
        countDownTimer.start();
    }

    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final File createTempVideoFile() throws IOException {
        // A timestamped name in the cache directory gives each recording its own file.
        File file = new File(getCacheDir(), "video_verify_" + System.currentTimeMillis() + ".mp4");
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Starts the recorder into a new cache file, then resets elapsedSeconds before the countdown
     * begins; if anything throws, recording goes back to false and a message is shown, so the next
     * click tries again.
     */
    public void startRecording(float zoom) {
        try {
            recorder.start(glSurfaceView, videoHeight, videoWidth, createTempVideoFile().getAbsolutePath());
            recordStarted = true;
            elapsedSeconds = 0;
            startCountdown();

            recordButton.setSelected(recording);
        } catch (Exception e) {
            e.printStackTrace();
            recording = false;
            SdkHelper.INSTANCE.initDefault("无法录制视频，数据未准备完成");
        }
    }

    /**
     * Called from the button, the countdown and onPause; the work is posted to the UI thread
     * because it touches views.
     */
    public void stopRecording(boolean onPause) {
        ThreadUtils.runOnUiThread(() -> applyRecordingStop(onPause));
    }

    public void postPlaybackUpdate() {
        ThreadUtils.runOnUiThread(this::updatePlaybackState);
    }

    /**
     * Uploads the clip at videoPath behind a progress dialog; success stops playback, posts a
     * ScriptEvent calling recordBeautyVideo with the returned URL and closes the screen, while
     * failure only shows a message and hides the dialog.
     */
    public final void uploadVideo() {
        showLoading2();
        CosUploader.Companion.getInstance().uploadFile(this, MediaType2.VIDEO, new File(videoPath).getAbsolutePath(), s -> {
            videoView.stopPlayback();
            // 转义后再拼入 JS 字符串字面量
            String escapedUrl = s == null ? null : s.replace("\\", "\\\\").replace("\"", "\\\"");
            LiveEventBus.get(ScriptEvent.class.getSimpleName(), ScriptEvent.class).post(new ScriptEvent("javascript:recordBeautyVideo(\"" + escapedUrl + "\")"));
            dismissProgress();
            finish();
            return null;
        }, s -> {
            SdkHelper.INSTANCE.initDefault("提交文件失败");
            dismissProgress();
            return null;
        }, (aLong, aLong2) -> {
            Log.i("VideoVerify2Activity", "当前上传视频进度：" + aLong);
            try {
                // The percentage is done/total*100, formatted by ProgressFormat and parsed back,
                // e.g. 512 of 2048 gives 25.0; formatting or parsing failures are only logged.
                float percentageValue = Float.valueOf(ProgressFormat.format(aLong / Float.valueOf(aLong2) * 100.0F));
                updateProgressContent("上传进度：" + percentageValue + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }, () -> null);
    }

    /**
     * Granting these audio and camera permissions enables the record button; refusing them closes
     * the screen.
     */
    public final void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
        };
        PermissionHelper.INSTANCE.request(
                activity, permissions, "美颜设置", permissions1 -> {
                    permissionGranted = true;
                    return null;
                }, (permissions1, s) -> {
                    finish();
                    return null;
                }, () -> null
        );
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onProgress(Long progress) {
    }

    /**
     * Stores the finished file's path and switches to playback, still subject to the three-second
     * check in updatePlaybackState.
     */
    @Override
    public void onFinish(File file) {
        videoPath = file.getAbsolutePath();
        recordFinished = true;
        postPlaybackUpdate();
    }

    /**
     * Uses the static 1920 by 1080 size and frameRate 30.
     */
    public RecordConfig createRecordConfig() {
        RecordConfig recordConfig = new RecordConfig();
        recordConfig.setHeight(videoHeight);
        recordConfig.setWidth(videoWidth);
        recordConfig.setFrameRate(frameRate);
        return recordConfig;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        beautyControlView.hideControlView();
        return super.onTouchEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake for the whole screen, so it does not sleep during a recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        ScreenUtils.setPortrait(this);
        BeautyManager.getInstance().initDeviceParams();
    }

    @NonNull
    @Override
    public ViewBinding createBinding(@NotNull LayoutInflater inflater) {
        return MediaPageBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed with a message while recording, so a recording can't be left this way.
        if (recording) {
            SdkHelper.INSTANCE.initDefault("正在录制中...");
            return;
        }
        super.onBackPressed();
    }
}
