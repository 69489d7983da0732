/*
 * Shows a paged list of moments in a BaseListFragment, with the list chosen by type: USER loads
 * one user's moments by userId, and every other type loads the shared list for that type. initView
 * adds a banner header for FEMALE only. It also registers LiveEventBus observers that reload the
 * list or remove, replace or re-mark rows when a moment is published, deleted or commented on, or
 * when a follow state changes, and it attaches a scroll listener that drives exposure reporting.
 * The exposedIds set is shared by the reporting helpers: reportVisibleExpose and reportExpose each
 * record a dynamicId once, and onCallback clears the set on a first-page load so the refreshed
 * screen is reported again. bindItemLayout fills each row and wires its avatar, follow, like,
 * gift, menu, media and chat actions.
 */
package com.pelleria.happy.moment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageUrlAdapter
import app.common.util.setThrottledClick as setClickAction
import app.core.UserSession
import ui.dialog.BottomSheetDialog
import ui.dialog.ItemColor
import event.MomentCommentEvent
import event.MomentDeleteEvent
import event.PublishEvent
import app.event.FollowStatusEvent
import app.gallery.PhotoBrowser
import app.gallery.VideoBrowserLauncher
import app.gift.GiftDialog
import home.PictureBannerAdapter
import app.image.ImageLoader
import app.info.JumpRouter
import app.list.BaseListFragment
import app.list.ItemAdapter
import app.ui.binding2.RefreshListBinding
import app.model.FocusType
import app.model.UserRelationType
import app.moment.binding.MomentHeaderBinding
import app.route.MomentRouter
import app.route.UserRouter
import ui.spacing.GridSpacingItemDecoration
import app.tabs.ColorfulTextHelper
import app.util.ActivityHelper
import app.util.DisplayUtils
import web.WebPageOpener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.SendGiftResult
import com.app.base.business.network.entity.app.BannerEntity
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.AddressTextView
import com.app.base.business.widget.CharmView
import com.app.base.business.widget.MomentListVoiceView
import com.app.base.business.widget.OnLinePointView
import com.app.base.business.widget.SexAgeView
import com.app.base.business.widget.WealthView
import com.app.base.business.widget.tui.TUIImageView2 as TUIImageView
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.belvafen.call.page.CallKitActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

@Route(path = "/moment/MomentItemFragment")
class MomentItemFragment : BaseListFragment<MomentList>() {

    /**
     * Chooses both the request in onCallback and the header in initView, and also the analytics
     * event in reportLeaveExpose and onAdapterItemClick. The default FEMALE gives the banner
     * header and the shared list.
     */
    @Autowired
    @JvmField
    var type: UserRelationType = UserRelationType.FEMALE
    /**
     * Read only when type is USER, as the author whose moments momentUserList fetches. It is empty
     * unless the arguments supply it.
     */
    @Autowired
    @JvmField
    var userId: String = ""

    /**
     * When false, bindItemLayout hides layoutUserHead on every row, so the avatar block and its
     * click action are gone.
     */
    @Autowired
    @JvmField
    var isHaveHeader = true

    override fun getItemLayout(): Int = R.layout.item_moment_list

    // 已曝光的动态ID集合，避免重复上报
    private val exposedIds = HashSet<String?>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        setBackgroundColor(R.color.moment_list_bg)
        // Only FEMALE gets the banner header, but both branches pass the same 90 to
        // addFootViewHeight, so the footer does not depend on type.
        if (type == UserRelationType.FEMALE) {
            //添加banner
            val header = MomentHeaderBinding.inflate(LayoutInflater.from(mActivity))
            val banner = header.banner
            // loadBanners hides the banner at once and shows it only when a non-empty list
            // arrives. The header row is therefore added even when no banner ends up visible, and
            // it still counts in headerLayoutCount.
            loadBanners(banner)
            addHeadView(header.root)
            addFootViewHeight(90)
        } else {
            addFootViewHeight(90)
        }
        //动态上传事件
        LiveEventBus.get(PublishEvent::class.qualifiedName.toString(), PublishEvent::class.java).observe(this@MomentItemFragment) {
            // Any publish event, whatever its content, resets to page 1 and reloads the whole
            // list.
            this.onFollowRefresh(it)
        }
        //删除动态事件
        LiveEventBus.get(MomentDeleteEvent::class.qualifiedName.toString(), MomentDeleteEvent::class.java).observe(this@MomentItemFragment) {
            // The deleted moment is matched by dynamicId and its row is removed; see
            // onMomentDeleted.
            this.onMomentDeleted(it)
        }
        // A comment change replaces the matching item with the moment carried by the event and
        // redraws that row only.
        LiveEventBus.get(MomentCommentEvent::class.simpleName.toString(), MomentCommentEvent::class.java).observe(this@MomentItemFragment) {
            this.onMomentUpdated(it)
        }
        // This fragment's own follow button also posts on this channel, so every row by that user
        // is updated, not just the row that was tapped.
        LiveEventBus.get(FollowStatusEvent::class.simpleName.toString(), FollowStatusEvent::class.java).observe(this@MomentItemFragment) {
            this.onFocusStatusChanged(it)
        }

