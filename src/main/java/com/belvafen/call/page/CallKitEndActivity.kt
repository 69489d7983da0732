/*
 * Shows the screen that follows a finished call. It loads the settlement for the current call
 * channel with a few spaced retries and lets the user rate the call once, follow the other party
 * or call them again. Below that it lists recommended users in a two-column grid. initView wires
 * everything and starts tickCountdown, which leads to loadSettlementDetails. That load sets
 * callType, which the call-again button reads. The scroll callbacks and report methods share
 * exposedUserIds so each user's exposure is sent once per loaded list, and onDestroy sends
 * exposure times for whatever is still visible.
 */
package com.belvafen.call.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base2.BaseActivity
import app.call.binding.ProfileDetailBinding
import app.common.util.setThrottledClick as setOnClick
import app.image.ImageLoader
import app.tabs.ColorfulTextHelper
import app.titlebar.TitleBar
import app.util.SdkHelper
import com.app.base.business.ImBusinessConnectionServices
import com.app.base.business.network.entity.CallEndEntity
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.request.HttpDataRequest
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.belvafen.call.AppResources
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import app.adapter.MultiTypeUserAdapter as UserListAdapter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Entry is through Launcher.start, which puts the userId and avatar extras that initView reads
 * back.
 */
class CallKitEndActivity : BaseActivity<ProfileDetailBinding>() {
    /**
     * Counts settlement load attempts, starting at 1 on the first tick, and also sets the retry
     * delay in seconds.
     */
    private var elapsedSeconds: Long = 0
    /**
     * Set as soon as any rating is sent, so the three rating buttons share one lock until
     * clearRating releases it.
     */
    private var evaluated: Boolean = false
    /**
     * Stays "VOICE" until a settlement arrives, so a tap on call-again before then starts a voice
     * call.
     */
    private var callType = "VOICE"
    /**
     * User ids already reported as exposed; it may hold null, and it is cleared only when a new
     * recommend list arrives.
     */
    private val exposedUserIds = mutableSetOf<String?>()
    /**
     * Lazy, so the same adapter instance is reused when initView runs again.
     */
    private val adapter by lazy { UserListAdapter(this@CallKitEndActivity) }
    /**
     * Shared by all the exposure helpers below; the click handlers look the service up again on
     * each tap.
     */
    private val imService by lazy { ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java) }

    override fun initView() {
        setStatusBarDarkFont(false)
        val avatar = intent.getStringExtra("avatar")
        val userId = intent.getStringExtra("userId")
        // These resets matter because onNewIntent reruns initView on the same instance.
        elapsedSeconds = 0
        evaluated = false
        binding.ivCallLike.isSelected =
            false
        binding.ivCallDefault.isSelected =
            false
        binding.ivCallBad.isSelected =
            false
        // Clearing first keeps a rerun of initView from stacking a second title bar into the
        // footer panel.
        binding.footerPanel.removeAllViews()
        titleBar = (
            TitleBar(activity)
                .attachTo(binding.footerPanel) { activity.finish() }
        )
        titleBar.showTitleOnly("通话结束")
            .setStatusBarVisibility(View.VISIBLE)
            .setLeftDrawable(AppResources.drawable.tc)
            .setLeftClickListener { finish() }
        // Immersion is set up after the title bar's status bar visibility has been configured.
        initImmersionBar()
        // Starts the settlement load; the first attempt runs after a one second delay.
        tickCountdown()
        // Two spans, so the position arrays returned by the layout manager below carry one entry
        // per column.
        binding.photoList.layoutManager = StaggeredGridLayoutManager( 2, StaggeredGridLayoutManager.VERTICAL)
        binding.photoList.adapter = adapter
        // Without this, each rerun of initView would add another listener and every scroll would
        // report twice.
        binding.photoList.clearOnScrollListeners()
        binding.photoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
                super.onScrollStateChanged(rv, state)
                // 停止滚动时，检测当前可见的item并上报曝光
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(rv, exposedUserIds,adapter)
                }
            }
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // 检查第一个和第二个可见item
                val layoutManager = rv.layoutManager
                if (layoutManager is StaggeredGridLayoutManager) {
                    // Holds the first visible position of column 0 and of column 1, passed on as a
                    // pair.
                    val positions: IntArray = layoutManager.findFirstVisibleItemPositions(null)
                    if (positions.size > 1) {
                        reportRangeExposure(dx,dy,positions[0],positions[1],exposedUserIds,adapter)
                    }
                }

                // 根据滑动方向检查首部或尾部可见item是否已移出屏幕
                reportStaggeredExposure(exposedUserIds,adapter,layoutManager as StaggeredGridLayoutManager,dy >= 0)
            }
        })
        // Requests page 1 with 20 items; the list is replaced rather than appended.
        HttpDataRequest.homeRecommend(activity.lifecycleScope, 1, 20, { entity: PageEntity<UserList>? ->
            entity?.records?.forEach {
                // Every record is forced to item type 0 before it reaches the multi-type adapter.
                it._itemType=0
            }
            adapter.setList(entity?.records)
            if (entity?.records.isNullOrEmpty().not()) {
                // A fresh list restarts deduplication, so users seen in an earlier list can be
                // reported again.
                exposedUserIds.clear()
                // The one second delay lets the grid lay out the new rows before visible positions
                // are read.
                ThreadUtils.runOnUiThreadDelayed({
                    reportVisibleItems(binding.photoList, exposedUserIds,adapter)
                },1000)
            }
        })
        // userId and avatar are the values captured when initView last ran, not values from the
        // settlement.
        setOnClick(binding.ivAgainCall) {

            // Any callType other than exactly "VOICE" falls through to a video call.
            if (callType == "VOICE") {
                ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).startVoiceCall(userId, avatar)
            } else {
                ARouter.getInstance().navigation(ImBusinessConnectionServices::class.java).startVideoCall(userId, avatar)
            }
        }
        setOnClick(binding.ivCallLike) {
            // evaluated turns true as soon as a rating is submitted, and a failure clears it.
            // Until the server answers, further taps are ignored.
            if (evaluated) {
                return@setOnClick
            }
            // Sending comes before the highlight, so evaluated is already true if the handler is
            // entered again.
            submitEvaluation("GOOD_CALL")
            // The highlight is applied at once and cleared if the request fails.
            binding.ivCallLike.isSelected = true
            binding.shadowFrame.setShadowColor(Color.parseColor("#99FCE313"))

        }
        setOnClick(binding.ivCallDefault) {
            if (evaluated) {
                return@setOnClick
            }
            submitEvaluation("MIDDLE_CALL")
            binding.ivCallDefault.isSelected =
                true
            binding.shadowButton.setShadowColor(Color.parseColor("#99FCE313"))

        }

        setOnClick(binding.ivCallBad) {
            if (evaluated) {
                return@setOnClick
            }
            submitEvaluation("BAD_CALL")
            binding.ivCallBad.isSelected = true
            binding.shadowCard.setShadowColor(Color.parseColor("#99FCE313"))

        }
        // Hidden until the settlement says the user is not yet followed.
        binding.ivFollow.visibility = View.GONE
        setOnClick(binding.ivFollow) {
            // With no userId in the intent the tap does nothing.
            if (userId.isNullOrEmpty()) {
                return@setOnClick
            }
            // On success the button hides again; the failure lambda shows the retry state instead.
            HttpUserRequest.focusUser(activity.lifecycleScope, userId,{
                binding.ivFollow.visibility = View.GONE
            }){
                onRetry()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, reading the grid's visible positions one last time to close
        // out exposure times.
        reportExposureTimes(binding.photoList)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so initView reads the new extras rather than the old ones.
        setIntent(intent)
        initView()
    }

    /**
     * The second callback, which takes two values, calls clearRating so the user can rate again.
     * The third callback dismisses the loading indicator and shows the retry state, and the first
     * does nothing.
     */
    fun submitEvaluation(result: String) {
        showLoading2()
        evaluated = true
        // The rating is tied to the channel held by CallKitInfoManager, the same one used for the
        // settlement.
        val channel = CallKitInfoManager.get().channel
        HttpUserRequest.evaluate(activity.lifecycleScope, result, channel, {
        }, { t, s ->
            clearRating()
        }, {
            dismissProgress()
            onRetry()
        })
    }

    /**
     * Only the selection flags are reset here; the shadow colours set by the click handlers stay
     * as they are.
     */
    private fun clearRating() {
        evaluated = false
        binding.ivCallLike.isSelected = false
        binding.ivCallDefault.isSelected = false
        binding.ivCallBad.isSelected = false
    }

    override fun createBinding(layoutInflater: LayoutInflater): ProfileDetailBinding {
        return ProfileDetailBinding.inflate(layoutInflater)
    }

    private fun reportExposureTimes(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        try {
            val adapter1 = recyclerView.adapter
            // Any adapter other than UserListAdapter ends the method without reporting.
            val adapter = if (adapter1 is UserListAdapter){
                adapter1
            }else{
                null
            }
            if (adapter == null) return

            // Passes false here, while reportVisibleItems passes true for the same lookup.
            val visibleItems = imService.getVisiblePositions(recyclerView, false)

            // 遍历所有可见的item
            val list = adapter.data
            for (position in visibleItems) {
                // Positions past the end of the data are skipped instead of throwing.
                if (position < list.size) {
                    val item = list[position] as UserList

                    // 上报曝光事件
                    imService.reportExposureTime("call_end_list_exposure_time" + position + item.userId)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 根据滑动方向检查首部或尾部的两个可见item，已不可见时上报曝光时长
     */
    fun reportStaggeredExposure(
        exposedUserIds: MutableSet<String?>,
        adapter: UserListAdapter,
        layoutManager: RecyclerView.LayoutManager?,
        isBottom: Boolean
    ) {
        // A null layout manager, or one that is not staggered, reports nothing.
        if (layoutManager == null) return
        try {
            if (layoutManager is StaggeredGridLayoutManager) {
                val position =if (isBottom) {
                    layoutManager.findFirstVisibleItemPositions(null)
                }else{
                    layoutManager.findLastVisibleItemPositions(null)
                }
                // Both columns must have a position, and both must be inside the data, before
                // either is checked.
                if ( position.size > 1 &&
                    (position[0] < adapter.data.size) &&
                    (position[1] < adapter.data.size)
                ) {
                    val view = layoutManager.findViewByPosition(position[0])
                    // A time is reported only when isViewVisible rejects the view, meaning the
                    // item has left the screen and its exposure can be closed.
                    if (!imService.isViewVisible(view)) {
                        // 上报曝光事件
                        imService.reportExposureTime("call_end_list_exposure_time" +position[0] + (adapter.data.get(position[0]) as UserList).userId )
                    }
                    val view1 = layoutManager.findViewByPosition(position.get(1))
                    if (!imService.isViewVisible(view1)) {
                        // 上报曝光事件
                        imService.reportExposureTime("call_end_list_exposure_time" + position.get(1) + (adapter.data
                            .get(position[1]) as UserList).userId )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * firstVisPos and lastVisPos are the first visible positions of the two columns, as passed
     * from onScrolled.
     */
    fun reportRangeExposure(
        dx: Int,
        dy: Int,
        firstVisPos: Int,
        lastVisPos: Int,
        exposedUserIds: MutableSet<String?>,
        adapter: UserListAdapter
    ) {
        try {
            // Nothing is reported unless imService.isEffectiveScroll accepts the scroll deltas.
            if (imService.isEffectiveScroll(dx, dy) ) {
                val list = adapter.data
                // Both positions must be in range, or neither user is reported.
                if (firstVisPos < list.size &&
                    lastVisPos < list.size) {

                    val first = list[firstVisPos] as UserList
                    val last = list[lastVisPos] as UserList
                    val userId1 = first.userId
                    val userId2 = last.userId
                    // Deduplication is by userId, so one user shown at two positions is reported
                    // only once.
                    if (!exposedUserIds.contains(userId1)) {
                        exposedUserIds.add(userId1)
                        // 上报曝光事件
                        imService.reportExposure(
                            "call_end_list_exposure",
                            "call_end_list_exposure_time",
                            userId1,
                            firstVisPos,
                            first.nickName,
                            "call_end_list_exposure_time$firstVisPos$userId1"
                        )
                    }

                    if (!exposedUserIds.contains(userId2)) {
                        exposedUserIds.add(userId2)

                        // 上报曝光事件
                        imService.reportExposure("call_end_list_exposure","call_end_list_exposure_time" , userId2, lastVisPos, last.nickName,"call_end_list_exposure_time$lastVisPos$userId2")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun reportVisibleItems(recyclerView: RecyclerView?, exposedUserIds: MutableSet<String?>, adapter: UserListAdapter) {
        if (recyclerView == null) return
        try {
            // Each visible position in range is reported once per userId, and the id is recorded
            // after the call.
            val visibleItems = imService.getVisiblePositions(recyclerView, true)

            // 遍历所有可见的item
            val list = adapter.data
            for (position in visibleItems) {
                if (position < list.size) {
                    val item = list[position] as UserList

                    // 防止重复上报
                    if (!exposedUserIds.contains(item.userId)) {
                        // 上报曝光事件
                        imService.reportExposure(
                            "call_end_list_exposure",
                            "call_end_list_exposure_time",
                            item.userId,
                            position,
                            item.nickName,
                            "call_end_list_exposure_time" + position + item.userId
                        )
                        // 记录已上报的用户ID
                        exposedUserIds.add(item.userId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun tickCountdown() {
        // The first call raises the count to 1, and 1 is the only value given a one second delay.
        // Retries raise the count again and load at once, since the retry wait was already spent
        // in loadSettlementDetails.
        elapsedSeconds++
        handler.postDelayed({
            loadSettlementDetails()
        }, if (elapsedSeconds == 1L) 1000L else 0L)
    }

    private fun loadSettlementDetails() {

        // Traced on repeated failure, attempts 1 to 5 start after waits of 1, 1, 2, 3 and 4
        // seconds. Once the count reaches 5, no retry is scheduled and msg goes to
        // SdkHelper.initDefault.
        HttpUserRequest.settlementDetails(
            activity.lifecycleScope,
            CallKitInfoManager.get().channel,
            { entity: CallEndEntity? ->
                dismissProgress()
                // A null entity or a null callType falls back to "VOICE".
                callType = entity?.callType ?: "VOICE"
                binding.sexAgeBadge.bindSexAge(entity?.sex,entity?.age.toString())
                // A follow value of null counts as not followed, so the button is shown.
                if (entity?.follow==true){
                    binding.ivFollow.visibility = View.GONE
                }else{
                    binding.ivFollow.visibility = View.VISIBLE
                }
                ImageLoader.load2(
                    activity,
                    entity?.avatar,
                    binding.avatarImage
                )
                binding.tvUserName.text = entity?.nickName
                ColorfulTextHelper.applyColorful(
                    binding.tvUserName, entity?.colorful
                )
                // From here on entity is read without null checks; callTime is formatted from
                // milliseconds by TimeUtils.
                binding.cityText.text = TimeUtils.millis2String(entity!!.callTime)
                binding.nameText.text = "${entity.spendAccount}币"
                binding.ageText.text = entity.validTitle
                // A null or empty validContent hides the view entirely instead of showing blank
                // text.
                if (entity.validContent.isNullOrEmpty()) {
                    binding.distanceText.visibility = View.GONE
                }else{
                    binding.distanceText.visibility = View.VISIBLE
                    binding.distanceText.text = entity.validContent
                }

            },
            { code: Int, msg: String ->

                if (elapsedSeconds < 5L) {
                    // The wait grows with the attempt count: after attempt n it is n seconds.
                    handler.postDelayed({
                        // A retry that fires after the screen is destroyed clears every pending
                        // handler message instead of loading.
                        if (isDestroyed.not()) {
                            tickCountdown()
                        } else {
                            handler.removeCallbacksAndMessages(null)
                        }
                    }, elapsedSeconds * 1000)

                    // While retries remain, the failure message is not shown.
                    return@settlementDetails
                }
                SdkHelper.initDefault(msg)
            })
    }


    companion object Launcher {
        /**
         * Start the activity with the intent
         *
         * @param from the activity to start from, or null to start it in a new task
         * @param userId the user id
         * @param avatar the avatar of the user
         */
        fun start(
            from: Activity?,
            userId: String?,
            avatar: String?
        ) {
            // Falls back to Utils.getApp() when no activity is given. If that is null too, nothing
            // starts.
            val context = from ?: Utils.getApp() ?: return
            // Both extras may be null; initView reads them as nullable strings.
            val intent = Intent(context, CallKitEndActivity::class.java)
            // An activity started from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only when from is null.
            if (from == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra("userId", userId)
            intent.putExtra("avatar", avatar)
            context.startActivity(intent)

        }
    }
}
