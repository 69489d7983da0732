// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): StatusBarNotificationConfig, the notification settings the
// kit saves and reads back (ConfigProvider). The stand-in posts no status-bar notification itself.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public String downTimeBegin;
    public String downTimeEnd;
    public boolean downTimeToggle;
    public boolean downTimeEnableNotification = true;
    public boolean ring = true;
    public boolean vibrate = true;
    public int notificationSmallIconId;
    public String notificationSound;
    public boolean hideContent;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean titleOnlyShowAppName;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public Class<? extends Activity> notificationEntrance;
    public int notificationColor;
}
