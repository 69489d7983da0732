/*
 * Makes the four per-side border strokes from BorderView writable for editing.
 */
package ui.shape

import style.BorderView
import style.Stroke

interface BorderEditor : BorderView {
    override var topBorder: Stroke
    override var bottomBorder: Stroke
    override var leftBorder: Stroke
    override var rightBorder: Stroke
}
