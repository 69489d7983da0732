/*
 * String keys for feature settings; EdgeDistanceFeature sets EDGE_DISTANCE.
 */
package app.feature

object ConfigKeys {
    const val IS_ANDROID = "isAndroid"
    const val ROTATION_MODE = "rotationMode"
    const val ROT_MODE = "rotMode"
    const val EDGE_DISTANCE = "edge_distance"
}
