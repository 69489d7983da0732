/*
 * Shows one moment: an author header with a chat or call shortcut, a pager whose single page is a
 * MomentDetailsFragment, and a comment box whose submit hands the text to that fragment. The
 * injected fields decide what the fragment opens with. The header is filled inside the lazy
 * content value, so none of it runs until content is first read. Reply targets arrive as
 * MomentReplyEvent on the event bus and stay in replyTargetId and replyTargetName until a sent
 * comment clears them, or the keyboard closes while the box is empty. The moment's owner can
 * delete it from either of two bottom sheets, and anyone else can report it.
 */
package com.pelleria.happy.moment

import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.request.HttpMomentRequest
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.belvafen.call.page.CallKitActivity
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setSafeClick
import app.core.UserSession
import app.image.ImageLoader
import app.route.UserRouter
import app.tabs.ColorfulTextHelper
import app.tabs.EditTextUtils
import app.util.ActivityHelper
import com.gyf.immersionbar.ImmersionBar
import app.util.CallConfigHolder
import app.util.DisplayUtils
import app.moment.binding.UserInfoBinding
import ui.dialog.BottomSheetDialog
import ui.dialog.ItemColor
import app.pager.DetailPage
import app.pager.DetailPagerAdapter
import app.moment.event.MomentReplyEvent
import event.MomentDeleteEvent as MomentDeletedEvent

@Route(path = "/moment/MomentDetailsActivity")
class MomentDetailsActivity : BaseActivity<UserInfoBinding>() {
    private var count = 0

    /**
     * Set from the intent's "moment" extra by the ARouter injector; the header, the call shortcut,
     * both sheets and the fragment all read it.
     */
    @JvmField
    @Autowired
    var moment: MomentList = MomentList()

    /**
     * This and the next two injected fields are only handed on to
     * MomentDetailsFragment.newInstance when content is built.
     */
    @JvmField
    @Autowired
    var isReplyComment: Boolean = false

    @JvmField
    @Autowired
    var commentId: String = ""

    @JvmField
    @Autowired
    var replyNickName: String = ""

    /**
     * The comment being typed replies to this target. A MomentReplyEvent sets both fields, and
     * they return to empty whenever onKeyboardHeightUpdated sees a height of 0 and an empty box.
     */
    private var replyTargetId: String = ""
    private var replyTargetName: String = ""

