/*
 * Runs a started, unbound service that puts itself in the foreground with a persistent
 * notification while it runs. Callers use the static startKeepAlive and stopKeepAlive rather than
 * starting the service directly. startKeepAlive skips the start when notifications are blocked or
 * when the static running flag is set. onCreate builds the notification and moves the service to
 * the foreground, onStartCommand sets running, and onDestroy clears it and removes the
 * notification. Tapping the notification opens SplashActivity.
 */
package com.pelleria.happy.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.xsml.xiusemichat.R;

import androidx.annotation.Nullable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class KeepAliveService extends Service {

    public static final String TAG = "KeepAliveService";

    /**
     * A static flag shared across the process. It is true from onStartCommand until onDestroy, and
     * startKeepAlive reads it to avoid a second start request.
     */
    public static boolean running;

    public Handler handler;

    /**
     * Passed to startForeground, which requires a nonzero id.
     */
    public final int notificationId = 1001;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        this.handler = new Handler();
        running = true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");

        // The notification is built before startForeground. A service launched with
        // startForegroundService on API 26+ must call startForeground soon after starting, or the
        // system stops it with an error.
        Notification notification = createNotification();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(notificationId, notification);
            } else {
                startForeground(notificationId, notification);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error starting foreground service", e);
            // If moving to the foreground fails, the service stops itself rather than keep running
            // without a notification.
            stopSelf();
        }
    }

    public static void startKeepAlive(Context mContext) {
        // When the user has turned off the app's notifications, nothing is started and no service
        // runs.
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            Log.w(TAG, "startKeepAliveService skipped: notifications disabled");
            return;
        }
        if (!running) {
            Intent intent = new Intent(mContext, KeepAliveService.class);
            intent.putExtra("Foreground", "This is a foreground service.");
            // From API 26 a background app may not start a plain service, so the foreground
            // variant is used here, and onCreate then meets its startForeground requirement.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        }
    }

    public static void stopKeepAlive(Context mContext) {
        // Stopping is a no-op when the service is not running; otherwise onDestroy resets running.
        mContext.stopService(new Intent(mContext, KeepAliveService.class));
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        running = false;
        // true removes the notification as the service leaves the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    public final Notification createNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not change that channel's importance or
            // sound, so edits to these settings do not reach a channel that already exists.
            NotificationChannel notificationChannel =
                    new NotificationChannel("other_channel", "其它通知消息", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("语音和视频通话");
            // Sound, lights and vibration are all off, so the high importance makes the
            // notification prominent without alerting the user.
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Uses the same channel id; on API levels below 26 the id is ignored.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "other_channel");
        builder.setSmallIcon(R.drawable.small_logo)
                .setLargeIcon(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()))
                .setCustomContentView(null)
                .setCustomBigContentView(null)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentText("正在后台运行，可收到语音通话")
                .setWhen(System.currentTimeMillis());
        //点击通知栏时需要带的意图
        Intent tempCallIntent = new Intent(this, SplashActivity.class);
        tempCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // From API 31 every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added.
        // FLAG_UPDATE_CURRENT makes a rebuilt notification reuse the pending intent with request
        // code 1 and update its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    this, 1, tempCallIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            pendingIntent = PendingIntent.getActivity(this, 1, tempCallIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);

        return builder.build();
    }
}
