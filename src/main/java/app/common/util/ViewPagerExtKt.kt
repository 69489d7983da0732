/*
 * Turns a lambda into a ViewPager page-change listener that reacts only to page selection.
 */
package app.common.util

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 滑动事件扩展
 */
fun ViewPager.setOnPageSelected(method: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        // This is called with the newly selected page index; scroll events are ignored.
        override fun onPageSelected(position: Int) = method(position)
    })
}
