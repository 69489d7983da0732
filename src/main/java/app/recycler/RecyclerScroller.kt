/*
 * Scrolls a RecyclerView smoothly to a position: targets before or after the attached rows use
 * smoothScrollToPosition, while a target already attached is scrolled by its child's top offset so
 * it lands at the top.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

class RecyclerScroller {
    companion object {
        fun smoothScrollToItem(listRv: RecyclerView, scrollPosition: Int) {
            val firstPosition: Int =
                listRv.getChildLayoutPosition(listRv.getChildAt(0))
            val lastPosition: Int = listRv.getChildLayoutPosition(
                listRv.getChildAt(listRv.childCount - 1)
            )

            if (scrollPosition < firstPosition) {
                listRv.smoothScrollToPosition(scrollPosition)
            } else if (scrollPosition <= lastPosition) {
                // Index of the target among attached children, e.g. first 10 and target 13 give
                // child 3.
                val movePosition = scrollPosition - firstPosition
                if (movePosition >= 0 && movePosition < listRv.childCount) {
                    val top = listRv.getChildAt(movePosition).top
                    listRv.smoothScrollBy(0, top)
                }
            } else {
                listRv.smoothScrollToPosition(scrollPosition)
            }
        }
    }
}
