/*
 * Makes the fill, optional drawable and stroke from FillView writable for shape editing.
 */
package ui.shape

import android.graphics.drawable.Drawable
import style.FillView
import style.Stroke
import graphics.Fill

interface FillEditor : FillView {
    override var fill: Fill
    override var drawable: Drawable?
    override var stroke: Stroke
}
