package ui.dialog

/**
 * One row of a BottomSheetDialog: its text and the colour it is shown in (null: the default).
 */
class SheetItem(val text: String, val color: ItemColor?)
