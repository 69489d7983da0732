/*
 * Keeps an in-memory map from key to the time it was last marked online, and treats the key as
 * online for 60 seconds after that time. setOnline stores or removes the timestamp, and isOnline
 * reads it, dropping stale entries as it finds them. Loading the class also starts a background
 * sweep that deletes older online-status keys from the "spUtils" SharedPreferences file. A stored
 * flag makes later starts skip that sweep.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 在线状态全局缓存工具类
 *
 * <p>提供基于 ConcurrentHashMap 的线程安全的内存在线状态缓存。
 */
public final class OnlineStatusCache {

  /**
   * Freshness window: with a mark at time t, the key is still online at t+60000 ms and offline at
   * t+60001 ms, since the check is strictly greater-than.
   */
  private static final long VALID_DURATION_MS = 60 * 1000L;

  private static final ConcurrentHashMap<String, Long> ONLINE_TIME_MAP = new ConcurrentHashMap<>();

  static {
    cleanupLegacyDiskCache();
  }

  private OnlineStatusCache() {}

  /** 在后台一次性清除旧版本写入 SharedPreferences 的在线状态记录 */
  private static void cleanupLegacyDiskCache() {
    if (SPUtils.getInstance().getBoolean("online_status_disk_cache_cleaned", false)) {
      return;
    }
    ThreadUtils.executeByIo(
        new ThreadUtils.SimpleTask<Void>() {
          @Override
          public void onSuccess(Void result) {}

          @Override
          public Void doInBackground() {
            try {
              Context context = Utils.getApp();
              SharedPreferences preferences =
                  context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
              SharedPreferences.Editor editor = preferences.edit();
              boolean removed = false;
              for (String key : preferences.getAll().keySet()) {
                if (key != null
                    && (key.startsWith("onLine_") || key.startsWith("onLineTime_"))) {
                  editor.remove(key);
                  removed = true;
                }
              }
              // Applies only when at least one key was removed, so an unchanged file is not
              // rewritten.
              if (removed) {
                editor.apply();
              }
            } catch (Throwable ignore) {
            }
            // The flag is stored even when the sweep threw, so a failing cleanup is not retried on
            // later starts.
            SPUtils.getInstance().put("online_status_disk_cache_cleaned", true);
            return null;
          }
        });
  }

  /** 判断指定 key 当前是否在线 */
  public static boolean isOnline(String key) {
    if (key == null) {
      return false;
    }
    Long timestamp = ONLINE_TIME_MAP.get(key);
    if (timestamp == null) {
      return false;
    }
    if (System.currentTimeMillis() - timestamp > VALID_DURATION_MS) {
      // The two-argument remove deletes only if the value is still this stale timestamp, so a
      // concurrent setOnline refresh is not lost.
      ONLINE_TIME_MAP.remove(key, timestamp);
      return false;
    }
    return true;
  }

  /** 更新指定 key 的在线状态，并维护对应的时间戳 */
  public static void setOnline(String key, boolean online) {
    if (key == null) {
      return;
    }
    if (online) {
      ONLINE_TIME_MAP.put(key, System.currentTimeMillis());
    } else {
      ONLINE_TIME_MAP.remove(key);
    }
  }
}
