/*
 * Hosts four relation tabs (friends, fans, follows and blacklist), each backed by a
 * RelationItemFragment. The tabs and the pager are built only when the lazy-load base calls
 * lazyInit, not when the view is inflated.
 */
package com.pelleria.happy.im

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base2.LazyLoadFragment
import app.binding2.TabsOnlyBinding
import app.model.FriendRelation
import app.tabs.setupMaterialTabs

class MessageTabsFragment : LazyLoadFragment<TabsOnlyBinding>() {
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    companion object {
        fun createFragment(): MessageTabsFragment {
            return MessageTabsFragment()
        }
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): TabsOnlyBinding {
        return TabsOnlyBinding.inflateWithParent(inflater, container, false)
    }

    private fun initTabs() {
        titles.add("好友")
        titles.add("粉丝")
        titles.add("关注")
        titles.add("黑名单")
        // Fragments are added in the same order as the titles, and the two lists are paired by
        // index when they are handed to the tab setup.
        fragments.add(RelationItemFragment.create(FriendRelation.Friend))
        fragments.add(RelationItemFragment.create(FriendRelation.FANS))
        fragments.add(RelationItemFragment.create(FriendRelation.FOLLOW))
        fragments.add(RelationItemFragment.create(FriendRelation.BLACK))
        // The limit is set to the page count, which is four, so every relation page stays alive
        // once created and switching tabs does not rebuild it.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupMaterialTabs(childFragmentManager, 0, binding.viewPager, titles, fragments)
    }

    override fun lazyInit() {
        initTabs()
    }
}
