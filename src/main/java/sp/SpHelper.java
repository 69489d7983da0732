package sp;

import android.app.ActivityManager;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The device's performance for the beauty kit, judged once from its memory and processor count
 * and kept in the app's preferences: a score from 0 to 100 and a level from 0 (low) to 3 (high).
 */
public final class SpHelper {

    private static final String KEY_DEVICE_LEVEL = "beauty_device_level";
    private static final String KEY_DEVICE_SCORE = "beauty_device_score";

    private SpHelper() {
    }

    /** The kept level; judged from the score when none is kept yet or when rejudge is set. */
    public static int getDeviceLevel(boolean rejudge) {
        SPUtils sp = SPUtils.getInstance();
        if (!rejudge && sp.contains(KEY_DEVICE_LEVEL)) {
            return sp.getInt(KEY_DEVICE_LEVEL);
        }
        double score = getDeviceScore();
        int level = score >= 80 ? 3 : score >= 60 ? 2 : score >= 40 ? 1 : 0;
        sp.put(KEY_DEVICE_LEVEL, level);
        return level;
    }

    /** The kept score; 8 GB of memory and 8 processors, or more, score 100. */
    public static double getDeviceScore() {
        SPUtils sp = SPUtils.getInstance();
        if (sp.contains(KEY_DEVICE_SCORE)) {
            return sp.getFloat(KEY_DEVICE_SCORE);
        }
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        double memoryGb = memory.totalMem / (1024.0 * 1024 * 1024);
        int processors = Runtime.getRuntime().availableProcessors();
        float score = (float) (Math.min(memoryGb, 8) * 6.25 + Math.min(processors, 8) * 6.25);
        sp.put(KEY_DEVICE_SCORE, score);
        return score;
    }
}
