/*
 * Holds a wake lock for the whole life of a bound service and posts an incoming-call notification
 * with reject and answer actions plus a full-screen intent to the call screen. A client binds and
 * calls LocalBinder.notifyLater, and the notification is built on the main thread using the
 * caller's name from CallKitInfoManager. onDestroy cancels that notification by its fixed id and
 * releases the wake lock. The static cancelNotification lets other code cancel it and stop the
 * service from anywhere. On Android O and up the high-importance channel is created before each
 * post.
 */
package com.belvafen.call.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.RequiresApi;

import app.model.CallState;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.belvafen.call.R;
import com.belvafen.call.page.CallKitActivity;
import com.belvafen.call.page.JumpActivity;
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager;

import androidx.core.app.NotificationCompat;

public class CallInNotifyBarServer extends Service {
    /**
     * Set in onCreate and cleared only by releaseWakeLock, so a second release does nothing.
     */
    public PowerManager.WakeLock wakeLock;

    @SuppressLint({"InvalidWakeLockTag", "WakelockTimeout"})
    public final void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is acquired with no timeout; it stays held until releaseWakeLock runs in
        // onDestroy.
        wakeLock = powerManager.newWakeLock(128, "SimpleTimer");
        wakeLock.acquire();
    }

    public CallInNotifyBarServer() {
    }

    public static void cancelNotification() {
        NotificationManager mNotificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
        // Cancelling always comes with a stop request, so code outside the service needs only this
        // one method to end the incoming-call state.
        stopService(Utils.getApp());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel() {
        NotificationManager mNotificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not change its importance; only its name
        // and description are updated that way.
        NotificationChannel mNotificationChannel = new NotificationChannel(CHANNEL_ID, "来电通知(请开启横幅通知，后台弹出界面，锁屏显示)", NotificationManager.IMPORTANCE_HIGH);
        mNotificationChannel.setDescription("来电通知(请开启横幅通知，后台弹出界面，锁屏显示)");
        mNotificationChannel.enableLights(false);
        mNotificationChannel.setLightColor(Color.BLUE);
        mNotificationManager.createNotificationChannel(mNotificationChannel);
        return mNotificationChannel;
    }

    /**
     * drawable转bitmap
     * @param drawable 图片
     * @return bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // 当传入的drawable是BitmapDrawable类型，直接返回drawable所持有的bitmap对象
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // A drawable with no intrinsic size reports -1. For example, -1 by 40 gives a 1x40 bitmap
        // through the ternaries below, instead of failing on a non-positive size.
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth,
                intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Channel used on Android O and up; older releases have no channels, and NotificationCompat
     * ignores the id there.
     */
    public static final String CHANNEL_ID = "chat_call";

    /**
     * Fixed id, so each post replaces the previous incoming-call notification and
     * cancelNotification removes it.
     */
    public static final int NOTIFICATION_ID = 10003;

    public static void showNotification(Bitmap bitmap, Service service) {
        NotificationManager mNotificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent rejectIntent = new Intent(service, JumpActivity.class);
        rejectIntent.setAction("ACTION_REJECT");
        // Reject and answer share request code 0, but PendingIntent matching compares the action,
        // so ACTION_REJECT and ACTION_ANSWER stay separate; FLAG_UPDATE_CURRENT refreshes an
        // existing match in place.
        PendingIntent rejectPending = PendingIntent.getActivity(service, 0, rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent answerIntent = new Intent(service, JumpActivity.class);
        answerIntent.setAction("ACTION_ANSWER");
        PendingIntent answerPending = PendingIntent.getActivity(service, 0, answerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Full-screen target: the call screen in the waiting-to-answer state, marked as coming
        // from the notification. NEW_TASK is needed because a service context starts it.
        Intent intent2 = new Intent(service, CallKitActivity.class);
        intent2.putExtra("callType", CallKitInfoManager.Companion.get().getCallType());
        intent2.putExtra("callState", CallState.WAITING_ANSWER);
        intent2.putExtra("isFromNotification", true);
        intent2.putExtra("comeInAction",CallKitActivity.getDefaultActionFromCompanion());// 来电进入界面的动作
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent intent = PendingIntent.getActivity(service, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notice = null;
        // Both branches build the same notification; only this one creates the channel first and
        // sets the channel id again on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            // Tapping the body sends the answer intent, the same as the answer action. Ongoing
            // keeps it from being swiped away, while auto-cancel removes it once tapped. The
            // caller name requires the target user info to be set.
            notice = new NotificationCompat.Builder(Utils.getApp(), CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notify_small)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle("您有一个来电")
                    .setContentText(CallKitInfoManager.Companion.get().getTargetUserInfo().getNickName() + "向您发起通话")
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setFullScreenIntent(intent, true)
                    .setTicker("等待接听")
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setContentIntent(answerPending)
                    .addAction(R.drawable.ic_call_reject, "拒接", rejectPending)
                    .addAction(R.drawable.ic_call_answer, "接听", answerPending)
                    .setOngoing(true)
                    .build();
        } else {
            notice = new NotificationCompat.Builder(Utils.getApp(), CHANNEL_ID)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_notify_small)
                    .setContentTitle("您有一个来电")
                    .setFullScreenIntent(intent, true)
                    .setContentText(CallKitInfoManager.Companion.get().getTargetUserInfo().getNickName() + "向您发起通话")
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setTicker("等待接听")
                    .setAutoCancel(true)
                    .addAction(R.drawable.ic_call_reject, "拒接", rejectPending)
                    .addAction(R.drawable.ic_call_answer, "接听", answerPending)
                    .setContentIntent(answerPending)
                    .setOngoing(true)
                    .build();
        }
        mNotificationManager.notify(NOTIFICATION_ID, notice);
    }

    public class LocalBinder extends Binder {
        public CallInNotifyBarServer getService() {
            return CallInNotifyBarServer.this;
        }

        public void notifyLater() {
            // Passes showIncomingNotification to ThreadUtils.runOnUiThreadDelayed along with a 200 ms value.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    showIncomingNotification();
                }
            }, 200l);

        }
    }

    public static void stopService(Context c) {
        c.stopService(new Intent(c, CallInNotifyBarServer.class));
    }

    /**
     * Passes null for the bitmap; the builders do not use that argument.
     */
    public void showIncomingNotification() {
        showNotification(null, this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The lock is taken as soon as the service exists, before any notification is posted.
        acquireWakeLock();
    }

    public final void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling also issues a stop request for this service before the wake lock is released.
        cancelNotification();
        releaseWakeLock();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Start requests get no extra handling; the service is driven through its binder.
        return super.onStartCommand(intent, flags, startId);
    }
}
