/*
 * Gives a ViewPager a FragmentTitleAdapter, keeps every fragment page alive by setting the
 * offscreen limit to the fragment count, and starts on page 0. The second variant also forwards
 * each selected position to a callback.
 */
package app.tabs

import adapter.FragmentTitleAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

/**
 * 设置 ViewPager 的 Adapter（FragmentTitleAdapter）和基础配置
 */
fun ViewPager.setupPager(
    fragmentManager: FragmentManager,
    list: List<String>?,
    fragments: List<Fragment>
) {
    adapter = FragmentTitleAdapter(fragmentManager, fragments, list)
    offscreenPageLimit = fragments.size
    currentItem = 0
}

/**
 * 设置 ViewPager setup，并附加页面切换监听
 */
fun ViewPager.setupPagerWithListener(
    fragmentManager: FragmentManager,
    list: List<String>?,
    fragments: List<Fragment>,
    onPageSelected: (Int) -> Unit
) {
    adapter = FragmentTitleAdapter(fragmentManager, fragments, list)
    offscreenPageLimit = fragments.size
    currentItem = 0
    // Each call adds another listener, so calling this twice on one pager runs both callbacks on
    // every selection.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }
        override fun onPageScrollStateChanged(state: Int) {}
    })
}
