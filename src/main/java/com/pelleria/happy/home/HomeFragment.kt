/*
 * Builds the home screen: four user-list tabs in a ViewPager, a filter dialog whose result is
 * pushed into the tabs, and a one-key exposure panel with a countdown. For users whose stored sex
 * is "M" it also adds a version check, a match button and a match price line. Everything is wired
 * once in lazyInit. The header and the floating shake are toggled by both the version check and
 * the exposure request, so whichever callback arrives last decides their state. The tab lists, the
 * current filter and the countdown timer are the shared state.
 */
package com.pelleria.happy.home

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.app.ExposureInfo
import com.app.base.business.network.entity.user.UserScreen
import com.app.base.business.network.request.HttpAppRequest
import app.base2.LazyLoadFragment
import com.app.business.base.module.utils.posthog.PostHogUtil
import app.common.util.setThrottledClick as onSingleClick
import app.dialog2.ActionDialog2
import app.model.SortType
import app.route.HomeRouter
import app.settings.UserPreferences
import app.tabs.setupSlidingTabPlus
import app.util.SdkHelper as ToastHelper
import app.util.ViewAnimator
import app.core.VersionChecker
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.belvafen.call.page.CallKitActivity
import org.json.JSONObject
import app.binding.HomeTabsBinding

/**
 * Registered with ARouter under this path so it can be created by path lookup.
 */
@Route(path = "/home/HomeFragment")
class HomeFragment : LazyLoadFragment<HomeTabsBinding>() {

    /**
     * Parallel to tabFragments: the title at index i labels the fragment at index i. Both lists
     * are filled only by setupTabs.
     */
    private val tabTitles: MutableList<String> = ArrayList<String>()
    private val tabFragments: MutableList<HomeUserListFragment> = ArrayList<HomeUserListFragment>()


    /**
     * The order is padding, click handlers, tabs, exposure request, then the extras for sex "M".
     */
    override fun lazyInit() {
        // Top padding equal to the status bar height keeps the first section below the status bar.
        binding.sectionFirst.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        onSingleClick(binding.ivSearch) { HomeRouter.openSearchActivity() }
        onSingleClick(binding.tvScreening) {
            // Set while the filter dialog is open. The last lambda passed to show clears it again.
            isLoading = true
            UserScreeningDialogFragment.show(
                mActivity,
                screen,
                { result: UserScreen ->
                    screen = result
                    // Pass the new filter on to every tab that is still attached
                    for (fragment in tabFragments) {
                        // Tabs that are not added, or are detached, are skipped, so they do not
                        // receive this filter here.
                        if (fragment.isAdded() && !fragment.isDetached()) {
                            fragment.applyUserScreen(screen)
                        }
                    }
                },
                { isLoading = false }
            )
        }
        setupTabs()
        loadExposureState()
        if (UserPreferences.getSex() == "M") {
            val activity = getActivity()
            if (activity != null) {
                // A new version hides the header and stops the shake. Otherwise the header is
                // shown and iconSecond starts shaking.
                VersionChecker.getInstance().checkVersion(
                    activity
                ) { haveNewVersion ->
                    if (haveNewVersion) {
                        binding.headerLayout.setVisibility(View.GONE)
                        hideFloating()
                    } else {
                        binding.headerLayout.setVisibility(View.VISIBLE)
                        showFloating()
                    }
                }
            }
            onSingleClick(binding.ivHomeMatch) {
                // The tips dialog is shown only before the first match
                if (!SPUtils.getInstance()
                        .getBoolean("isTipsGreenTips", false)
                ) {
                    // The flag is written before the dialog is shown, so the tips dialog appears
                    // at most once per stored preferences, even if the match is never opened from
                    // it.
                    SPUtils.getInstance()
                        .put("isTipsGreenTips", true)
                    val dialog = ActionDialog2()
                    dialog.setCancelable(false)
                    dialog.setOnConfirm { this@HomeFragment.openMatch(CallKitActivity.getMatchType()) }
                    dialog.show(mActivity.getSupportFragmentManager(), "GreenTextTipsDialog")
                } else {
                    openMatch(CallKitActivity.getMatchType())
                }
            }
            // Shows the match call price taken from the system config
            HttpAppRequest.getConfigValue(
                mActivity.lifecycleScope, "system_config",
                { s: String? ->
                    if (s != null) {
                        val json = s
                        // JSONObject throws on malformed text. optString yields an empty string
                        // for a missing key. For example, {"matchCallPrice":"30"} gives "30"
                        // followed by the unit suffix.
                        val jsonObject = JSONObject(json)
                        binding.titleSecond.setText(jsonObject.optString("matchCallPrice") + "金币/分钟")
                    }
                })
        }
    }

    private fun openMatch(number: Int) {
        HomeRouter.openMateActivity(number)
    }

