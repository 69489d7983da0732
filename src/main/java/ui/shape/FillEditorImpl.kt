/*
 * Reads and writes the fill, drawable and stroke held in a Shape.Builder's fillStyle. Nothing is
 * stored here: each setter swaps in a copy of fillStyle with one field changed.
 */
package ui.shape

import android.graphics.drawable.Drawable
import style.Stroke
import graphics.Fill
import model.Shape

class FillEditorImpl(val builder: Shape.Builder) : FillEditor {

    override var fill: Fill
        get() = builder.fillStyle.fill
        set(value) {
            builder.fillStyle = builder.fillStyle.copy(fill = value)
        }

    override var drawable: Drawable?
        get() = builder.fillStyle.drawable
        set(value) {
            // A null value is copied as is, which clears the drawable.
            builder.fillStyle = builder.fillStyle.copy(drawable = value)
        }

    override var stroke: Stroke
        get() = builder.fillStyle.stroke
        set(value) {
            builder.fillStyle = builder.fillStyle.copy(stroke = value)
        }
}
