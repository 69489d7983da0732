/*
 * Immutable holder for one numeric attribute's default, stand value and range, read through
 * getters.
 */
package app.bean

/**
 * An unset range defaults to 0.0 through 1.0.
 */
data class ModelAttributeData(
    private val default: Double = 0.0,
    private val stand: Double = 0.0,
    private val minRange: Double = 0.0,
    private val maxRange: Double = 1.0
) {
    fun getDefault(): Double {
        return default
    }

    fun getMaxRangeValue(): Double {
        return maxRange
    }

    fun getMinRangeValue(): Double {
        return minRange
    }

    fun getStandValue(): Double {
        return stand
    }
}
