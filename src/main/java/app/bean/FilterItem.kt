package app.bean

/** A beauty filter: its name in the kit, thumbnail, label and the intensity it is applied at. */
class FilterItem(
    val name: String,
    val iconRes: Int,
    val labelRes: Int,
    var intensity: Double
)
