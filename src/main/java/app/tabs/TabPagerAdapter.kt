/*
 * Pager adapter that serves fragments by position and takes both page count and titles from
 * tabTitles, so fragments must hold at least as many entries.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 頁面數據源
 */
class TabPagerAdapter(
    var tabTitles: List<String>,
    var fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = tabTitles.size

    override fun getPageTitle(position: Int): CharSequence? = tabTitles[position]
}
