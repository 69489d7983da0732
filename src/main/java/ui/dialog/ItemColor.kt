package ui.dialog

/**
 * The colour of a bottom-sheet row's text.
 */
enum class ItemColor {
    WHITE
}
