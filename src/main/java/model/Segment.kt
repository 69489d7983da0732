/*
 * Declares an abstract segment of SegmentNode entries with mutable start and isClosed values.
 */
package model

import app.bean.SegmentNode

abstract class Segment {
    abstract fun addNode(value: SegmentNode)
    abstract var isClosed: Boolean
    abstract var start: Int
    abstract val nodes: ArrayList<SegmentNode>
}
