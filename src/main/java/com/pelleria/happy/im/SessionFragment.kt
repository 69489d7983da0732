/*
 * Hosts the top-level message screen, which is registered as an ARouter route, as three swipeable
 * tabs: the conversation list, the relation tabs and the call records. All setup happens in
 * `lazyInit`, which builds the pages and the title list in matching order and gives both to the
 * ViewPager adapter and the sliding tab strip. When the selected page changes, the menu icon is
 * shown only on the first tab and the tab name is recorded as the PostHog scene id. The icon opens
 * a bottom sheet that acts on all messages through `ImManager`.
 */
package com.pelleria.happy.im

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import adapter.FragmentTitleAdapter
import app.base2.LazyLoadFragment
import app.binding2.SlidingTabsBinding
import app.im.ImManager
import app.tabs.setupSlidingTabPlus
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.BarUtils
import com.netease.yunxin.kit.conversationkit.ui.`fun`.page.FunConversationFragment
import ui.dialog.BottomSheetDialog
import ui.dialog.ItemColor as ItemStyle

@Route(path = "/chat/SessionFragment")
class SessionFragment : LazyLoadFragment<SlidingTabsBinding>() {
    /**
     * Index i here is the page labelled by the i-th title in `lazyInit`. The list is only filled
     * there.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): SlidingTabsBinding {
        return SlidingTabsBinding.inflateWithParent(inflater, container, false)
    }

    /**
     * The top margin is set to the status bar height so the tabs start below the status bar.
     */
    override fun lazyInit() {
        (binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BarUtils.getStatusBarHeight()
        val list = mutableListOf(
            "消息",
            "关系",
            "通话"
        )

        val conversationFragment = FunConversationFragment.newInstance()
        fragments.add(conversationFragment)
        fragments.add(MessageTabsFragment.createFragment())
        fragments.add(CallRecordsFragment.newInstance())

        binding.viewPager.adapter =
            FragmentTitleAdapter(childFragmentManager, fragments, list)
        binding.tabLayout.setupSlidingTabPlus(
            childFragmentManager,
            0,
            binding.viewPager,
            list,
            fragments
        )

        // With the limit equal to the page count (3), all pages are kept alive while the user
        // swipes.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The position-to-name mapping follows the title list. Any unexpected position falls
            // back to the first tab's name.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.iconView.visibility = View.VISIBLE
                } else {
                    binding.iconView.visibility = View.GONE
                }
                val inbox = when (position) {
                    0 -> {
                        "消息"
                    }

                    1 -> {
                        "关系"
                    }

                    2 -> {
                        "通话"
                    }

                    else -> {
                        "消息"
                    }
                }
                PostHogUtil.getInstance().saveSessionSceneId(inbox)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.iconView.setOnClickListener { view ->
            showMessageMenu(view)
        }
    }


    /**
     * 消息页右上角菜单：全部标记为已读 / 删除所有信息。
     */
    private fun showMessageMenu(anchor: View) {
        // The order of `addItem` calls fixes the positions handled below: 0 marks all as read and
        // 1 deletes all messages.
        BottomSheetDialog(mActivity).build()
            .addItem("全部标记为已读", ItemStyle.WHITE)
            .addItem("删除所有信息", ItemStyle.WHITE)
            .setCancelable(true)
            .setCancelOnTouchOutside(true)
            .setOnItemClickListener { position ->
                when (position) {
                    0 -> {
                        // 全部标记为已读
                        ImManager.getInstance().clearTotalUnreadCount2()
                    }
                    1 -> {
                        // 删除所有信息
                        ImManager.getInstance().deleteAllMessages(null)
                    }
                }
            }
            .show()
    }
}
