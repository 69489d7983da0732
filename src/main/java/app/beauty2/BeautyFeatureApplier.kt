/*
 * Passes the data's bundle and enable flag to applyWithCallback, then applies its params inside
 * the supplied callback.
 */
package app.beauty2

import feature.BaseFeatureApplier
import model.DensityUtil2

class BeautyFeatureApplier : BaseFeatureApplier() {

    override fun applyFeaturesData(featuresData: DensityUtil2) {
        applyWithCallback(
            featuresData.bundle(),
            featuresData.enable(),
        ) {
            applyFeatures(featuresData.params())
        }
    }
}
