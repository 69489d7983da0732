/*
 * Edits the four axes in a Shape.Builder's symmetryStyle and records whether central symmetry
 * applies. Construction writes that flag into symmetryStyle at once. After that, each setter swaps
 * in a copy with one axis changed, and each getter reads back from the builder.
 */
package ui.shape

import style.Axis
import style.Line
import style.Point
import model.Shape

class SymmetryEditorImpl(
    private val builder: Shape.Builder,
    private val centralSymmetry: Boolean
) : SymmetryEditor {

    /**
     * This runs on every construction, so each withSymmetry call overwrites the stored flag. For
     * example, withSymmetry { } with the default, made after withSymmetry(false), leaves the flag
     * true.
     */
    init {
        // Store the symmetry mode in the builder's symmetry style
        builder.symmetryStyle = builder.symmetryStyle.copy(centralSymmetry = isCentralSymmetry())
    }

    override val firstAxis: Axis
        get() = builder.symmetryStyle.firstAxis

    override val secondAxis: Point
        get() = builder.symmetryStyle.secondAxis

    override val thirdAxis: Line
        get() = builder.symmetryStyle.thirdAxis

    override val fourthAxis: Line
        get() = builder.symmetryStyle.fourthAxis

    override fun setFirstAxis(value: Axis) {
        builder.symmetryStyle = builder.symmetryStyle.copy(firstAxis = value)
    }

    /**
     * Returns the constructor flag, not the value held in symmetryStyle.
     */
    override fun isCentralSymmetry() = centralSymmetry
    override fun setSecondAxis(value: Point) {
        builder.symmetryStyle = builder.symmetryStyle.copy(secondAxis = value)
    }

    override fun setThirdAxis(value: Line) {
        builder.symmetryStyle = builder.symmetryStyle.copy(thirdAxis = value)
    }

    override fun setFourthAxis(value: Line) {
        builder.symmetryStyle = builder.symmetryStyle.copy(fourthAxis = value)
    }
}
