/*
 * Exposes four symmetry axes as read-only properties, with a separate setter method for changing
 * each one.
 */
package ui.shape

import style.Axis
import style.Line
import style.Point
import style.SymmetryView

interface SymmetryEditor : SymmetryView {
    override val firstAxis: Axis
    override val secondAxis: Point
    override val thirdAxis: Line
    override val fourthAxis: Line

    fun setFirstAxis(value: Axis)
    fun setSecondAxis(value: Point)
    fun setThirdAxis(value: Line)
    fun setFourthAxis(value: Line)
}
