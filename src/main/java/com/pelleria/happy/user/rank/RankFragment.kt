/*
 * Shows a ranking page for one RankType. The page has the current user's own rank summary in a
 * header, above a pager of RankItemFragment lists with one list per period. newInstance stores the
 * type in the arguments; initView reads it back, builds the tabs, sets the header's labels and
 * colors, and loads the user's rank for the first period. Each child list reports a value through
 * a callback, which is cached per period in dayValue, weekValue or monthValue and shown in the
 * header. Switching pages shows the cached value and reloads the header. CP uses a single all-time
 * tab and a couple header, while other types use day, week and month tabs.
 */
package com.pelleria.happy.user.rank

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base2.LazyLoadFragment
import app.common.util.setOnPageSelected
import app.core.UserSession
import app.image.ImageLoader
import app.model.RankPeriod
import app.model.RankType
import app.route.UserRouter
import app.tabs.formatTenThousandsString
import app.tabs.setupSlidingTabs
import app.user.binding.ProfileHeaderBinding
import com.app.base.business.network.request.HttpUserRequest
import com.pelleria.happy.user.UserConstants

/** Rank 页。 */
class RankFragment : LazyLoadFragment<ProfileHeaderBinding>() {
    /**
     * Set at the start of initView from the arguments. initTabs and loadRankList both read it, so
     * neither may run before that.
     */
    lateinit var type: RankType

