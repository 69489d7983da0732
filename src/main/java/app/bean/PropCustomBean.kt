/*
 * Prop entry with public fields; an omitted type is -1, descId is 0 and iconPath is null.
 */
package app.bean

data class PropCustomBean @JvmOverloads constructor(
    val iconId: Int,
    val path: String?,
    val type: Int = -1,
    val descId: Int = 0,
    val iconPath: String? = null
)
