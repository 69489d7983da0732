/*
 * Shows a full-screen camera preview with live beauty effects and a control panel, and saves the
 * chosen settings when it closes. onCreate keeps the screen on, goes full screen and has
 * BeautyManager read device parameters. initView then inflates the control panel, sets its bottom
 * margin, builds a CameraRenderer from the GL surface, the panel and a 1920x1080 camera config,
 * and asks for camera and audio permissions. The pause, resume and destroy callbacks forward to
 * that renderer, so they rely on initView having run first.
 */
package com.belvafen.call.page;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;

import app.base2.BaseActivity;
import app.beauty3.BeautyManager;
import app.call.binding.GlSurfaceBinding;
import insets.WindowInsetsHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.belvafen.call.R;
import com.belvafen.faceunity.ui.control.FaceBeautyControlView;

import com.faceunity.core.renderer.CameraRenderer;

import com.faceunity.core.entity.FUCameraConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import permission.PermissionHelper;

public class FaceBeautyActivity extends BaseActivity<GlSurfaceBinding> {

    /**
     * Camera capture size passed to FUCameraConfig, width 1920 by height 1080, the same for every
     * instance.
     */
    public static final int VIDEO_WIDTH = 1920;
    public static final int VIDEO_HEIGHT = 1080;
    /**
     * Frames per second for the camera config. It is read only when createBeautyConfig runs inside
     * initView, so changing it later does not reach the renderer already built.
     */
    public int frameRate = 30;
    public FaceBeautyControlView beautyControlView;
    public CameraRenderer beautyRenderer;

    /**
     * Sets the panel's bottom margin on its existing layout params object; below API 31 this runs
     * with each bottom inset the listener reports.
     */
    private void setControlBottomMargin(int captionBottomMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) beautyControlView.getLayoutParams();
        params.bottomMargin = captionBottomMargin;
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, FaceBeautyActivity.class);
        context.startActivity(starter);
    }

    /**
     * Asks for audio-settings, microphone and camera permissions together. Only the second
     * callback acts: it finishes the activity, so the screen closes instead of staying open; the
     * other two return without doing anything.
     */
    public final void requestBeautyPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
        };
        PermissionHelper.INSTANCE.request(activity, permissions, "美颜设置",
                new Function1<String[], Unit>() {
                    @Override
                    public Unit invoke(String[] strings) {

                        return null;
                    }
                },
                new Function2<String[], String, Unit>() {
                    @Override
                    public Unit invoke(String[] strings, String s) {
                        finish();
                        return null;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        return null;
                    }
                });

    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        GLSurfaceView surfaceView = findViewById(R.id.gl_surface_view);
        ViewStub viewStub = findViewById(R.id.stub_beauty_control);
        // Giving the inflated panel the stub's own id keeps R.id.stub_beauty_control findable
        // after inflation, because the stub itself is replaced in the hierarchy by the panel.
        viewStub.setInflatedId(R.id.stub_beauty_control);
        viewStub.setLayoutResource(R.layout.layout_face_beauty_control);
        beautyControlView = (FaceBeautyControlView) viewStub.inflate();
        // From API 31 the bottom margin is set once from BarUtils.getNavBarHeight. Below that, it follows bottom
        // insets through a listener.
        if (Build.VERSION.SDK_INT >= 31) {
            ((ViewGroup.MarginLayoutParams) beautyControlView.getLayoutParams()).bottomMargin = BarUtils.getNavBarHeight();
        } else {
            WindowInsetsHelper.addBottomInsetListener(findViewById(android.R.id.content),
                    margin -> setControlBottomMargin(margin));
        }
        // The renderer ties the GL surface to the control panel, so the panel must already be
        // inflated here; permissions are requested only after the renderer exists.
        beautyRenderer = BeautyManager.getInstance().createRendererWithConfig(surfaceView,
                beautyControlView, createBeautyConfig());
        requestBeautyPermissions();
    }

    public FUCameraConfig createBeautyConfig() {
        FUCameraConfig config = new FUCameraConfig();
        config.setCameraHeight(VIDEO_HEIGHT);
        config.setCameraWidth(VIDEO_WIDTH);
        config.setCameraFPS(frameRate);
        return config;
    }

    @NotNull
    @Override
    public GlSurfaceBinding createBinding(@NotNull LayoutInflater layoutInflater) {
        return GlSurfaceBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the display on while this window is shown, so the preview does not dim during
        // adjustment.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        BeautyManager.getInstance().initDeviceParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer is torn down before the current beauty settings are saved; beautyRenderer
        // is non-null only if initView ran.
        beautyRenderer.onDestroy();
        BeautyManager.getInstance().saveCurrentConfig();
    }

    @Override
    public void onPause() {
        super.onPause();
        beautyRenderer.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        beautyRenderer.onResume();
    }

    /**
     * An activity's onTouchEvent only receives touches that no child view consumed, so this runs
     * for taps outside the panel and tells it before normal handling continues.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        beautyControlView.onOutsideTouch();
        return super.onTouchEvent(event);
    }
}
