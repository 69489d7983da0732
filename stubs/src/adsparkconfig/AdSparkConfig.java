// Stand-in for the splash ad SDK's config (an ad service, not served here and not rebuilt): it
// only keeps the switches that app.gallery.AdSparkLauncher sets.
package adsparkconfig;

public class AdSparkConfig {

    public boolean loadOnStart;
    public boolean showInterstitial;
    public boolean cacheEnabled;
    public boolean autoRefresh;

    public void setLoadOnStart(boolean loadOnStart) {
        this.loadOnStart = loadOnStart;
    }

    public void setShowInterstitial(boolean showInterstitial) {
        this.showInterstitial = showInterstitial;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
}
