package app.bean

/**
 * A skin or face-shape beauty item: its parameter key, label, icon (normal and selected) and
 * whether this device offers it. An item may carry a second key (optionKey) with option labels,
 * switched by a choice among the options, offered only where optionEnabled is set.
 */
class ShapeItem @JvmOverloads constructor(
    val key: String,
    val labelRes: Int,
    val iconRes: Int,
    val iconSelRes: Int,
    val enabled: Boolean = true,
    val optionKey: String? = null,
    val hasOptions: Boolean = false,
    val optionEnabled: Boolean = false,
    val option1Res: Int = 0,
    val option2Res: Int = 0,
    val option3Res: Int = 0
)
