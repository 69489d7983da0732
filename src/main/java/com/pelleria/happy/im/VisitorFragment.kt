package com.pelleria.happy.im

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base2.LazyLoadFragment
import app.binding2.TabPagerBinding
import app.tabs.setupMaterialTabs

/**
 * 浏览记录：谁看过我、我看过谁
 * 通过 VisitorFragment.create() 创建
 */
class VisitorFragment : LazyLoadFragment<TabPagerBinding>() {

    private val titles: MutableList<String> = mutableListOf()

    private val fragments: MutableList<Fragment> = mutableListOf()

    companion object {
        fun create(): VisitorFragment = VisitorFragment()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding {
        return TabPagerBinding.inflate(inflater)
    }

    override fun initView() {
        super.initView()
        setupTabs()
    }

    private fun setupTabs() {
        showDefaultView()
        binding.tabLayout2.addTab(
            binding.tabLayout2.newTab().setText("谁看过我")
        )
        binding.tabLayout2.addTab(
            binding.tabLayout2.newTab().setText("我看过谁")
        )

        titles.add("谁看过我")
        titles.add("我看过谁")

        // The arguments follow the tab order: 1 goes with the first title and 0 with the second.
        fragments.add(VisitHistoryFragment.newInstance(1))
        fragments.add(VisitHistoryFragment.newInstance(0))

        // With the limit set to 2, both history pages stay loaded when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout2.setupMaterialTabs(childFragmentManager, 0, binding.viewPager, titles, fragments)
    }

    override fun lazyInit() {
        showDefaultView()
    }
}