    /**
     * Filled by initTabs with one title and one child per tab, then handed to setupSlidingTabs.
     * Both lists are only appended to, never cleared, so initTabs must run once per instance.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    /**
     * Latest value each child list reported for its period, shown in the header; it stays "--"
     * until that child reports. The CP all-time tab writes into monthValue.
     */
    private var dayValue: String = "--"
    private var weekValue: String = "--"
    private var monthValue: String = "--"

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): ProfileHeaderBinding =
        ProfileHeaderBinding.inflateAttached(inflater, container, false)

    override fun initView() {
        super.initView()
        // Falls back to CHARM when there are no arguments or no "type" key. A string that matches
        // no RankType name makes valueOf throw IllegalArgumentException.
        type = RankType.valueOf(
            arguments?.getString("type") ?: RankType.CHARM.name
        )
        setBackgroundColor(UserConstants.Colors.backgroundColor)
        // Runs after type is set because initTabs reads it.
        initTabs()
        // Sets the score label per type. CP also tints the tab indicator and hides the tab strip,
        // since it has only one tab.
        when (type) {
            RankType.CHARM -> {
                binding.likeText.setText("魅力值")
                if (UserSession.getUserInfo()?.sex == "F") {
                    binding.tabOneLayout.isVisible = true
                } else {
                    binding.tabOneLayout.isVisible = false
                }
            }

            RankType.WEALTH -> {
                binding.likeText.setText("财富值")
                if (UserSession.getUserInfo()?.sex == "F") {
                    binding.tabOneLayout.isVisible = false
                } else {
                    binding.tabOneLayout.isVisible = true
                }
            }

            RankType.CP -> {
                binding.likeText.setText("亲密值")
                binding.tabOneLayout.isVisible = true

                binding.tabLayout.setIndicatorColor(
                    Color.parseColor("#FFF64ED1")
                )
                binding.tabLayout.isVisible = false
            }
        }

        binding.tabOneLayout.setOnClickListener { onHelpClick(it) }
        binding.tabTwoLayout.setOnClickListener { onEmptyClick(it) }

        // Runs after the when block, so these lines decide the final visibility. CP shows only the
        // couple layout tabTwoLayout, while CHARM and WEALTH show tabOneLayout for either sex,
        // with a separate color pair for each type.
        if (type == RankType.CP) {
            binding.tabOneLayout.isVisible = false
            binding.tabTwoLayout.isVisible = true
        } else {
            if (type == RankType.CHARM) {
                binding.tabOneLayout.isVisible = true
                binding.tabTwoLayout.isVisible = false
                binding.tabOneLayout.uiHelper
                    .v(Color.parseColor("#FFCFF5"))
                    .q(Color.parseColor("#FFA1E7"))
            } else {
                binding.tabOneLayout.isVisible = true
                binding.tabTwoLayout.isVisible = false
                binding.tabOneLayout.uiHelper
                    .v(Color.parseColor("#FED9B6"))
                    .q(Color.parseColor("#FCB17F"))
            }
        }

        // CP loads the all-time rank to match its only tab. Other types start on the day tab,
        // which is page 0.
        loadRankList(if (type == RankType.CP) RankPeriod.ALL else RankPeriod.DAY)
    }

    /**
     * Does nothing; all setup happens in initView.
     */
    override fun lazyInit() = Unit

    private fun initTabs() {
        // CP gets one all-time tab, and its reported value goes into nameText rather than
        // fansText.
        if (type == RankType.CP) {
            titles.add("总榜")
            fragments.add(
                RankItemFragment.newInstance(type, RankPeriod.ALL) {
                    monthValue = it
                    if (type == RankType.CP) {
                        binding.nameText.setText(monthValue)
                    } else {
                        binding.fansText.setText(monthValue)
                    }
                }
            )
        } else {
            // Titles and children are added in the same order, so page 0 is day, 1 is week and 2
            // is month. The page listener below and the currentItem switch in loadRankList both
            // rely on this order.
            titles.add("日榜")
            titles.add("周榜")
            titles.add("月榜")

            fragments.add(
                RankItemFragment.newInstance(type, RankPeriod.DAY) {
                    dayValue = it
                    if (type == RankType.CP) {
                        binding.nameText.setText(dayValue)
                    } else {
                        binding.fansText.setText(dayValue)
                    }
                }
            )
            fragments.add(
                RankItemFragment.newInstance(type, RankPeriod.WEEK) {
                    weekValue = it
                    if (type == RankType.CP) {
                        binding.nameText.setText(weekValue)
                    } else {
                        binding.fansText.setText(weekValue)
                    }
                }
            )
            fragments.add(
                RankItemFragment.newInstance(type, RankPeriod.MOON) {
                    monthValue = it
                    if (type == RankType.CP) {
                        binding.nameText.setText(monthValue)
                    } else {
                        binding.fansText.setText(monthValue)
                    }
                }
            )
        }

        // Binds the tab strip and the pager to the two lists, starting on page 0.
        binding.tabLayout.setupSlidingTabs(
            childFragmentManager,
            0,
            binding.viewPager,
            titles,
            fragments,
        )
        // On each page change, shows the period's cached value at once and then reloads the header
        // for that period. Indexes other than 0 to 2 do nothing.
        binding.viewPager.setOnPageSelected { pageIndex ->
            when (pageIndex) {
                0 -> {
                    binding.fansText.setText(dayValue)
                    loadRankList(RankPeriod.DAY)
                }

                1 -> {
                    binding.fansText.setText(weekValue)
                    loadRankList(RankPeriod.WEEK)
                }

                2 -> {
                    binding.fansText.setText(monthValue)
                    loadRankList(RankPeriod.MOON)
                }
            }
        }
    }

    private fun onHelpClick(view: View) {
        // Opens the signed-in user's own profile.
        UserRouter.openUserInfo(UserSession.getUserId())
    }

    // 点击不做处理
    private fun onEmptyClick(view: View) {
    }

    private fun loadRankList(period: RankPeriod) {
        if (type == RankType.CP) {
            // The callback receives the user's couple rank, or null.
            HttpUserRequest.cpMineRank(mActivity.lifecycleScope, period.code, {
                // Hides the couple layout when there is no response or when neither partner is
                // set.
                if (it == null) {
                    binding.tabTwoLayout.isVisible = false
                } else {
                    if (it.manUserId == null && it.womanUserId == null) {
                        binding.tabTwoLayout.isVisible = false
                    } else {
                        binding.tabTwoLayout.isVisible = true
                        // A side with no user id gets the default avatar and has its click
                        // listener removed. This stops a listener set by an earlier response, for
                        // another period, from staying on the view.
                        if (it.manUserId == null) {
                            ImageLoader.load2(
                                requireContext(), UserConstants.Avatars.maleDefault, binding.avatarTwo
                            )
                            binding.avatarTwo.setOnClickListener(null)
                        } else {
                            ImageLoader.load2(requireContext(), it.manAvatar, binding.avatarTwo)
                            // Tapping a present partner's avatar opens that partner's profile.
                            binding.avatarTwo.setOnClickListener { view ->
                                UserRouter.openUserInfo(it.manUserId ?: "")
                            }
                        }
                        if (it.womanUserId == null) {
                            ImageLoader.load2(
                                requireContext(), UserConstants.Avatars.femaleDefault, binding.avatarThree
                            )
                            binding.avatarThree.setOnClickListener(null)
                        } else {
                            ImageLoader.load2(requireContext(), it.womanAvatar, binding.avatarThree)
                            binding.avatarThree.setOnClickListener { view ->
                                UserRouter.openUserInfo(it.womanUserId ?: "")
                            }
                        }
                        // When both names are null or empty, the name line is cleared. The
                        // intimacy value and its label are set the same way in both branches.
                        if (it.manNickName.isNullOrEmpty() && it.womanNickName.isNullOrEmpty()) {
                            binding.followText.setText(null)
                            binding.rankText.setText(it.intimate)
                            binding.visitText.setText("亲密度")
                        } else {
                            // A present man's name is joined with "&" to the woman's name, or to
                            // "" if hers is missing. For example, "A" and null give "A&", and ""
                            // and "B" give "&B". A null man's name is read as "" too, so null and
                            // "B" give "&B".
                            binding.followText.setText(
                                "${it.manNickName ?: ""}&${it.womanNickName ?: ""}"
                            )
                            binding.rankText.setText(it.intimate)
                            binding.visitText.setText("亲密度")
                        }
                    }
                }
            })
        } else {
            HttpUserRequest.mineRank(mActivity.lifecycleScope, type, period.code, {
                // Every response shows the value cached for the current page, so a value the child
                // callbacks reported is kept.
                binding.fansText.setText(
                    when (binding.viewPager.currentItem) {
                        1 -> weekValue
                        2 -> monthValue
                        else -> dayValue
                    }
                )

                // The avatar and nickname are passed through as they are, even when the response
                // is null.
                ImageLoader.load2(mActivity, it?.avatar, binding.avatarOne)
                binding.levelText.setText(it?.nickName)
                // CHARM shows the charm level and the profit score, while any other non-CP type
                // shows the wealth level and chat coins. A missing level falls back to 0.
                if (type == RankType.CHARM) {
                    binding.charmView.isVisible = true
                    binding.charmView.setSmallCharm(it?.charmLevel ?: 0)
                    binding.scoreText.setText("${it?.totalProfitScore}".formatTenThousandsString())
                } else {
                    binding.wealthView.isVisible = true
                    binding.wealthView.setSmallWealth(it?.wealthLevel ?: 0)
                    binding.scoreText.setText("${it?.totalChatCoins}".formatTenThousandsString())
                }
            })
        }
    }

    companion object {
        /**
         * Stores the type's enum name under "type", which initView reads back with
         * RankType.valueOf.
         */
        fun newInstance(type: RankType): RankFragment {
            val fragment = RankFragment()
            val bundle = Bundle()
            bundle.putString("type", type.name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