        // 绑定 RecyclerView 滚动监听
        (binding as RefreshListBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Once scrolling stops, every visible item not yet in exposedIds is reported as
            // exposed.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时上报曝光
                    reportVisibleExpose(recyclerView, exposedIds, mItemAdapter)
                }
            }

            // Runs on each scroll step. While PostHogUtil.isScrollingSlowly holds, the first
            // visible data item is reported as a "roll" exposure. After that,
            // reportFirstLastExpose always checks the leading edge for the current direction.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断已滑动一定速度不中断，进入埋点
                if (mLayoutManager is LinearLayoutManager && PostHogUtil.getInstance().isScrollingSlowly(dx, dy)) {
                    mLayoutManager?.let {
                        if (mItemAdapter != null) {
                            // 当滚动不中断就需要记录滑动动态曝光，进行不中断曝光上报
                            // 获取进过的item
                            val position = (mLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            // 减去heder头部数量
                            val adjustPosition = position - (mItemAdapter?.headerLayoutCount ?: 0)
                            if (adjustPosition >= 0 && adjustPosition < mItemAdapter!!.data.size) {
                                // 上报滑动item的动态埋点
                                reportExpose(mItemAdapter!!.data[adjustPosition], exposedIds, "roll", adjustPosition)
                            }
                        }
                    }
                }

                // dy >= 0, meaning downward or no vertical movement, counts as forward, which
                // checks the first visible item; upward scrolling checks the last one. A layout
                // manager that is not a LinearLayoutManager is passed as null, and the call then
                // returns at once.
                reportFirstLastExpose(exposedIds, mItemAdapter, if (mLayoutManager is LinearLayoutManager) mLayoutManager as LinearLayoutManager else null, dy >= 0)
            }
        })
    }

    /**
     * The page to load arrives here. The endpoint is picked by type, and both endpoints share the
     * same success handler and failure handler.
     */
    override fun onCallback(page: Int, pageSize: Int) {
        // The shared success handler passes records to onHttpSuccess, or null when data is null.
        // On page <= 1 it also clears exposedIds and runs reportVisibleExpose on the UI thread
        // 1000 ms later, so the check reads the rows built from the new data and every refreshed
        // item can be reported again.
        val finishCbk = { data: PageEntity<MomentList>? ->
            onHttpSuccess(data?.records)
            // 刷新数据后上报首屏曝光
            if (page <= 1) {
                // 清空已曝光记录，允许重新上报
                exposedIds.clear()
                // 延迟1秒上报首屏曝光
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        reportVisibleExpose(
                            (binding as RefreshListBinding).recyclerView,
                            exposedIds,
                            mItemAdapter
                        )
                    },
                    1000
                )
            }
        }
        // USER fetches by userId, and every other type is passed to momentList as is. On failure
        // the code is dropped and only msg reaches onHttpFail. The trailing empty lambda fills the
        // last callback that both requests take.
        if (type == UserRelationType.USER) {
            HttpMomentRequest.momentUserList(
                mActivity.lifecycleScope,
                userId,
                page,
                pageSize,
                finishCbk,
                { code: Int, msg: String ->
                    onHttpFail(msg)
                }) {}
        } else {
            HttpMomentRequest.momentList(
                mActivity.lifecycleScope,
                type, page, pageSize,
                finishCbk,
                { code: Int, msg: String ->
                    onHttpFail(msg)
                }) {}
        }
    }

    /**
     * 离开页面时上报离开前最后曝光的动态
     */
    override fun onViewLeaveScreen() {
        // The base handling runs first, then leave-time reporting for the rows still on screen.
        super.onViewLeaveScreen()
        // 上报离开前最后一个曝光的动态
        reportLeaveExpose((binding as RefreshListBinding).recyclerView, mItemAdapter)
    }


    /**
     * For each position from getExposedPositions (called with false), this calls shouldTrackTab
     * with a key made of the timing event, the position and the dynamicId. Each position indexes
     * adapter.data directly. A position past the end or a null item is skipped, and an exception
     * is printed rather than thrown, so leaving the page does not fail because of reporting.
     */
    private fun reportLeaveExpose(recyclerView: RecyclerView, adapter: ItemAdapter<MomentList, BaseViewHolder>?) {
        if (adapter == null) return
        try {
            // 获取可见项的位置列表
            val visiblePositions: List<Int> =
                PostHogUtil.getInstance().getExposedPositions(recyclerView, false)
            // 获取数据列表
            val dataList = adapter.data

            // 遍历可见位置，上报曝光
            for (position in visiblePositions) {
                if (position >= dataList.size) continue

                val item = dataList[position] ?: continue

                // 根据类型获取PostHog事件
                val event = when (type) {
                    UserRelationType.FEMALE -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME
                    UserRelationType.MALE -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME
                    UserRelationType.FOLLOW -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_FOLLOW_EXPOSE_TIME
                    else -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME
                }
                // For a non-FOLLOW type, timing event E, position 2 and dynamicId d9 give the key
                // "E2d9". That is the same string reportVisibleExpose passed to reportTabSwitch
                // when it reported that position and id.
                PostHogUtil.getInstance().shouldTrackTab("${event}${position}${item.dynamicId}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks one edge item only: the first visible item when moving forward, the last otherwise.
     * It calls shouldTrackTab with the dynamic timing key for that item, after subtracting header
     * rows, but only when PostHogUtil.isViewVisible reports its view as not visible. An exception
     * is printed rather than thrown.
     */
    private fun reportFirstLastExpose(exposedIds: MutableSet<String?>, adapter: ItemAdapter<MomentList, BaseViewHolder>?, layoutManager: LinearLayoutManager?, isForward: Boolean) {
        if (adapter == null) return
        if (layoutManager == null) return
        try {
            // 获取可见项的位置列表
            var position: Int
            if (isForward) {
                position = layoutManager.findFirstVisibleItemPosition()
            } else {
                position = layoutManager.findLastVisibleItemPosition()
            }
            // When nothing is laid out, the find methods give -1 (RecyclerView.NO_POSITION), and
            // the whole check is skipped.
            if (position >= 0) {
                // findViewByPosition can return null, and that null is handed to isViewVisible as
                // is.
                val view: View? = layoutManager.findViewByPosition(position)
                val isVisible: kotlin.Boolean =
                    PostHogUtil.getInstance().isViewVisible(view)
                if (!isVisible) {
                    // 获取数据列表
                    val dataList = adapter.data
                    // With one header, position 4 gives data index 3. Position 0, the header
                    // itself, gives -1 and is skipped, as is any index at or past the data size.
                    val adjustedPosition = position - adapter.headerLayoutCount
                    if (adjustedPosition >= 0 && adjustedPosition < dataList.size) {
                        val item = dataList[adjustedPosition] ?: return
                        // 使用已经定义的EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME常量
                        val event = PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME
                        PostHogUtil.getInstance().shouldTrackTab("${event}${adjustedPosition}${item.dynamicId}")
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For each position from getExposedPositions, this reports an exposure once per dynamicId. It
     * builds params from the item, calls reportTabSwitch with the expose event, the timing event
     * and the key timing event + position + dynamicId, and then records the id in exposedIds. A
     * null RecyclerView or adapter returns at once, and exceptions are printed, not thrown.
     */
    private fun reportVisibleExpose(
        recyclerView: RecyclerView?,
        exposedIds: MutableSet<String?>,
        adapter: ItemAdapter<MomentList, BaseViewHolder>?
    ) {
        if (recyclerView == null) return
        if (adapter == null) return
        try {
            // 获取可见项的位置列表
            val visiblePositions: List<Int> =
                PostHogUtil.getInstance().getExposedPositions(recyclerView)
            // 获取数据列表
            val dataList = adapter.data

            // 遍历可见位置，上报曝光
            for (position in visiblePositions) {
                // Each returned position is used directly as an index into adapter.data. Any index
                // at or past its size is skipped, and so is a null entry.
                if (position >= dataList.size) continue

                val item = dataList[position] ?: continue

                // 如果已经曝光过，跳过
                if (exposedIds.contains(item.dynamicId)) continue

                     // 上报曝光事件
                    val params = PostHogUtil.buildCurrentEvent()
                    // The params carry the scene, dynamicId, author userId, position and nickname.
                    // The click, avatar and chat reports elsewhere build the same base but set
                    // elementType instead of nickName.
                    params.sceneId = PostHogUtil.getInstance().currentSceneId
                    params.dynamicId = item.dynamicId
                    params.userId = item.userId
                    params.position = position
                    params.nickName = item.nickName
                val event = PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE
                val timeEvent = PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME
                // The id is recorded only after reportTabSwitch returns. If that call throws, the
                // catch ends the loop with the id unrecorded, so the same item can be reported on
                // a later pass.
                PostHogUtil.getInstance().reportTabSwitch(
                    event,
                    timeEvent,
                    params,
                    "${timeEvent}${position}${item.dynamicId}"
                )

                    // 标记为已曝光，避免重复上报
                    exposedIds.add(item.dynamicId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报单条动态的曝光事件
     */
    private fun reportExpose(moment: MomentList, exposedIds: MutableSet<String?>, type: String,position: Int) {
        // 如果已经曝光过，跳过
        if (exposedIds.contains(moment.dynamicId)) return
        // 标记为已曝光，避免重复上报
        exposedIds.add(moment.dynamicId)

        // The id was recorded before reporting, so it counts as exposed even if reportTabSwitch
        // throws. Here position is the data index the scroll listener computed after subtracting
        // headers, and the key is timing event + that index + dynamicId.
        val params = PostHogUtil.buildCurrentEvent()
        params.sceneId = PostHogUtil.getInstance().currentSceneId
        params.dynamicId = moment.dynamicId
        params.userId = moment.userId
        params.position = position
        params.nickName = moment.nickName

        val event = PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE
        val timeEvent = PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME

        PostHogUtil.getInstance().reportTabSwitch(
            event,
            timeEvent,
            params,
            "${timeEvent}${position}${moment.dynamicId}"
        )
    }

    /**
     * 点击回调（默认打开详情）
     */
    override fun onAdapterItemClick(position: Int, item: MomentList) {
        // The base click handling runs first. The click is then reported and the detail page
        // opened. FOLLOW reports the follow click event, and every other type reports the dynamic
        // click event, with elementType ITEM.
        super.onAdapterItemClick(position, item)
        val params = PostHogUtil.buildCurrentEvent()
        params.sceneId = PostHogUtil.getInstance().currentSceneId
        params.dynamicId = item.dynamicId
        params.userId = item.userId
        params.position = position
        params.elementType = PostHogUtil.ElementType2.ITEM
        val event = when (type) {
            UserRelationType.FEMALE -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_ACCUSE_CLICK
            UserRelationType.MALE -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_ACCUSE_CLICK
            UserRelationType.FOLLOW -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_FOLLOW_ACCUSE_CLICK
            else -> PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_ACCUSE_CLICK
        }
        PostHogUtil.getInstance().reportEvent(event, params)
        openMomentDetail(item)
    }

    /**
     * The menu opens on the top FragmentActivity from ActivityHelper, not necessarily this
     * fragment's activity, and nothing opens when there is none.
     */
    private fun showMomentMenu(moment: MomentList, view: View) {
        val activity: FragmentActivity? = ActivityHelper.getInstance().topFragmentActivity
        if (activity == null) {
            return
        }
        // Only the author, whose userId equals the session user's, gets a single delete item;
        // everyone else gets a single report item. On a successful delete, a MomentDeleteEvent is
        // posted on the qualified-name channel, so every observing instance of this fragment drops
        // the row. The second callback given to momentDelete calls
        // UserSession.postUserInfoCleared.
        if (moment.userId == UserSession.getUserId()) {
            BottomSheetDialog(activity)
                .build()
                .addItem("删除", ItemColor.WHITE)
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .setOnItemClickListener({ _: Int ->
                    HttpMomentRequest.momentDelete(
                        activity.lifecycleScope,
                        moment.dynamicId,
                        { _: Any? ->
                            LiveEventBus.get(MomentDeleteEvent::class.qualifiedName.toString(), MomentDeleteEvent::class.java)
                                .post(MomentDeleteEvent(moment))
                        }) { UserSession.postUserInfoCleared() }
                })
                .show()
        } else {
            BottomSheetDialog(activity)
                .build()
                .addItem("举报", ItemColor.WHITE)
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .setOnItemClickListener({ _: Int ->
                    // 举报当前动态
                    UserRouter.openReport(
                        "MOMENT",
                        moment.dynamicId,
                        moment.textContent.toString()
                    )
                })
                .show()
        }
    }

    /**
     * Opens the photo browser at the tapped index with the moment and the tapped view. Opening and
     * closing are reported as two separate events.
     */
    private fun previewPhoto(urls: MutableList<String>, momentList: MomentList, adapter: Any, view: View, position: Int) {
        PhotoBrowser.instance
            .showMomentPhotos(mActivity, urls, position,
                momentList, view, object : PhotoBrowser.PhotoListener {
                    // Each report adds photoUrl only when position lies inside urls. An
                    // out-of-range index is still reported, just without a URL.
                    override fun onPhotoOpened(position: Int) {
                        // 上报图片点击埋点
                        val event = PostHogUtil.buildCurrentEvent()
                        event.sceneId = PostHogUtil.getInstance().currentSceneId
                        event.dynamicId = momentList.dynamicId
                        event.userId = momentList.userId
                        if (urls.size > position) {
                            event.photoUrl = urls.get(position)
                        }
                        PostHogUtil.getInstance()
                            .reportEvent(PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_PHOTO_CLICK, event)
                    }

                    // Closing reports the small-photo click event with the same fields as opening.
                    override fun onPhotoClosed(position: Int) {
                        // 上报小图点击埋点
                        val event = PostHogUtil.buildCurrentEvent()
                        event.sceneId = PostHogUtil.getInstance().currentSceneId
                        event.dynamicId = momentList.dynamicId
                        event.userId = momentList.userId
                        if (urls.size > position) {
                            event.photoUrl = urls.get(position)
                        }
                        PostHogUtil.getInstance().reportEvent(
                            PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_PHOTO_SMALL_CLICK,
                            event
                        )
                    }

                    override fun onPageSelected(position: Int) {

                    }
                })
    }

    private fun openMomentDetail(moment: MomentList) {
        // 进入动态详情
        MomentRouter.openMomentDetails(moment)
    }

    /**
     * The comment button opens the same detail page as a row tap.
     */
    private fun openComment(moment: MomentList, view: View) {
        // 进入动态详情
        MomentRouter.openMomentDetails(moment)
    }


    /**
     * Sets the inherited page counter back to 1 before onRefreshNet, so the reload starts from the
     * first page.
     */
    private fun onFollowRefresh(event: PublishEvent) {
        page = 1
        this.onRefreshNet()
    }

    private fun onMomentDeleted(event: MomentDeleteEvent) {
        // Only the first item whose dynamicId equals the deleted one is removed. A null adapter
        // iterates an empty list, and a null event.moment throws at the !!.
        for ((index, moment) in mItemAdapter?.data.orEmpty().withIndex()) {
            if (moment.dynamicId.equals(event.moment!!.dynamicId)) {
                mItemAdapter?.removeAt(index)
                break
            }
        }
    }

    /**
     * Replaces the first matching item with the event's moment. The redraw adds headerLayoutCount
     * because adapter positions include header rows: data index 0 with one banner header is
     * adapter position 1.
     */
    private fun onMomentUpdated(event: MomentCommentEvent) {
        for ((index, moment) in mItemAdapter?.data.orEmpty().withIndex()) {
            if (moment.dynamicId == event.moment!!.dynamicId) {
                mItemAdapter?.data?.set(index, event.moment!!)
                mItemAdapter?.notifyItemChanged(index + (mItemAdapter?.headerLayoutCount ?: 0))
                break
            }
        }
    }

    /**
     * One user can have several moments in the list, so every row by event.userId gets the new
     * focusStatus code, and then the whole list is redrawn. A null focusType throws at the !!.
     */
    private fun onFocusStatusChanged(event: FollowStatusEvent) {
        for (moment in mItemAdapter?.data.orEmpty().withIndex()) {
            if (moment.value.userId.equals(event.userId)) {
                moment.value.focusStatus = event.focusType!!.code
            }
        }
        mItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs on every bind with the row's data index. Because views are reused, each branch below
     * sets visibility, sizes and listeners both ways, and the listeners capture this bind's item
     * and index.
     */
    override fun bindItemLayout(holder: BaseViewHolder, index: Int, item: MomentList) {
        // The follow control is hidden on moments whose userId equals the signed-in user's.
        holder.setGone(R.id.layoutFocus, item.userId.equals(UserSession.getUserId()))
        //设置头像
        setClickAction(holder.getView(R.id.layoutUserHead)) {
            val params = PostHogUtil.buildCurrentEvent()
            params.sceneId = PostHogUtil.getInstance().currentSceneId
            params.dynamicId = item.dynamicId
            params.userId = item.userId
            params.position = index
            params.elementType = PostHogUtil.ElementType2.AVATAR
            PostHogUtil.getInstance()
                .reportEvent(PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_AVATAR_CLICK, params)
            //进入用户详情页
            UserRouter.openUserInfo(item.userId.toString())
        }
        //是否显示头像
        if (isHaveHeader) {
            holder.setGone(R.id.layoutUserHead, false)
        } else {
            holder.setGone(R.id.layoutUserHead, true)
        }
        holder.setText(R.id.tvCreateTime, item.createTime)
        val imageView = holder.getView<ImageView>(R.id.ivAvatar)
        ImageLoader.load2(mActivity, item.avatar, imageView)
        val nickName = holder.getView<TextView>(R.id.tvNickName)
        holder.setText(R.id.tvNickName, item.nickName)
        ColorfulTextHelper.applyColorful(nickName, item.colorful)

        var charmCard: CharmView = holder.getView(R.id.charmView)
        var wealthCard: WealthView = holder.getView(R.id.wealthView)
        // Only the sex value "F" shows the charm level. Every other value, including null, shows
        // the wealth level.
        if (item.sex == "F") {
            charmCard.setSmallCharm(item.charmLevel)
            charmCard.setVisibility(View.VISIBLE)
            wealthCard.visibility = View.GONE
        } else {
            wealthCard.setSmallWealth(item.wealthLevel)
            charmCard.setVisibility(View.GONE)
            wealthCard.visibility = View.VISIBLE
        }

        val tvAddress = holder.getView<AddressTextView>(R.id.tvAddress)
        tvAddress.setTextAddress(item.location)
        holder.setText(R.id.tvAge, item.age)
        holder.getView<SexAgeView>(R.id.sexAgeView).bindSexAge(item.sex, item.age)

        // 评论按钮点击监听
        holder.setText(R.id.tvComment, item.commentCount.toString())
        holder.getView<View>(R.id.tvComment).setOnClickListener(View.OnClickListener { v: View ->
            openComment(item, v)
        })

        //设置文本内容
        var content = item.textContent
        // Null or empty text hides tvContent entirely rather than showing a blank line.
        if (content == null || content.length == 0) {
            holder.setGone(R.id.tvContent, true)
        } else {
            holder.setGone(R.id.tvContent, false)
            holder.setText(R.id.tvContent, item.textContent)
        }

        //设置关注状态
        val imgFocus = holder.getView<ImageView>(R.id.ivFocus)
        // focused is read once at bind time. On success the status is set to the opposite (FOCUSED
        // becomes NORMAL and NORMAL becomes FOCUSED), and the same change is posted as a
        // FollowStatusEvent so onFocusStatusChanged updates the user's other rows. The trailing
        // callback of focusUser calls dismissProgress for the dialog opened on tap.
        val focused = FocusType.isFocused(item.focusStatus)
        imgFocus.setSelected(focused)
        setClickAction(imgFocus) {
            showProgressDialog()
            HttpUserRequest.focusUser(
                mActivity.lifecycleScope,
                item.userId.toString(),
                { _: Any? ->
                    item.focusStatus =
                        (if (focused) FocusType.NORMAL else FocusType.FOCUSED).code
                    imgFocus.setSelected(FocusType.isFocused(item.focusStatus))
                    LiveEventBus.get(FollowStatusEvent::class.simpleName.toString(), FollowStatusEvent::class.java)
                        .post(FollowStatusEvent(item.userId.toString(), if (focused) FocusType.NORMAL else FocusType.FOCUSED))
                }
            ) { dismissProgress() }
        }

        //设置点赞状态
        val likeText = holder.getView<TextView>(R.id.tvLike)
        likeText.setSelected(item.likeStatus)
        likeText.setText(item.likeCount.toString())
        setClickAction(likeText) {
            // On success, likeStatus flips and likeCount moves by one: 5 while liked becomes 4 and
            // unliked, and 5 while unliked becomes 6 and liked.
            HttpMomentRequest.likeDynamics(
                mActivity.lifecycleScope,
                item.dynamicId,
                { _: Any? ->
                    item.likeStatus = !item.likeStatus
                    item.likeCount = if (item.likeStatus) item.likeCount + 1 else item.likeCount - 1
                    likeText.setSelected(item.likeStatus)
                    likeText.setText(item.likeCount.toString())
                    mItemAdapter?.notifyItemChanged(index)
                })
        }

        // 处理位置来源区域的宽度
        val locationSourceLayout = holder.getView<View>(R.id.layoutLocationSource)
        // The view with id ivGift, held in ivLocation, opens the gift dialog through
        // openUserProfile when tapped.
        val ivLocation = holder.getView<TUIImageView>(R.id.ivGift)

        // 获取基准宽度，取不到资源时按 243dp 计算
        val screenWidth = (context?.resources?.getDimension(R.dimen.moment_location_width)
            ?: DisplayUtils.dpToPx(243f)).toInt()

        // The base width comes from moment_location_width, or from 243dp when no context is
        // attached. Own moments hide the gift icon and layoutGift and take two-thirds of the base
        // width, so a 729 px base gives 729 - 243 = 486 px. Moments by others use the full base.
        if (UserSession.getUserId().equals(item.userId)) {
            // 隐藏送礼图标
            ivLocation.setVisibility(View.GONE)
            helper@ run { holder.setGone(R.id.layoutGift, true) }
            // 如果是自己发布的动态，设置为基准宽度的 2/3 (67%)
            val params = locationSourceLayout.getLayoutParams()
            params.width = (screenWidth - screenWidth / 3f).toInt() // 67% 的宽度
        } else {
            // 显示送礼图标
            ivLocation.setVisibility(View.VISIBLE)
            holder.setGone(R.id.layoutGift, false)
            // 如果是别人发布的动态，使用基准宽度
            val params = locationSourceLayout.getLayoutParams()
            params.width = screenWidth // 原始宽度
        }

        //打开送礼弹窗
        ivLocation.setOnClickListener(View.OnClickListener { view: View ->
            openUserProfile(
                item,
                view
            )
        })

        //设置动态设置
        holder.getView<ImageView>(R.id.ivMore).setOnClickListener { v: View ->
            showMomentMenu(
                item,
                v
            )
        }

        // 设置语音
        val voiceView: MomentListVoiceView = holder.getView(R.id.voiceView)
        // Only the first sound file is used. The voice view shows only when that file exists and
        // has a non-empty url.
        val voiceData = item.sound
        if (voiceData.isNullOrEmpty()) {
            voiceView.setVisibility(View.GONE)
        } else {
            val voiceFile: FileInfo? = voiceData[0]
            if (voiceFile != null && !TextUtils.isEmpty(voiceFile.url)) {
                voiceView.setVisibility(View.VISIBLE)
                voiceView.setVoiceData(voiceFile.url, voiceFile.duration)
            } else {
                voiceView.setVisibility(View.GONE)
            }
        }

        // 设置视频
        val videoContainer: FrameLayout = holder.getView(R.id.flVideo)
        // Only the first video file is used. Its cover is loaded from the video url with a fixed
        // query string appended, and a tap opens the video browser with the plain url.
        val videoData = item.video
        if (videoData.isNullOrEmpty()) {
            videoContainer.setVisibility(View.GONE)
        } else {
            val videoFile: FileInfo? = videoData[0]
            if (videoFile != null && !TextUtils.isEmpty(videoFile.url)) {
                videoContainer.setVisibility(View.VISIBLE)
                val coverUrl = videoFile.url + "?ci-process=snapshot&time=1"
                val videoCover: ImageView = holder.getView(R.id.ivVideoCover)
                ImageLoader.load2(mActivity, coverUrl, videoCover)
                setClickAction(videoContainer) {
                    VideoBrowserLauncher.instance
                        .openVideoBrowser(mActivity, videoFile.url!!, item)
                }
            } else {
                videoContainer.setVisibility(View.GONE)
            }
        }

        val photosView = holder.getView<RecyclerView>(R.id.rvPhotos)
        // 禁用 photosView 的滚动，让它不拦截触摸事件
        photosView.setNestedScrollingEnabled(false)

        // Pictures with empty urls are dropped first, so a moment whose pictures all lack urls
        // hides the grid. The grid then uses 1 column at the single-photo width (or 168dp without
        // a context), 2 columns for two photos, or 3 columns for three or more.
        val images = item.picture
        if (images.isNullOrEmpty()) {
            photosView.setVisibility(View.GONE)
        } else {
            val urls = ArrayList<String>()
            for (info in item.picture.orEmpty()) {
                if (!TextUtils.isEmpty(info.url)) {
                    urls.add(info.url.toString())
                }
            }
            if (!urls.isEmpty()) {
                photosView.setVisibility(View.VISIBLE)
                if (urls.size == 1) {
                    val params = photosView.layoutParams
                    params.width =
                        (context?.resources?.getDimension(R.dimen.moment_single_photo_width)
                            ?: DisplayUtils.dpToPx(168f)).toInt() // 设置为固定宽度
                    photosView.layoutManager =
                        GridLayoutManager(mActivity, 1)

                    // 清除之前的ItemDecoration
                    if (photosView.getItemDecorationCount() > 0) {
                        photosView.removeItemDecorationAt(0)
                    }
                } else if (urls.size == 2) {
                    // The multi-photo branches reset width and height, because a reused row may
                    // still carry the fixed width set by the single-photo branch.
                    val params: ViewGroup.LayoutParams = photosView.getLayoutParams()
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    photosView.layoutManager =
                        GridLayoutManager(mActivity, 2)

                    // 清除之前的ItemDecoration
                    if (photosView.getItemDecorationCount() > 0) {
                        photosView.removeItemDecorationAt(0)
                    }
                    // 为2张图片添加5dp的间距
                    photosView.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            DisplayUtils.dpToPxWithContext(mActivity, 5f),
                            false
                        )
                    )
                } else if (urls.size > 2) {
                    val params: ViewGroup.LayoutParams = photosView.getLayoutParams()
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    photosView.layoutManager =
                        GridLayoutManager(mActivity, 3)

                    // 清除之前的ItemDecoration
                    if (photosView.getItemDecorationCount() > 0) {
                        photosView.removeItemDecorationAt(0)
                    }
                    // 为3张及以上图片添加5dp的间距
                    photosView.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            DisplayUtils.dpToPxWithContext(mActivity, 5f),
                            false
                        )
                    )
                }
                // A new adapter is made on every bind. The click handler passes the filtered urls,
                // so the tapped index points into the same list the browser shows.
                val photoAdapter: ImageUrlAdapter = ImageUrlAdapter()
                photosView.setAdapter(photoAdapter)
                photoAdapter.setList(urls)
                photoAdapter.setOnItemClickListener { adapter, view, position ->
                    previewPhoto(urls, item, adapter, view, position)
                }
            } else {
                photosView.setVisibility(View.GONE)
            }
        }

        //发消息功能
        // 根据用户性别切换聊天按钮
        val chatButton = holder.getView<View>(R.id.ivChat)
        // The chat control is hidden when the author's sex equals the signed-in user's, which
        // includes the case where both are null.
        if (item.sex == UserSession.getUserInfo()?.sex) {
            holder.setGone(R.id.ivChat, true)
        } else {
            holder.setGone(R.id.ivChat, false)
            // An "M" author always gets the chat route. Any other author gets a video call if
            // openVideo is "YES", otherwise a voice call if openVoice is "YES", otherwise chat.
            // Every variant reports the same avatar-click event and is told apart by elementType:
            // CHAT, VIDEO or VOICE.
            if ("M" == item.sex) {
                // 女性用户：显示聊天按钮
                holder.setImageResource(R.id.ivChat, R.mipmap.ic_moment_chat)
                setClickAction(chatButton) {
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                        .withParam("chat_account_id", item.userId)
                        .withParam(
                            "chat_avatar",
                            item.avatar.toString()
                        )
                        .withContext(mActivity)
                        .navigate()
                    val params = PostHogUtil.buildCurrentEvent()
                    params.sceneId = PostHogUtil.getInstance().currentSceneId
                    params.dynamicId = item.dynamicId
                    params.userId = item.userId
                    params.position = index
                    params.elementType = PostHogUtil.ElementType2.CHAT
                    PostHogUtil.getInstance()
                        .reportEvent(PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_AVATAR_CLICK, params)
                }
            } else {
                // 男性用户：根据开关显示不同的功能
                if ("YES" == item.openVideo) {
                    // 展示视频通话
                    holder.setImageResource(R.id.ivChat, R.mipmap.ic_moment_video)
                    setClickAction(chatButton) {
                        // The video and voice branches differ only in the call type constant
                        // passed to requestCallPrice, the icon and the elementType.
                        UserSession.requestCallPrice(
                            mActivity,
                            item.userId,
                            item.avatar,
                            CallKitActivity.videoCallType
                        )
                        val params = PostHogUtil.buildCurrentEvent()
                        params.sceneId = PostHogUtil.getInstance().currentSceneId
                        params.dynamicId = item.dynamicId
                        params.userId = item.userId
                        params.position = index
                        params.elementType = PostHogUtil.ElementType2.VIDEO
                        PostHogUtil.getInstance()
                            .reportEvent(PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_AVATAR_CLICK, params)
                    }
                } else if ("YES" == item.openVoice) {
                    // 展示语音通话
                    holder.setImageResource(R.id.ivChat, R.mipmap.ic_moment_voice)
                    setClickAction(chatButton) {
                        UserSession.requestCallPrice(
                            mActivity,
                            item.userId,
                            item.avatar,
                            CallKitActivity.voiceCallType
                        )
                        val params = PostHogUtil.buildCurrentEvent()
                        params.sceneId = PostHogUtil.getInstance().currentSceneId
                        params.dynamicId = item.dynamicId
                        params.userId = item.userId
                        params.position = index
                        params.elementType = PostHogUtil.ElementType2.VOICE
                        PostHogUtil.getInstance()
                            .reportEvent(PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_AVATAR_CLICK, params)
                    }
                } else {
                    // 默认展示聊天
                    holder.setImageResource(R.id.ivChat, R.mipmap.ic_moment_chat)
                    setClickAction(chatButton) {
                        XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                            .withParam("chat_account_id", item.userId)
                            .withParam(
                                "chat_avatar",
                                item.avatar.toString()
                            )
                            .withContext(mActivity)
                            .navigate()
                        val params = PostHogUtil.buildCurrentEvent()
                        params.sceneId = PostHogUtil.getInstance().currentSceneId
                        params.dynamicId = item.dynamicId
                        params.userId = item.userId
                        params.position = index
                        params.elementType = PostHogUtil.ElementType2.CHAT
                        PostHogUtil.getInstance()
                            .reportEvent(PostHogUtil.PostHogEvent.EVENT_COMMUNITY_DYNAMIC_AVATAR_CLICK, params)
                    }
                }
            }
        }
        // The online dot is set from the moment's timeStamp, and the VIP badge from vipLevel.
        holder.getView<OnLinePointView>(R.id.onlinePoint).setData(item.timeStamp)
        ColorfulTextHelper.applyVipLevel(holder.getView<ImageView>(R.id.ivVip), item.vipLevel)
    }

    /**
     * Opens GiftDialog for the moment's author. It returns without showing anything when the
     * fragment has no activity or the author's userId is null, and the SendGiftResult callback
     * does nothing.
     */
    private fun openUserProfile(moment: MomentList, view: View) {
        //跳转礼物页面
        val activity: FragmentActivity? = getActivity()
        if (activity == null) {
            return
        }
        val userId = moment.userId ?: return
        GiftDialog.show(activity, userId) { _: SendGiftResult -> }
    }

    private fun loadBanners(banner: Banner<*, *>) {
        // The banner stays hidden until a non-empty list arrives. Null data returns early, and an
        // empty list hides it again.
        banner.setVisibility(View.GONE)
        HttpAppRequest.bannerList(
            mActivity.lifecycleScope,
            "11",
            { data ->
                if (data == null) {
                    return@bannerList
                }
                if (data.isEmpty()) {
                    banner.setVisibility(View.GONE)
                    return@bannerList
                }
                // Null entries are filtered out before the adapter is built, and the banner is
                // tied to this fragment's lifecycle through addBannerLifecycleObserver.
                banner.addBannerLifecycleObserver(this)
                    .setAdapter(PictureBannerAdapter(mActivity, data.filterNotNull().toMutableList()))
                    .setIndicator(CircleIndicator(mActivity))
                banner.getIndicator().getIndicatorView().setVisibility(View.VISIBLE)
                banner.setOnBannerListener { bannerEntity: Any?, position: Int ->
                    val param = (bannerEntity as BannerEntity?)!!

                    // An "h5" entry with a url opens a web page at the path JumpRouter.getJumpPath
                    // returns. An "app" entry with a url goes to JumpRouter.navigate. Other types,
                    // or a null url, do nothing on tap.
                    if (param.type == "h5") {
                        if (param.url != null) {
                            WebPageOpener.open(JumpRouter.getJumpPath(param.url!!), "")
                        }
                    } else if (param.type == "app") {
                        param.url?.let {
                            JumpRouter.navigate(it)
                        }
                    }
                }
                banner.setVisibility(View.VISIBLE)
            })
    }
}
