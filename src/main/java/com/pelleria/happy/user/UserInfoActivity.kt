/*
 * Shows another user's (or your own) profile page, reached by a route path with the target id
 * injected into `userId`. `initView` wires the collapsing app bar, the two tabs and every action
 * button, then starts `loadUserProfile`. When the profile arrives it is stored in `userInfo` and
 * `bindUserInfo` fills the header, VIP and level badges, the photo banner, the voice intro and the
 * chat and call bar. Follow, block, chat and call actions all read or flip fields on that one
 * shared `userInfo`, and chat and calls do nothing until it is loaded. `onResume` and `onPause`
 * report page exposure under a key built from the homepage scene id plus `userId`.
 */
package com.pelleria.happy.user

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import home.ImageBannerAdapter
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setOnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.belvafen.call.page.CallKitActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import app.user.binding.MainHomeBinding
import app.user.dialog.RemarkDialogFragment
import app.event.FollowStatusEvent
import app.tabs.ColorfulTextHelper
import app.tabs.formatTenThousandsString
import app.tabs.setupSlidingTabPlus
import app.gallery.PhotoBrowser
import app.gift.GiftDialog
import app.model.FocusType
import app.model.DownloadState as UserEnums
import app.route.MineRouter
import app.route.MomentRouter
import app.route.UserRouter
import app.core.UserSession
import ui.dialog.BottomSheetDialog as ActionSheetDialog
import ui.dialog.ItemColor
import app.util.SdkHelper as ToastHelper
import app.info.AppInfo
import utils.ColorHelper
import utils.InsetsHelper
import app.info.MmkvStorage
import kotlin.math.abs

/**
 *
 * 用户详情
 *
 */
@Route(path = "/user/UserInfoActivity")
class UserInfoActivity : BaseActivity<MainHomeBinding>() {
    /**
     * Records which icon set the toolbar shows, so the back and more images are swapped once when
     * the 50% line is crossed rather than on every offset callback.
     */
    private var toolbarIconsDark = false

    /**
     * Null until `loadUserProfile` succeeds. The follow and block callbacks change its `follow`
     * and `black` flags in place instead of reloading.
     */
    private var userInfo: UserInfoEntity? = null


    /**
     * Parallel lists filled once by `setupTabs`: the title at index i labels the fragment at index
     * i.
     */
    private val tabTitles = mutableListOf<String>()
    private val tabFragments = mutableListOf<Fragment>()

    @JvmField
    @Autowired
    var userId: String = ""


    override fun createBinding(inflater: LayoutInflater): MainHomeBinding {
        return MainHomeBinding.inflate(inflater)
    }

