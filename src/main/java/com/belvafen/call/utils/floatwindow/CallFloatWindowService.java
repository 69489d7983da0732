/*
 * Shows an in-call video view as a floating overlay window that the user can drag and that snaps
 * to the left or right screen edge. The static start() stores the view and context, then starts
 * the service. onCreate() adds the view to the WindowManager, registers call, mask and violation
 * listeners, and sets the initial masks; onDestroy() unregisters them and removes the view. Two
 * signals drive the violation mask: ViolationHintManager state callbacks (through
 * updateMaskByState) and ViolationEvent, which can only clear it.
 */
package com.belvafen.call.utils.floatwindow;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.app.base.business.ImBusinessConnectionServices;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvafen.call.AppResources;
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager;

import androidx.annotation.NonNull;

import app.callkit.CallNavigator;
import app.callkit.CallStateListener;
import app.callkit.NimCallUtils;

import event.UserMaskEvent;
import event.ViolationEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import videoview.VideoView2;

import app.info.ViolationHintListener;
import app.info.ViolationHintManager;

public class CallFloatWindowService extends Service implements ViolationHintListener {

    /**
     * Built by start() and kept afterwards, so stop() does nothing until start() has run at least
     * once.
     */
    private static Intent serviceIntent = null;
    /**
     * Static so that the static start() and updateMaskByState() and the service instance share one
     * view; onDestroy() sets it to null once it is removed from the window.
     */
    private static VideoView2 videoView;
    private static Context appContext;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Raw pointer position of the latest ACTION_MOVE; on ACTION_UP, lastX decides which edge the
     * window snaps to.
     */
    private int lastX;
    private int lastY;
    /**
     * Moving reference point, reset after every ACTION_MOVE so each move adds only the distance
     * since the previous event.
     */
    private int downX;

    /**
     * 记录按下坐标
     */
    private int downY;

    /**
     * 可移动范围
     */
    private int displayWidth;

    /**
     * view宽度
     */
    private int viewWidth;

    /**
     * Reacts only to events whose user id matches the call's target user, and sets the video mask
     * to the event's masked flag.
     */
    public Observer<UserMaskEvent> videoMaskObserver = new Observer<UserMaskEvent>() {
        @Override
        public void onChanged(UserMaskEvent userMaskEvent) {
            if (userMaskEvent.getUserId().equals(CallKitInfoManager.Companion.get().getTargetUserId())) {
                if (userMaskEvent.isMasked()) {
                    videoView.setVideoViewMask(true);
                } else {
                    videoView.setVideoViewMask(false);
                }

            }
        }
    };
    /**
     * Only ever clears the violation mask; setting it happens through updateMaskByState.
     */
    public Observer<ViolationEvent> violationObserver = new Observer<ViolationEvent>() {
        @Override
        public void onChanged(ViolationEvent violationEvent) {
            if (!violationEvent.isViolated() && videoView != null) {
                videoView.setVideoViewViolationMask(false);
            }
        }
    };

    public static VideoView2 getVideoView() {
        return videoView;
    }

    /**
     * Must run before the service is created, because onCreate() reads videoView and
     * clampPositionY() reads appContext for resources.
     */
    public static void start(Context context, VideoView2 view) {
        appContext = context;
        videoView = view;
        serviceIntent = new Intent();
        serviceIntent.setClass(appContext, CallFloatWindowService.class);
        context.startService(serviceIntent);
    }

    public static void stop(Context context) {
        if (serviceIntent != null) {
            context.stopService(serviceIntent);
        }
    }


    /**
     * windowManager must already be set. The window starts at the left edge, halfway down the
     * display: a 1920 px tall display gives y = 960. Android O and later need
     * TYPE_APPLICATION_OVERLAY instead of TYPE_PHONE.
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = windowManager.getDefaultDisplay().getHeight() / 2;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        return layoutParams;
    }

    public final void setupWindow() {
        windowManager = ((WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE));
        layoutParams = createLayoutParams();

        // 屏幕宽度
        displayWidth = windowManager.getDefaultDisplay().getWidth();

        if (videoView != null) {
            videoView.setBackgroundResource(AppResources.DrawableIds.float_window_bg_left);

            // Replaces the flags set in createLayoutParams, so the added window has only
            // FLAG_SECURE (its content is treated as secure and kept out of screenshots) and
            // FLAG_NOT_FOCUSABLE.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            windowManager.addView(videoView, layoutParams);
            videoView.setOnTouchListener(new TouchListener());
        }
    }

    /**
     * Called by ViolationHintManager once onCreate() has registered this service as a listener.
     */
    @Override
    public void onVideoStateChanged(int newState) {
        updateMaskByState(newState);
    }