    // Fills the author header on first access and builds the single details page.
    private val content by lazy {
        binding.avatarImage.setOnClickListener {
            UserRouter.openUserInfo(moment.userId.toString())
        }
        ImageLoader.load2(activity, moment.avatar, binding.avatarImage)
        binding.onlinePointView.setData(moment.timeStamp)
        binding.tvName.text = moment.nickName
        ColorfulTextHelper.setColorful(binding.tvName, moment.colorful)
        // Any sex value other than "F" gets the wealth badge, and exactly one of the two badge
        // views stays visible.
        if (moment.sex == "F") {
            binding.charmView.setSmallCharm(moment.charmLevel)
            binding.charmView.visibility = View.VISIBLE
            binding.wealthView.visibility = View.GONE
        } else {
            binding.wealthView.setSmallWealth(moment.wealthLevel)
            binding.charmView.visibility = View.GONE
            binding.wealthView.visibility = View.VISIBLE
        }
        binding.sexAgeView.bindSexAge(moment.sex, moment.age)
        binding.addressText.setTextAddress(moment.location)
        // The call shortcut is only offered when the author's sex differs from the signed-in
        // user's.
        if (moment.sex == UserSession.getUserInfo()?.sex) {
            binding.ivCall.visibility = View.GONE
        } else {
            binding.ivCall.visibility = View.VISIBLE
            // A male author always gets chat. Any other author gets video, then voice, then chat
            // in that order of preference; for example, sex "F" with openVideo "NO" and openVoice
            // "YES" shows the voice icon and requests a voice call price.
            if (moment.sex == "M") {
                binding.ivCall.setImageResource(R.mipmap.ic_moment_chat)
                setSafeClick(binding.ivCall) {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                        .withParam("chat_account_id", moment.userId)
                        .withParam("chat_avatar", moment.avatar.toString())
                        .withContext(activity).navigate()
                }
            } else {
                if (moment.openVideo == "YES") {
                    binding.ivCall.setImageResource(R.mipmap.ic_moment_video)
                    setSafeClick(binding.ivCall) {
                        UserSession.requestCallPrice(
                            activity, moment.userId,
                            moment.avatar, CallKitActivity.videoCallType
                        )
                    }
                } else if (moment.openVoice == "YES") {
                    binding.ivCall.setImageResource(R.mipmap.ic_moment_voice)
                    setSafeClick(binding.ivCall) {
                        UserSession.requestCallPrice(
                            activity, moment.userId,
                            moment.avatar, CallKitActivity.voiceCallType
                        )
                    }
                } else {
                    binding.ivCall.setImageResource(R.mipmap.ic_moment_chat)
                    setSafeClick(binding.ivCall) {
                        XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                            .withParam("chat_account_id", moment.userId)
                            .withParam("chat_avatar", moment.avatar.toString())
                            .withContext(activity).navigate()
                    }
                }
            }
        }
        binding.tvMore.setOnClickListener {
            // This sheet is shown on the activity ActivityHelper returns as topFragmentActivity,
            // which need not be this one, and the tap does nothing when that is null.
            val activity = ActivityHelper.getInstance().topFragmentActivity
            if (activity != null) {
                if (moment.userId == UserSession.getUserId()) {
                    BottomSheetDialog(activity).build()
                        .addItem("\u5220\u9664", ItemColor.WHITE)
                        .setCancelable(true)
                        .setCancelOnTouchOutside(true)
                        .setOnItemClickListener {
                            // Unlike the thirdImage sheet, success here only broadcasts the
                            // deletion and leaves the screen open, and onFinish posts a cleared
                            // user info instead of dismissing a loading state.
                            HttpMomentRequest.momentDelete(activity.lifecycleScope, moment.dynamicId, {
                                LiveEventBus.get(MomentDeletedEvent::class.java.name, MomentDeletedEvent::class.java)
                                    .post(MomentDeletedEvent(moment))
                            },  onFinish = { UserSession.postUserInfoCleared()})
                        }
                        .show()
                } else {
                    BottomSheetDialog(activity).build()
                        .addItem("\u4e3e\u62a5", ItemColor.WHITE)
                        .setCancelable(true)
                        .setCancelOnTouchOutside(true)
                        .setOnItemClickListener {
                            UserRouter.openReport(
                                "MOMENT",
                                moment.dynamicId,
                                moment.textContent.toString()
                            )
                        }
                        .show()
                }
            }

        }

        ColorfulTextHelper.setVipLevel(binding.vipFlagView, moment.vipLevel)

        // The pager's only page. The submit handler in initView casts content.fragment back to
        // MomentDetailsFragment, so the fragment must stay that type.
        DetailPage("momentDetails", MomentDetailsFragment.newInstance(moment, false, isReplyComment, replyNickName, commentId))
    }

    override fun onKeyboardHeightUpdated(height: Int) {
        super.onKeyboardHeightUpdated(height)
        // A height of 0 is treated as the keyboard closing. Only an empty box drops the reply
        // target and restores the default hint, so text already typed keeps its target.
        if (height == 0) {
            if (TextUtils.isEmpty(EditTextUtils.textOf(binding.etComment))) {
                replyTargetId = ""
                replyTargetName = ""
                binding.etComment.hint = "\u8bf4\u70b9\u4ec0\u4e48\u5427"
                hideKeyboard()
            }
        }
    }