    override fun initView() {
        // Pads the bottom action area so it sits above the navigation bar. On API 31 and higher it
        // uses the nav bar height read once; on older versions it applies each bottom inset
        // reported by the listener.
        if (Build.VERSION.SDK_INT >= 31) {
            binding.frameFourth.setPadding(0, 0, 0, com.blankj.utilcode.util.BarUtils.getNavBarHeight())
        } else {
            InsetsHelper.listenBottomInset(findViewById(android.R.id.content)) { bottomInset ->
                binding.frameFourth.setPadding(0, 0, 0, bottomInset)
            }
        }
        // The collapse fraction is |verticalOffset| / totalScrollRange. It is 0 when the bar is
        // fully expanded and 1 when fully collapsed; for example, an offset of -150 with a range
        // of 300 gives 0.5, so the toolbar becomes half-opaque white.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 计算滚动的百分比，用于渐变透明度
            (ColorHelper.withAlpha(
                Color.parseColor("#Ffffff"),
                abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
            )).apply {
                binding.toolbar.setBackgroundColor(this)
            }
            // Dark icons are set only above 0.5 and white icons only below it. At exactly 0.5
            // neither branch runs, so the current icons stay.
            if (abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange > 0.5 && !toolbarIconsDark) {
                // 滚动超过50%，图标变成黑色
                toolbarIconsDark = true
                binding.ivBack.setImageResource(R.drawable.ic_back_black)
                binding.moreLayout.setImageResource(R.drawable.ic_more_black)
            } else if (abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange < 0.5 && toolbarIconsDark) {
                // 滚动回到50%以下，图标变回白色
                toolbarIconsDark = false
                binding.ivBack.setImageResource(R.drawable.ic_back_white)
                binding.moreLayout.setImageResource(R.drawable.ic_more_white)
            }
        })

        // Tabs depend only on `userId`, so they are built before the profile has loaded.
        setupTabs()
        binding.ivBack.setOnClick {
            finish()
        }
        binding.flChat.setOnClick {
            openChat()
        }
        binding.ivChat.setOnClick {
            openChat()
        }
        binding.flCallVoice.setOnClick {
            // A call needs the loaded avatar, so taps made before the profile arrives are ignored.
            if (userInfo == null) return@setOnClick
            UserSession.requestCallPrice(
                activity,
                userId,
                userInfo?.avatar.toString(),
                CallKitActivity.voiceCallType
            )
        }
        binding.flCallVideo.setOnClick {
            if (userInfo == null) return@setOnClick
            UserSession.requestCallPrice(
                activity,
                userId,
                userInfo?.avatar.toString(),
                CallKitActivity.videoCallType
            )
        }
        binding.ivGift.setOnClick {
            GiftDialog.show(activity, userId)
        }
        binding.llId.setOnClick {
            // Copies the text shown in `tuiTextView`, which `bindUserInfo` sets to `userCode`.
            // This row is visible only when the user has no `shineId`.
            AppInfo.copyToClipboard("id", binding.tuiTextView.text.toString())
            ToastHelper.initDefault("复制成功")
        }

        // On success, flips the local follow flag, updates the button's selected state and posts a
        // `FollowStatusEvent` on the bus channel named after the event class. If `userInfo` is
        // still null, nothing local changes. `dismissProgress` runs in `onFinish` whatever the
        // outcome.
        binding.ivFollow.setOnClick {
            HttpUserRequest.focusUser(activity.lifecycleScope, userId, onSuccess = {
                userInfo?.let { user ->
                    user.follow = !user.follow
                    binding.ivFollow.isSelected = user.follow

                    LiveEventBus.get(FollowStatusEvent::class.simpleName.toString(), FollowStatusEvent::class.java)
                        .post(
                            FollowStatusEvent(
                                userId,
                                if (user.follow) FocusType.FOCUSED else FocusType.NORMAL
                            )
                        )
                }
            }, onFinish = {
                dismissProgress()
            })
        }
        // Shows the loading state until `loadUserProfile` switches to content or an error view.
        showLoading()
        loadUserProfile()
        // On your own profile the chat and call bar and the more menu are hidden.
        binding.tuiFrame.visibility = if (UserSession.getUserId() == userId) View.GONE else View.VISIBLE
        binding.moreLayout.visibility =
            if (UserSession.getUserId() == userId) View.GONE else View.VISIBLE
        binding.moreLayout.setOnClick {
            // The `when` below depends on the order of `addItem` calls: 0 is remark, 1 is report,
            // and anything else is block or unblock. The block label is chosen from
            // `userInfo.black` when the sheet is built.
            ActionSheetDialog(activity)
                .build()
                .addItem("备注", ItemColor.WHITE)
                .addItem("举报", ItemColor.WHITE)
                .addItem(if (userInfo?.black == true) "取消拉黑" else "拉黑", ItemColor.WHITE)
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .setOnItemClickListener { index ->
                    when (index) {
                        0 -> {
                            val targetUserId = userId
                            // Remarks are stored under the current user's id concatenated with the
                            // target id, so each account keeps its own notes. A missing remark
                            // opens the dialog with empty text.
                            val rem = MmkvStorage.instance.getRemake(UserSession.getUserId() + targetUserId)
                            RemarkDialogFragment.newInstance(targetUserId, rem ?: "")
                                .show(supportFragmentManager, "InputRemarkDialog")
                        }

                        1 -> {
                            UserRouter.openReport("USER", userId)
                        }

                        else -> {
                            showLoading2()
                            // On success `black` is toggled first, and the toast is then chosen
                            // from the new value. If the user was unblocked, it becomes true and
                            // the toast reports a successful block.
                            HttpUserRequest.blockUser(activity.lifecycleScope, userId, onSuccess = {
                                userInfo?.let { user -> user.black = !user.black }
                                dismissProgress()
                                ToastHelper.initDefault(if (userInfo?.black == true) "拉黑成功" else "取消拉黑成功")
                            }, onFail = { errorCode, errorMsg ->
                                dismissProgress()
                                ToastHelper.initDefault(errorMsg)
                            })
                        }
                    }
                }
                .show()
        }
    }

    /**
     * Runs only after `userInfo` is assigned. Every field is read nullably, with a fallback where
     * a view needs a value.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUserInfo() {
        // 设置VIP标识
        val vipIcon = findViewById<ImageView>(R.id.iv_vip)
        // Only the three listed `vipLevel` strings show an icon. Any other value, or null, hides
        // it.
        when (userInfo?.vipLevel) {
            "VIP_QUARTER" -> {
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.ic_vip_quarter)
            }

            "VIP_MONTH" -> {
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.ic_vip_month)
            }

            "VIP_YEAR" -> {
                vipIcon.visibility = View.VISIBLE
                vipIcon.setImageResource(R.drawable.ic_vip_year)
            }

            else -> {
                vipIcon.visibility = View.GONE
            }
        }

        ColorfulTextHelper.setLevelIcon(binding.ivRankView, userInfo?.level)

        // 设置Banner
        setupBanner()

        // 设置用户信息

        binding.ivEditMine.setOnClick { MineRouter.openEditMine() }

        // Your own profile shows the edit button instead of follow. Other profiles show follow,
        // selected according to `userInfo.follow` (false when missing).
        when (userId) {
            UserSession.getUserId() -> {
                binding.ivFollow.visibility = View.GONE
                binding.ivEditMine.visibility = View.VISIBLE
            }

            else -> {
                binding.ivFollow.visibility = View.VISIBLE
                binding.ivFollow.isSelected = userInfo?.follow ?: false
                binding.ivEditMine.visibility = View.GONE
            }
        }

        binding.onLineView.setData(userInfo?.timeStamp)
        binding.tvNickName.text = userInfo?.nickName
        // 设置彩虹昵称
        ColorfulTextHelper.setColorfulText(binding.tvNickName, userInfo?.colorful)

        // 认证状态
        if (userInfo?.realAuth == UserEnums.RequestStatus.CONFIRMED.state) {
            // The verified badge shows only when `realAuth` equals the `CONFIRMED` state value.
            binding.iconSeventh.visibility = View.VISIBLE
        } else {
            binding.iconSeventh.visibility = View.GONE
        }


        // A user whose `sex` is "F" shows the charm level. Anyone else, including a null sex,
        // shows the wealth level. A missing level defaults to 0.
        if (userInfo?.sex == "F") {
            val charm = userInfo?.userLevel?.charmLevel ?: 0
            binding.charmView.setCharm(charm)
            binding.charmView.visibility = View.VISIBLE
            binding.wealthView.visibility = View.GONE
        } else {
            val wealth = userInfo?.userLevel?.wealthLevel ?: 0
            binding.wealthView.setWealth(wealth)
            binding.charmView.visibility = View.GONE
            binding.wealthView.visibility = View.VISIBLE
        }


        binding.addressView.setTextAddress(userInfo?.thisLocation)
        binding.sexAgeView.bindSexAge(userInfo?.sex, userInfo?.age)

        // Without a `shineId` (null or empty) the plain `userCode` appears in the copyable id row.
        // Otherwise that row is hidden and the `shineId` is shown in its own view.
        if (userInfo?.shineId.isNullOrEmpty()) {
            binding.tuiTextView.text = userInfo?.userCode.toString()
            binding.llId.visibility = View.VISIBLE
            binding.liangHaoView.visibility = View.GONE
        } else {
            binding.llId.visibility = View.GONE
            binding.liangHaoView.visibility = View.VISIBLE
            binding.liangHaoView.setLiangId(userInfo?.shineId)
        }
        val soundInfo = userInfo?.sound
        // The voice intro row appears only when the profile has a `sound`. Its callback reports a
        // play event only when it receives true.
        if (null == soundInfo) {
            binding.homeListVoiceView.visibility = View.GONE
        } else {
            binding.homeListVoiceView.visibility = View.VISIBLE
            binding.homeListVoiceView.setVoiceData(
                soundInfo.url.toString(),
                soundInfo.duration,
                soundInfo.timbre
            ) {
                if (it) {
                    val postEntity = PostHogUtil.buildCurrentEvent()
                    postEntity.sceneId = PostHogUtil.SceneId.PAGE_HOMEPAGE
                    postEntity.targetId = userId
                    PostHogUtil.getInstance().reportEvent(
                        PostHogUtil.PostHogEvent.EVENT_USER_INFO_VOICE_PLAY,
                        postEntity
                    )
                }
            }
            // Auto-play is on by default. It is skipped only when the per-account preference
            // stored under the current user id plus "isCloseAutoPlayVoice" is true.
            val autoPlayKey = UserSession.getUserId() + "isCloseAutoPlayVoice"
            if (!SPUtils.getInstance().getBoolean(autoPlayKey, false)) {
                binding.homeListVoiceView.performClickLater()
            }
            binding.homeListVoiceView.setBlurViewParent(binding.blurBanner)
        }

        binding.tuiLinearSecond.visibility = View.VISIBLE
        binding.textSecond.text = userInfo?.signText

        // Charm and wealth values are converted to strings and then passed through
        // `formatTenThousandsString` for display.
        binding.infoView.text = userInfo?.fansCount.toString()
        binding.titleView.text =
            userInfo?.userLevel?.charmValue.toString().formatTenThousandsString()
        binding.textThird.text =
            userInfo?.userLevel?.wealthValue.toString().formatTenThousandsString()
        // An empty or null rate shows "0%". Otherwise "%" is appended, so "98" becomes "98%".
        binding.subtitleView.text =
            if (TextUtils.isEmpty(userInfo?.goodEvaluateRate)) "0%" else "${userInfo?.goodEvaluateRate}%"
        // For "F", the first and second stat blocks are shown and the third is hidden; for any
        // other sex the reverse. Nothing changes when `userInfo` is null.
        userInfo?.let { user ->
            if ("F" == user.sex) {
                binding.linearSecond.visibility = View.VISIBLE
                binding.linearThird.visibility = View.GONE
                binding.linearFirst.visibility = View.VISIBLE
            } else {
                binding.linearSecond.visibility = View.GONE
                binding.linearThird.visibility = View.VISIBLE
                binding.linearFirst.visibility = View.GONE
            }
        }
        // When both users have the same sex, no call buttons are shown, only chat and gift. Two
        // null sexes compare equal and also take this branch.
        if (userInfo?.sex == UserSession.getUserInfo()?.sex) {
            binding.ivChat.visibility = View.GONE
            binding.flCallVideo.visibility = View.GONE
            binding.flCallVoice.visibility = View.GONE
            binding.flChat.visibility = View.VISIBLE
            binding.ivGift.visibility = View.VISIBLE

        } else {
            // Video takes precedence: with both `openVideo` and `openVoice` set to "YES", only the
            // video button is made visible. The voice button's visibility is not touched then.
            // Whenever either call type is open, the compact `ivChat` replaces `flChat`.
            if (userInfo?.openVideo == "YES") {
                binding.flCallVideo.visibility = View.VISIBLE
            } else if (userInfo?.openVoice == "YES") {
                binding.flCallVoice.visibility = View.VISIBLE
            }
            if (userInfo?.openVideo == "YES") {
                binding.flChat.visibility = View.GONE
                binding.ivChat.visibility = View.VISIBLE
            } else if (userInfo?.openVoice == "YES") {
                binding.flChat.visibility = View.GONE
                binding.ivChat.visibility = View.VISIBLE
            } else {
                binding.flChat.visibility = View.VISIBLE
                binding.ivChat.visibility = View.GONE
            }
            binding.ivGift.visibility = View.VISIBLE

        }
    }


    /**
     * `photoAlbum` is a comma-separated string. Empty segments are skipped, so "a.jpg,,b.jpg"
     * yields two photos, and a null album yields an empty list.
     */
    private fun setupBanner() {
        val photoList = ArrayList<String>()
        val photoAlbum = userInfo?.photoAlbum ?: ""
        photoAlbum.split(",").forEach {
            if (TextUtils.isEmpty(it)) return@forEach
            photoList.add(it)
        }
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(ImageBannerAdapter(activity, photoList))
            .setIndicator(CircleIndicator(activity))
        // Tapping a photo opens the browser on the full list at the tapped position, anchored on
        // the banner.
        binding.banner.setOnBannerListener(object : OnBannerListener<String?> {
            override fun OnBannerClick(data: String?, position: Int) {
                PhotoBrowser.instance.showPhotos(
                    activity,
                    photoList,
                    position,
                    binding.banner,
                    userId
                )
            }
        })

        binding.banner.getIndicator().getIndicatorView().setVisibility(View.VISIBLE)
        // Pages rotate every 1500 ms.
        binding.banner.setLoopTime(1500)
        binding.banner.start()

    }

    /**
     * The request runs in the activity's `lifecycleScope`. On success it stores the profile, binds
     * it and reveals the content; on failure it shows the error message.
     */
    private fun loadUserProfile() {
        HttpUserRequest.getUserProfile(
            activity.lifecycleScope,
            userId,
            onSuccess = { user ->
                userInfo = user
                bindUserInfo()
                showContent()
            },
            onFail = { errorCode, errorMessage ->
                showError(errorMessage)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner's looping when the activity goes away.
        binding.banner.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Uses the same scene-plus-`userId` key that `trackDetailExposure` passes to
        // `reportTabSwitch`, which links the pause to that exposure.
        PostHogUtil.getInstance()
            .shouldTrackTab(PostHogUtil.SceneId.PAGE_HOMEPAGE.toString() + userId)
    }


    override fun onResume() {
        super.onResume()
        // Exposure is reported on every resume, not just the first one.
        trackDetailExposure()
    }

    private fun setupTabs() {
        // Titles are padded with spaces. Index 0, the profile tab, is selected initially.
        tabTitles.add(" 资料 ")
        tabTitles.add(" 动态 ")
        tabFragments.add(UserInfoFragment.newInstance(userId))
        tabFragments.add(MomentRouter.getMomentItemByUserFragment(userId))
        binding.tabLayout.setupSlidingTabPlus(
            supportFragmentManager,
            0,
            binding.viewPager,
            tabTitles,
            tabFragments
        )
    }

    /**
     * Reports the exposure event together with its timing event, tagged with the homepage scene,
     * the target id and a remark naming that id.
     */
    private fun trackDetailExposure() {
        val postEntity = PostHogUtil.buildCurrentEvent()
        postEntity.sceneId = PostHogUtil.SceneId.PAGE_HOMEPAGE
        postEntity.targetId = userId
        postEntity.remark = "详情页曝光：$userId"
        PostHogUtil.getInstance().reportTabSwitch(
            PostHogUtil.PostHogEvent.EVENT_DETAIL_EXPOSE,
            PostHogUtil.PostHogEvent.EVENT_DETAIL_EXPOSE_TIME,
            postEntity,
            PostHogUtil.SceneId.PAGE_HOMEPAGE.toString() + userId
        )
    }

    /**
     * Does nothing until the profile is loaded. Otherwise it opens the peer-to-peer chat page with
     * the target id and avatar.
     */
    private fun openChat() {
        if (userInfo == null) return
        XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
            .withParam("chat_account_id", userId)
            .withParam("chat_avatar", userInfo?.avatar.toString())
            .withContext(this@UserInfoActivity)
            .navigate()
    }
}
