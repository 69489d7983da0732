/*
 * Immutable style entry: a nullable key, three resource ids and a flag, read through getters.
 */
package app.bean

/**
 * The four-argument constructor takes desRes before iconId, the reverse of this order, and passes
 * them to the right fields.
 */
data class StyleBean(
    private val key: String?,
    private val strId: Int,
    private val iconId: Int,
    private val desRes: Int,
    private val canUseFunction: Boolean
) {
    /**
     * canUseFunction is always true.
     */
    constructor(key: String?, strId: Int, desRes: Int, iconId: Int) : this(key, strId, iconId, desRes, true)

    fun getCanUseFunctionAlt(): Boolean {
        return canUseFunction
    }

    fun getDesResAlt(): Int {
        return desRes
    }

    fun getIconIdAlt(): Int {
        return iconId
    }

    fun getKeyAlt(): String? {
        return key
    }

    fun getStrIdAlt(): Int {
        return strId
    }
}
