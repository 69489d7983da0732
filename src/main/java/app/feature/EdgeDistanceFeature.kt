/*
 * Registers its features from the supplied data and, through the callback passed to addFeatures,
 * sets an edge distance of 0.1 on screens taller than 16:9.
 */
package app.feature

import control.FeaturesData
import featurebase.BaseFeature
import upload.MediaUploader
import util.DensityUtil2

class EdgeDistanceFeature : BaseFeature() {

    override fun onInitFeatures(featuresData: FeaturesData) {
        addFeatures(featuresData.getFeatureList(), featuresData.getSettings()) {
            adjustEdgeDistance()
        }
    }

    private fun adjustEdgeDistance() {
        val dm = DensityUtil2.getDisplayMetrics(MediaUploader.Companion.appContext())
        // Height over width, e.g. 2400/1080 ≈ 2.22 passes; 1920/1080 equals 16/9 exactly and is
        // skipped.
        val density = dm.heightPixels.toFloat() / dm.widthPixels
        // Screens taller than 16:9 get an edge distance
        if (density > (16f / 9f)) {
            setFeatureValue(ConfigKeys.EDGE_DISTANCE, 0.1)
        }
    }
}
