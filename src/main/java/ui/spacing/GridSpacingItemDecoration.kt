/*
 * Adds even spacing between the items of a grid RecyclerView by splitting each gap between
 * neighbouring items' left and right offsets according to their column. Vertical gaps are added
 * only after setCompact(false).
 */
package ui.spacing

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Grid Spacing, just plug it to your grid
 */
class GridSpacingItemDecoration(
    val spanCount: Int,
    val spacing: Int, private
    val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    private var compact = true
    fun setCompact(compact: Boolean) {
        this.compact = compact
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so every
        // inner gap and both outer edges come to 30.
        if (includeEdge) {
            outRect.left =
                spacing - column * spacing / spanCount
            outRect.right =
                (column + 1) * spacing / spanCount
            // top edge
            if (!compact) {
                if (position < spanCount) {
                    outRect.top = spacing
                }
                // item bottom
                outRect.bottom = spacing
            }
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0, so inner gaps are 30 and
            // outer edges are 0; only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) *
                    spacing / spanCount
            if (!compact && position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
