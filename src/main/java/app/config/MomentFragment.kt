/*
 * Builds a three-tab moment screen inside a lazily loaded fragment and records which tab is shown
 * as an analytics scene id. On lazy init it pushes the header below the status bar, fills matching
 * title and fragment lists, binds them to the sliding tab layout and view pager, and wires the
 * push button. A page listener maps each selected index back to its tab title and saves it.
 */
package app.config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.BarUtils
import app.base2.LazyLoadFragment
import app.common.util.setThrottledClick as onClick
import app.model.UserRelationType
import app.moment.binding.TabPagerBinding
import app.route.MomentRouter
import app.tabs.setupSlidingTabPlus

@Route(path = "/moment/MomentFragment")
class MomentFragment : LazyLoadFragment<TabPagerBinding>() {
    /**
     * Titles and fragments are parallel: index i of one belongs with index i of the other, and
     * initTabs only appends, so it expects one call per instance.
     */
    private val tabTitles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding {
        return TabPagerBinding.inflate(inflater, container, false)
    }

    fun initTabs() {
        tabTitles.add("女生")
        tabTitles.add("男生")
        tabTitles.add("关注")
        fragments.add(MomentRouter.getMomentItemFragment(UserRelationType.FEMALE))
        fragments.add(MomentRouter.getMomentItemFragment(UserRelationType.MALE))
        fragments.add(MomentRouter.getMomentItemFragment(UserRelationType.FOLLOW))
        binding.tabLayout.setupSlidingTabPlus(
            childFragmentManager,
            0,
            binding.viewPager,
            tabTitles,
            fragments
        )
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener())
        // The first tab is selected initially
        PostHogUtil.getInstance().saveMomentSceneId("女生")
    }

    override fun lazyInit() {
        // The cast requires the header's parent to supply MarginLayoutParams, or it throws.
        val layoutParams = binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        initTabs()
        binding.ivPush.onClick {
            MomentRouter.openMomentPush()
        }
    }

    /**
     * Its title strings must follow the order used in initTabs.
     */
    class TabPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Any position outside 0 to 2 keeps the first tab's title.
            var sceneId: String = "女生"
            when (position) {
                0 -> sceneId = "女生"
                1 -> sceneId = "男生"
                2 -> sceneId = "关注"
            }
            PostHogUtil.getInstance().saveMomentSceneId(sceneId)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }
}
