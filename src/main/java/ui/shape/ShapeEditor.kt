/*
 * Declares the editing surface for one shape: plain properties, plus scoped blocks that run
 * sub-editors for fill, border, style and symmetry.
 */
package ui.shape

import geometry.Offset
import graphics.Path

interface ShapeEditor {
    fun withFill(block: FillEditor.() -> Unit)
    fun withBorder(block: BorderEditor.() -> Unit)
    var radius: Float
    fun setDimensions(width: Float, height: Float)
    fun withStyle(block: ShapeStyleEditor.() -> Unit)
    var offset: Offset
    var path: Path
    var isEnabled: Boolean
    fun withSymmetry(centralSymmetry: Boolean = true, block: SymmetryEditor.() -> Unit)
}
