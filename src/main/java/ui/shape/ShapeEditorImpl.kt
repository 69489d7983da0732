/*
 * Applies shape edits directly to a Shape.Builder. Plain properties forward to builder fields, and
 * each with-block wraps the same builder in a new sub-editor and runs the block on it. Changes
 * therefore land at once and need no commit step.
 */
package ui.shape

import geometry.Offset
import graphics.Dimensions
import graphics.Path
import model.Shape

class ShapeEditorImpl(
    val builder: Shape.Builder
) : ShapeEditor {
    override fun withFill(block: FillEditor.() -> Unit) {
        block.invoke(FillEditorImpl(builder))
    }

    override fun withBorder(block: BorderEditor.() -> Unit) {
        block.invoke(BorderEditorImpl(builder))
    }

    override var radius: Float
        get() = builder.radius
        set(value) {
            builder.radius = value
        }

    override var offset: Offset
        get() = builder.offset
        set(value) {
            builder.offset = value
        }

    override fun withStyle(block: ShapeStyleEditor.() -> Unit) {
        block.invoke(ShapeStyleEditorImpl(builder))
    }

    override var path: Path
        get() = builder.path
        set(value) {
            builder.path = value
        }

    override fun setDimensions(width: Float, height: Float) {
        // Width and height are stored together as a new Dimensions value.
        builder.dimensions = Dimensions(width, height)
    }

    /**
     * When the flag is omitted, the interface default of true applies. Building the editor writes
     * the flag into the builder even if the block is empty.
     */
    override fun withSymmetry(centralSymmetryX: Boolean, block: SymmetryEditor.() -> Unit) {
        block.invoke(SymmetryEditorImpl(builder, centralSymmetryX))
    }

    override var isEnabled: Boolean
        get() = builder.enabled
        set(value) {
            builder.enabled = value
        }
}
