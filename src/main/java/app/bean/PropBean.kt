/*
 * Immutable prop entry: an icon id, a nullable path and a description id.
 */
package app.bean

/**
 * descId defaults to 0 when omitted.
 */
data class PropBean @JvmOverloads constructor(
    private val iconId: Int,
    private val path: String?,
    private val descId: Int = 0
) {
    fun getDescIdAlt(): Int {
        return descId
    }

    fun getIconIdAlt(): Int {
        return iconId
    }

    fun getPathAlt(): String? {
        return path
    }
}
