/*
 * Extension functions that bind tab strips to a ViewPager of fragments. The CommonTabLayout and
 * SegmentTabLayout versions fill in the tabs themselves and keep tab and page in step through two
 * listeners that share a local flag. The sliding versions hand the pager to the tab layout, and
 * the Material version uses TabPagerAdapter with setupWithViewPager. All but the Material version
 * set the offscreen limit to the fragment count, which keeps every page alive.
 */
package app.tabs

import adapter.FragmentTitleAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.SlidingTabPlusLayout
import com.google.android.material.tabs.TabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import se.c_2

/**
 * Tab 数据为实体列表的 TabLayout 的公共 setup
 */
fun com.flyco.tablayout.CommonTabLayout.setupCommonTabs(
    fragmentManager: FragmentManager,
    currentTab: Int,
    viewPager: ViewPager,
    titles: List<String>,
    fragments: List<Fragment>
) {
    val tabEntities = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
    // Each title becomes one c_2 tab entity with both int arguments set to 0, so tab order follows
    // the titles list.
    titles.forEach { tabEntities.add(c_2(it, 0, 0)) }
    setTabData(tabEntities)

    viewPager.adapter = FragmentTitleAdapter(fragmentManager, fragments, titles)
    setCurrentTab(currentTab)

    viewPager.offscreenPageLimit = fragments.size
    viewPager.currentItem = currentTab

    // Both listeners share this flag. A tab tap clears it before moving the pager, so the
    // onPageSelected that follows skips re-selecting the tab already chosen and then resets the
    // flag. A swipe leaves it true, so the tab follows the page.
    var isScrollClick = true
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            if (isScrollClick) {
                this@setupCommonTabs.setCurrentTab(position)
            }
            isScrollClick = true
        }
    })
    setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabReselect(position: Int) {}

        override fun onTabSelect(position: Int) {
            isScrollClick = false
            viewPager.currentItem = position
        }
    })
}

/**
 * Tab 数据为字符串数组的 TabLayout 的公共 setup（String[] 版本）
 */
fun com.flyco.tablayout.SegmentTabLayout.setupStringTabs(
    fragmentManager: FragmentManager,
    currentTab: Int,
    viewPager: ViewPager,
    titles: List<String>,
    fragments: List<Fragment>
) {
    setTabData(titles.toTypedArray())
    setCurrentTab(currentTab)

    viewPager.adapter = FragmentTitleAdapter(fragmentManager, fragments, titles)
    viewPager.offscreenPageLimit = fragments.size
    viewPager.currentItem = currentTab

    // This is the same flag handshake as in setupCommonTabs: the flag is false only between a tab
    // tap and the page change that the tap causes.
    var isScrollClick = true
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            if (isScrollClick) this@setupStringTabs.setCurrentTab(position)
            isScrollClick = true
        }
    })
    setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabReselect(position: Int) {}
        override fun onTabSelect(position: Int) {
            isScrollClick = false
            viewPager.currentItem = position
        }
    })
}

/**
 * SlidingTabLayout 的公共 setup
 */
fun SlidingTabLayout.setupSlidingTabs(
    fragmentManager: FragmentManager,
    currentTab: Int,
    viewPager: ViewPager,
    list: List<String>?,
    fragments: List<Fragment>
) {
    // The adapter is set before setViewPager so that the tab strip is built from the pager's
    // titles.
    viewPager.adapter = FragmentTitleAdapter(fragmentManager, fragments, list)
    setViewPager(viewPager)
    viewPager.offscreenPageLimit = fragments.size
    viewPager.currentItem = currentTab
}

/**
 * SlidingTabPlusLayout 的公共 setup
 */
fun SlidingTabPlusLayout.setupSlidingTabPlus(
    fragmentManager: FragmentManager,
    currentTab: Int,
    viewPager: ViewPager,
    list: List<String>?,
    fragments: List<Fragment>
) {
    viewPager.adapter = FragmentTitleAdapter(fragmentManager, fragments, list)
    setViewPager(viewPager)
    viewPager.offscreenPageLimit = fragments.size
    viewPager.currentItem = currentTab
}

/**
 * Material Design TabLayout 的公共 setup
 */
fun TabLayout.setupMaterialTabs(
    childFragmentManager: FragmentManager,
    currentTab: Int,
    viewPager: ViewPager,
    titleList: MutableList<String>,
    fragments: MutableList<Fragment>
) {
    // setupWithViewPager builds one tab per adapter page, titled by getPageTitle, and keeps tab
    // selection and pager position linked.
    viewPager.adapter = TabPagerAdapter(titleList, fragments, childFragmentManager)
    setupWithViewPager(viewPager)
}