    @Override
    public void onAudioStateChanged(int newState) {

    }

    /**
     * Returns the running instance to clients in the same process that bind to the service.
     */
    public class LocalBinder extends Binder {
        public CallFloatWindowService getService() {
            return CallFloatWindowService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset to false in onDestroy().
        CallNavigator.isActive = true;
        setupWindow();
        NimCallUtils callUtilsManager=NimCallUtils.INSTANCE;
        callUtilsManager.addListener(callbackListener);

        // In mode "F" the mask follows NimCallUtils.isReady(); otherwise it follows whether remote
        // video is shown. Video is masked when the chosen check is false.
        if (ARouter.getInstance().navigation(ImBusinessConnectionServices.class).getMode().equals("F")) {
            if (NimCallUtils.isReady()) {
                if (videoView != null) {
                    videoView.setVideoViewMask(false);
                }

            } else {
                if (videoView != null) {
                    videoView.setVideoViewMask(true);
                }
            }
        } else {
            if (NimCallUtils.INSTANCE.isRemoteVideoShown()) {
                if (videoView != null) {
                    videoView.setVideoViewMask(false);
                }
            } else {
                if (videoView != null) {
                    videoView.setVideoViewMask(true);
                }
            }

        }
        LiveEventBus.get(UserMaskEvent.class.getSimpleName(), UserMaskEvent.class)
                .observeForever(videoMaskObserver);
        ViolationHintManager manager = ViolationHintManager.Companion.getINSTANCE();
        // Applies the current violation state at once, because the listener added below only
        // reports later changes.
        updateMaskByState(manager.getVideoState());
        LiveEventBus.get(ViolationEvent.class.getSimpleName(), ViolationEvent.class)
                .observeForever(violationObserver);
        manager.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveEventBus.get(UserMaskEvent.class.getSimpleName(), UserMaskEvent.class)
                .removeObserver(videoMaskObserver);
        LiveEventBus.get(ViolationEvent.class.getSimpleName(), ViolationEvent.class)
                .removeObserver(violationObserver);
        ViolationHintManager.Companion.getINSTANCE().removeListener(this);
        // If removeView throws, the catch block also skips removing the call listener and
        // resetting isActive.
        try {
            if (videoView != null) {
                windowManager.removeView(videoView);
                videoView = null;
            }

            NimCallUtils.INSTANCE.removeListener(callbackListener);
            CallNavigator.isActive = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Uses the default restart behaviour; the intent carries no data because start() passes
        // the view through static fields.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 设置范围
     */
    private void clampPositionY() {
        // Keeps y within 0 to display height minus view height minus status bar height. For
        // example, with a 1920 px display, a 300 px view and a 72 px status bar, y is limited to
        // 1548. x is not clamped here.
        if (layoutParams == null) {
            return;
        }
        final int jh = videoView.getHeight();
        final int wh = windowManager.getDefaultDisplay().getHeight();
        //获取status_bar_height资源的ID
        int resourceId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight1 = appContext.getResources().getDimensionPixelSize(resourceId);
        //四边的临界值还应该去掉状态栏的高度
        int biasH = wh - jh - statusBarHeight1;
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        } else if (layoutParams.y > biasH) {
            layoutParams.y = biasH;
        }
    }

    /**
     * 按下时X坐标
     */
    private int pressX;
    /**
     * 按下时Y坐标
     */
    private int pressY;
    /**
     * 抬起时X坐标
     */
    private int releaseX;
    /**
     * 抬起时Y坐标
     */
    private int releaseY;
    /**
     * Set on release when the finger moved 5 px or more; onTouch returns it so the view's click
     * handling is skipped after a drag.
     */
    private boolean dragging;

    private class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Compares getAction() directly, so pointer actions from a second finger match no case
            // and leave the state unchanged.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downX = (int) motionEvent.getRawX();
                    downY = (int) motionEvent.getRawY();
                    pressX = (int) motionEvent.getRawX();
                    pressY = (int) motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastX = (int) motionEvent.getRawX();
                    lastY = (int) motionEvent.getRawY();
                    if (layoutParams != null && videoView != null) {
                        // Adds the finger's movement since the last event, e.g. downX 100 and
                        // lastX 130 moves the window 30 px right.
                        layoutParams.x += ((int) (lastX) - downX);
                        layoutParams.y += ((int) (lastY) - downY);
                        windowManager.updateViewLayout(videoView, layoutParams);
                    }
                    downX = lastX;
                    downY = lastY;
                    break;
                case MotionEvent.ACTION_UP:
                    releaseX = (int) motionEvent.getRawX();
                    releaseY = (int) motionEvent.getRawY();

                    // Compares the release point with the original press point rather than the
                    // moving downX. A 3 px wiggle counts as a tap, while a 5 px move on either
                    // axis counts as a drag.
                    if (Math.abs(pressX - releaseX) >= 5 || Math.abs(pressY - releaseY) >= 5) {

                        //滚动时 禁用点击事件
                        dragging = true;
                        if (videoView != null) {
                            viewWidth = videoView.getWidth();

                            // 判断显示在左右那一端
                            if (lastX > displayWidth / 2) {
                                runEdgeAnimation(layoutParams.x, displayWidth - viewWidth, false);
                            } else {
                                runEdgeAnimation(layoutParams.x, 0, true);
                            }
                        }
                    }

                    break;
            }
            // False on ACTION_DOWN and ACTION_MOVE (dragging is reset on press), so the view still
            // receives the events it needs to recognise a click.
            return dragging;
        }
    }

    /**
     * Moves the window to an edge over 300 ms, working out each frame's x from the animated
     * fraction f and the captured start x.
     */
    private void runEdgeAnimation(int from, final int to, final boolean isLeft) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to).setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            //更新坐标
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (layoutParams != null && videoView != null) {

                    viewWidth = videoView.getWidth();

                    // 判断显示在左右那一端
                    if (isLeft) {
                        // Goes linearly from the start x to 0: from 400 at f = 0.5 gives 200.
                        layoutParams.x = (int) (from * (1.0f - animation.getAnimatedFraction()));
                        videoView.setBackgroundResource(AppResources.DrawableIds.float_window_bg_left);
                    } else {
                        // Goes from the start x to displayWidth minus viewWidth: with a 1080 px
                        // display, a 300 px view and from 600, f = 1 gives 780.
                        layoutParams.x =
                                (int) (from + (displayWidth - from - viewWidth) * animation.getAnimatedFraction());
                        videoView.setBackgroundResource(AppResources.DrawableIds.float_window_bg_right);
                    }

                    // Runs on every frame, so a window dragged above or below the screen is pulled
                    // back into range while it snaps.
                    clampPositionY();

                    //手动更新位置
                    windowManager.updateViewLayout(videoView, layoutParams);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Forwards call messages to the CallNavigator callback, when one is set. Added in onCreate()
     * and removed in onDestroy().
     */
    public CallStateListener callbackListener = new CallStateListener() {
        @Override
        public void onCallMessage(long callId, @NonNull String message) {
            if (CallNavigator.INSTANCE.getCallback() != null) {
                CallNavigator.INSTANCE.getCallback().onMessage(message);
            }
        }
    };

    // 0 hides the violation mask, -1 and 2 show it
    public static void updateMaskByState(int newState) {
        // Values other than 0, -1 and 2 leave the mask unchanged, and nothing happens while no
        // view is set.
        switch (newState) {
            case 0:
                if (videoView != null) {
                    videoView.setVideoViewViolationMask(false);
                }
                break;
            case -1:
            case 2:
                if (videoView != null) {
                    videoView.setVideoViewViolationMask(true);
                }
                break;
        }
    }

}
