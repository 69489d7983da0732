/*
 * Makes the fill, drawable, shadow, texture, stroke and size from ShapeStyleView writable, so
 * shape editing blocks can assign them.
 */
package ui.shape

import android.graphics.drawable.Drawable
import style.ShapeStyleView
import style.Shadow
import style.Stroke
import style.Texture
import graphics.Fill

interface ShapeStyleEditor : ShapeStyleView {
    override var fill: Fill
    override var drawable: Drawable?
    override var shadow: Shadow
    override var texture: Texture
    override var stroke: Stroke
    override var size: Float
}