    private fun loadExposureState() {
        // The panel is wired only when the response is non-null and getShow() is true. Otherwise
        // contentLayout is hidden.
        HttpAppRequest.getOneKeyExposureInfo(mActivity.lifecycleScope, { exposureInfo: ExposureInfo? ->
            if (exposureInfo != null && exposureInfo.getShow()) {
                // A tap requests exposure. A positive getSecond() switches to the counting icons
                // and starts the timer. Zero or less hides the panel.
                binding.contentLayout.setOnClickListener {
                    HttpAppRequest.oneKeyExposure(mActivity.lifecycleScope,
                        { data: ExposureInfo? ->
                            if (data != null) {
                                ToastHelper.initDefault("展示列表已置顶,请保持在线状态!")
                                if (data.getSecond() > 0) {
                                    binding.iconThird.setVisibility(View.GONE)
                                    binding.iconFourth.setVisibility(View.VISIBLE)
                                    binding.sectionSecond.setVisibility(View.VISIBLE)
                                    startCountdownTimer(data.getSecond())
                                } else {
                                    ToastHelper.initDefault("曝光成功")
                                    binding.contentLayout.setVisibility(View.GONE)
                                }
                            }
                        })
                }
                // sectionSecond is visible only while counting down, and tapping it only shows a
                // toast.
                binding.sectionSecond.setOnClickListener {
                    ToastHelper.initDefault("请稍后,等待倒计时结束!")
                }
                binding.headerLayout.setVisibility(View.GONE)
                hideFloating()
                binding.contentLayout.setVisibility(View.VISIBLE)
                // A positive value means a countdown is still running. For example, 45 starts a
                // 45000 ms timer. Zero or less shows the idle icon state that onFinish also
                // restores.
                if (exposureInfo.getSecond() > 0) {
                    binding.sectionSecond.setVisibility(View.VISIBLE)
                    binding.iconThird.setVisibility(View.GONE)
                    binding.iconFourth.setVisibility(View.VISIBLE)
                    startCountdownTimer(exposureInfo.getSecond())
                } else {
                    binding.sectionSecond.setVisibility(View.GONE)
                    binding.iconThird.setVisibility(View.VISIBLE)
                    binding.iconFourth.setVisibility(View.GONE)
                }
            } else {
                binding.contentLayout.setVisibility(View.GONE)
            }
        })
    }

    /**
     * Each call appends four more titles and fragments, so it must run only once. lazyInit is its
     * only caller.
     */
    private fun setupTabs() {
        tabTitles.add("热门")
        tabTitles.add("活跃")
        tabTitles.add("新人")
        tabTitles.add("附近")
        tabFragments.add(HomeUserListFragment.newInstance(SortType.ONLINE))
        tabFragments.add(HomeUserListFragment.newInstance(SortType.ACTIVE))
        tabFragments.add(HomeUserListFragment.newInstance(SortType.NEW))
        tabFragments.add(HomeUserListFragment.newInstance(SortType.NEARBY))
        // Binds tabLayout to viewPager through the child fragment manager, using the two parallel
        // lists.
        binding.tabLayout.setupSlidingTabPlus(
            getChildFragmentManager(),
            0,
            binding.viewPager,
            tabTitles,
            tabFragments
        )

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Maps the page index to its tab title for the session scene. Indexes outside 0 to 3
            // keep the first title.
            override fun onPageSelected(position: Int) {
                var title: String? = "热门"
                when (position) {
                    0 -> title = "热门"
                    1 -> title = "活跃"
                    2 -> title = "新人"
                    3 -> title = "附近"
                }
                PostHogUtil.getInstance().saveSessionSceneId(title)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The listener reports only later selections, so the first tab's scene is recorded here.
        PostHogUtil.getInstance().saveSessionSceneId("热门")
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Any previous timer is cancelled first, so only one timer writes to titleFirst.
     */
    private fun startCountdownTimer(second: Int) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        countDownTimer =
            object : CountDownTimer((second * 1000L), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 2999 ms left displays as "2s".
                    binding.titleFirst.setText((millisUntilFinished / 1000).toString() + "s")
                }

                // Restores the idle layout: iconThird shown, iconFourth and sectionSecond hidden.
                override fun onFinish() {
                    binding.iconThird.setVisibility(View.VISIBLE)
                    binding.iconFourth.setVisibility(View.GONE)
                    binding.sectionSecond.setVisibility(View.GONE)
                }
            }
        countDownTimer?.start()
    }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeTabsBinding {
        // With attachToParent false, the inflated view is returned rather than added to the
        // container.
        return HomeTabsBinding.inflate(inflater, container, false)
    }

    private var isPendingExposure = false

    /**
     * The current filter. It starts as a default UserScreen, is replaced by each dialog result,
     * and is passed back into the dialog next time.
     */
    private var screen: UserScreen = UserScreen()
    private var isLoading = false

    private fun showFloating() {
        // Starts a repeating shake on iconSecond through the shared ViewAnimator.
        ViewAnimator.get().startLoopingShake(binding.iconSecond)
    }

    private fun hideFloating() {
        // cancelAnimation takes no view argument, so it stops whatever the shared animator is
        // running.
        ViewAnimator.get().cancelAnimation()
    }

}