    /**
     * Content draws under the system bars because configureImmersionBar turns fitsSystemWindows
     * off. The first two statements therefore push the top layout below the status bar and lift
     * the level layout 10dp above the navigation bar.
     */
    override fun initView() {
        (binding.rightLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()
        (binding.levelLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            BarUtils.getNavBarHeight() + DisplayUtils.dpToPx(10f)
        binding.firstImage.setOnClickListener {
            activity.finish()
        }
        binding.thirdImage.setOnClickListener {
            // Same owner check as tvMore, but this sheet is shown on this activity and a
            // successful delete also closes the screen.
            if (moment.userId == UserSession.getUserId()) {
                BottomSheetDialog(activity).build()
                    .addItem("\u5220\u9664", ItemColor.WHITE)
                    .setCancelable(true)
                    .setCancelOnTouchOutside(true)
                    .setOnItemClickListener {
                        // The loading state shows before the request. On success the deletion is
                        // broadcast and the screen closes; the loading state is dismissed either way.
                        showLoading2()
                        HttpMomentRequest.momentDelete(activity.lifecycleScope, moment.dynamicId, {
                            LiveEventBus.get(MomentDeletedEvent::class.java.name, MomentDeletedEvent::class.java)
                                .post(MomentDeletedEvent(moment))
                            finish()
                        }, onFinish = { dismissProgress() })
                    }
                    .show()
            } else {
                BottomSheetDialog(activity).build()
                    .addItem("\u4e3e\u62a5", ItemColor.WHITE)
                    .setCancelable(true)
                    .setCancelOnTouchOutside(true)
                    .setOnItemClickListener {
                        UserRouter.openReport(
                            "MOMENT",
                            moment.dynamicId,
                            moment.textContent.toString()
                        )
                    }
                    .show()
            }

        }

        // The watcher trims before checking, so whitespace-only text leaves submit disabled.
        EditTextUtils.addTextWatcher(binding.etComment) {
            binding.ivSubmit.isEnabled =
                !TextUtils.isEmpty(it.trim())
        }
        // The box starts empty, so submit starts off until the watcher above sees text.
        binding.ivSubmit.isEnabled = false
        setSafeClick(binding.ivSubmit) {
            // The fragment receives the untrimmed text plus the current reply target. The callback
            // it is given clears the box and then runs the keyboard-closed reset by hand.
            hideKeyboard()
            (content.fragment as MomentDetailsFragment).sendComment(EditTextUtils.textOf(binding.etComment), replyTargetId, replyTargetName) {
                binding.etComment.setText("")
                // Passing 0 resets the reply target and hint even if no real keyboard height
                // change follows, since the box was just emptied.
                onKeyboardHeightUpdated(0)
            }
        }

        // Keyed by the event class's simple name, unlike the delete event's full name, so a poster
        // must use the same key. Observing with the activity as owner ties the observer to this
        // screen's lifecycle.
        LiveEventBus.get(MomentReplyEvent::class.simpleName.toString(), MomentReplyEvent::class.java)
            .observe(this@MomentDetailsActivity) { event ->
                replyTargetId = event.targetId
                replyTargetName = event.targetName
                binding.etComment.hint = activity.getString(R.string.reply, event.targetName)
                // Focus is re-enabled before requesting it and opening the soft input, so a reply
                // tap leaves the box ready for typing.
                binding.etComment.isFocusable = true
                binding.etComment.isFocusableInTouchMode = true
                binding.etComment.requestFocus()
                binding.etComment.filters = arrayOf<InputFilter>(CallConfigHolder(500, 300, 100) { s, i ->

                })
                KeyboardUtils.showSoftInput(binding.etComment)
            }

        showPlaceholder()
        // content is first read here, which fills the author header and creates the fragment
        // before the adapter is set.
        setupViewPager()
        showContent()
    }

    override fun hasTitleBar(): Boolean = false

    override fun createBinding(inflater: LayoutInflater): UserInfoBinding =
        UserInfoBinding.inflate(inflater)

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.etComment)
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = DetailPagerAdapter(supportFragmentManager, listOf(content))
    }

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        super.configureImmersionBar(immersionBar)
        // keyboardEnable asks ImmersionBar to handle the soft keyboard. With fitsSystemWindows
        // off, bar spacing comes from the margins set in initView.
        immersionBar.keyboardEnable(true)
        immersionBar.fitsSystemWindows(false)
    }
}
