/*
 * Builds a fixed ad configuration that loads on start, caches and auto-refreshes but skips
 * interstitials, then hands it to the shared ad manager to show in an activity.
 */
package app.gallery;

import android.app.Activity;

import adspark.AdSparkManager;
import adsparkconfig.AdSparkConfig;

public class AdSparkLauncher {

    public static String TAG = "AdSparkUtil";

    public static AdSparkConfig createConfig() {
        AdSparkConfig config = new AdSparkConfig();
        config.setLoadOnStart(true);
        config.setShowInterstitial(false);
        config.setCacheEnabled(true);
        config.setAutoRefresh(true);
        return config;
    }

    public static void showAd(Activity activity) {

        AdSparkManager.INSTANCE.show(activity, createConfig(), activity);
    }
}
