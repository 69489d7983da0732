// Stand-in for the splash ad SDK (an ad service, not served here and not rebuilt): there is no ad
// network to load from, so show() shows nothing and the splash goes on as after a skipped ad.
package adspark

import android.app.Activity
import android.content.Context
import adsparkconfig.AdSparkConfig

object AdSparkManager {

    fun show(activity: Activity, config: AdSparkConfig, context: Context) {
    }
}
