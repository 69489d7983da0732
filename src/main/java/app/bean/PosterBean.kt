/*
 * Immutable poster entry read through getters.
 */
package app.bean

/**
 * All four values are required, and the three paths are non-null strings.
 */
data class PosterBean(
    private val path: String,
    private val gridIconPath: String,
    private val listIconPath: String,
    private val warpIntensity: Double
) {
    fun getGridIconPathAlt(): String {
        return gridIconPath
    }

    fun getListIconPathAlt(): String {
        return listIconPath
    }

    fun getPathAlt(): String {
        return path
    }

    fun getWarpIntensityAlt(): Double {
        return warpIntensity
    }
}
