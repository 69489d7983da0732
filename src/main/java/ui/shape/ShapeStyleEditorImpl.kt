/*
 * Edits six properties of a Shape.Builder's shapeStyle. Getters read the builder's current
 * shapeStyle. Setters replace it with a copy that alters one field, so the builder holds a whole
 * style value after each write. No state lives here, so several editors on one builder see each
 * other's writes.
 */
package ui.shape

import android.graphics.drawable.Drawable
import style.Shadow
import style.Stroke
import style.Texture
import graphics.Fill
import model.Shape

class ShapeStyleEditorImpl(val builder: Shape.Builder) : ShapeStyleEditor {
    override var fill: Fill
        get() = builder.shapeStyle.fill
        set(value) {
            builder.shapeStyle = builder.shapeStyle.copy(fill = value)
        }

    override var drawable: Drawable?
        get() = builder.shapeStyle.drawable
        set(value) {
            // A null drawable is stored as is.
            builder.shapeStyle = builder.shapeStyle.copy(drawable = value)
        }

    override var shadow: Shadow
        get() = builder.shapeStyle.shadow
        set(value) {
            builder.shapeStyle = builder.shapeStyle.copy(shadow = value)
        }

    override var texture: Texture
        get() = builder.shapeStyle.texture
        set(value) {
            builder.shapeStyle = builder.shapeStyle.copy(texture = value)
        }

    override var stroke: Stroke
        get() = builder.shapeStyle.stroke
        set(value) {
            builder.shapeStyle = builder.shapeStyle.copy(stroke = value)
        }

    override var size: Float
        get() = builder.shapeStyle.size
        set(value) {
            // The size is copied without range checks, so zero or negative values are stored
            // unchanged.
            builder.shapeStyle = builder.shapeStyle.copy(size = value)
        }
}
