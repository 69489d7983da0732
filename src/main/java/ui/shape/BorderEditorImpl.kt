/*
 * Edits the four side strokes inside a Shape.Builder's borderStyle without keeping state of its
 * own. Each getter reads the builder's current value, so it sees writes made by any editor that
 * shares the builder.
 */
package ui.shape

import style.Stroke
import model.Shape

class BorderEditorImpl(private val builder: Shape.Builder) : BorderEditor {
    override var topBorder: Stroke
        get() = builder.borderStyle.topBorder
        set(value) {
            // Every setter replaces the whole borderStyle with a copy that changes one side, so
            // setting top and then left keeps both.
            builder.borderStyle = builder.borderStyle.copy(topBorder = value)
        }

    override var bottomBorder: Stroke
        get() = builder.borderStyle.bottomBorder
        set(value) {
            builder.borderStyle = builder.borderStyle.copy(bottomBorder = value)
        }

    override var leftBorder: Stroke
        get() = builder.borderStyle.leftBorder
        set(value) {
            builder.borderStyle = builder.borderStyle.copy(leftBorder = value)
        }

    override var rightBorder: Stroke
        get() = builder.borderStyle.rightBorder
        set(value) {
            builder.borderStyle = builder.borderStyle.copy(rightBorder = value)
        }
}
