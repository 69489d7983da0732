/*
 * Shows one user's moments as a paged list, loaded through HttpMomentRequest.momentUserList for
 * the userId that the ARouter injector fills in. It keeps the rows in step with publish, delete,
 * comment and follow events from LiveEventBus. Alongside the list it reports exposure analytics
 * through PostHogUtil when scrolling stops, when a row passes slowly, and one second after the
 * first page arrives. exposedDynamicIds ensures each dynamicId is reported at most once until the
 * first page loads again. Each report carries a key built from the exposure-time event, a position
 * and the dynamicId. That key is later handed to shouldTrackTab when an edge row stops being fully
 * visible or when the page leaves the screen.
 */
package com.pelleria.happy.moment

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.FollowStatusEvent
import app.gallery.UserListBindItemUtil
import app.list.BaseListFragment
import app.list.ItemAdapter
import app.moment.event.DynamicDeletedEvent
import event.MomentCommentEvent
import event.PublishEvent
import app.route.MomentRouter
import analytics.EventPayload as ExposureRecord
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.request.HttpMomentRequest
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.app.business.base.module.utils.posthog.PostHogUtil.PostHogEvent.EVENT_USER_DETAILS_DYN_EXPOSE
import com.app.business.base.module.utils.posthog.PostHogUtil.PostHogEvent.EVENT_USER_DETAILS_DYN_EXPOSE_TIME
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Registered under this path, which the generated injector class pairs with this fragment to set
 * userId from the navigation arguments.
 */
@Route(path = "/moment/MomentItemByUserFragment")
class MomentItemByUserFragment : BaseListFragment<MomentList>() {
    override fun getItemLayout(): Int {
        return R.layout.adapter_moment_item
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        setBackgroundColor(R.color.page_background)
        addFootViewHeight(90)
        // All three exposure paths below share exposedDynamicIds, so a moment reported by one path
        // is skipped by the others.
        binding.recycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a settled list is swept for all visible rows; while it moves, only the
                    // first visible row is considered, in onScrolled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackVisibleExposures(
                            recyclerView,
                            exposedDynamicIds,
                            mItemAdapter
                        )
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (mLayoutManager is LinearLayoutManager) {
                        val posthogUtil = PostHogUtil.getInstance()
                        // A slow scroll reports just the first visible row, tagged with the source
                        // "roll".
                        if (posthogUtil.isScrollingSlowly(dx, dy)) {
                            if (mItemAdapter != null) {
                                val layoutManager = mLayoutManager as LinearLayoutManager
                                val firstVisibleItemPosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                val exposedPosition =
                                    firstVisibleItemPosition - (mItemAdapter?.headerLayoutCount ?: 0)
                                if (exposedPosition >= 0 && exposedPosition < mItemAdapter!!.data.size) {
                                    val dynamicData =
                                        mItemAdapter!!.data[exposedPosition]
                                    trackDynamicExposure(
                                        dynamicData,
                                        exposedDynamicIds,
                                        "roll",
                                        exposedPosition
                                    )
                                }
                            }
                        }
                    }
                    // Runs on every scroll event whatever the speed. dy >= 0 (moving toward the
                    // end, or no vertical move) checks the first visible row, which leaves at the
                    // top; otherwise it checks the last row.
                    reportEdgeItemExposure(
                        exposedDynamicIds,
                        mItemAdapter,
                        mLayoutManager as LinearLayoutManager,
                        dy >= 0
                    )
                }
            }
        )
        // Each channel key must equal the string the sender posts under: the qualified class name
        // for publish and delete, the simple name for comment and follow. observe(this) binds each
        // listener to this fragment's lifecycle.
        LiveEventBus.get(PublishEvent::class.qualifiedName.toString(), PublishEvent::class.java)
            .observe(
                this
            ) { event: PublishEvent -> this.onRefreshEvent(event) }
        LiveEventBus.get(
            DynamicDeletedEvent::class.qualifiedName.toString(),
            DynamicDeletedEvent::class.java
        ).observe(this) { event: DynamicDeletedEvent ->
            this.onDynamicDeleted(
                event
            )
        }
        LiveEventBus.get(
            MomentCommentEvent::class.simpleName.toString(),
            MomentCommentEvent::class.java
        ).observe(this) { event: MomentCommentEvent ->
            this.onDynamicUpdated(
                event
            )
        }
        LiveEventBus.get(
            FollowStatusEvent::class.simpleName.toString(),
            FollowStatusEvent::class.java
        ).observe(this) { event: FollowStatusEvent ->
            this.updateFocusStatus(
                event
            )
        }
    }

    /**
     * Set by the generated injector from the "userId" argument; it stays empty when none is given
     * and is sent as-is with every page request.
     */
    @Autowired
    @JvmField
    var userId: String = ""

    /**
     * Called by the base list with a page index and size. Records go to onHttpSuccess, and
     * failures go to onHttpFail with only the message, dropping the numeric code.
     */
    override fun onCallback(
        pageIndex: Int,
        pageSize: Int
    ) {
        HttpMomentRequest.momentUserList(mActivity.lifecycleScope,
            userId,
            pageIndex,
            pageSize,
            { it: PageEntity<MomentList>? ->
                onHttpSuccess(it?.records)
                // Later pages only append rows; the exposure bookkeeping restarts only when page 1
                // arrives.
                if (pageIndex > 1) {
                    return@momentUserList
                }
                // Clearing the set lets moments shown again after a refresh be reported once more.
                exposedDynamicIds.clear()
                // The one-second delay gives the new rows time to lay out before the visible
                // positions are read.
                ThreadUtils.runOnUiThreadDelayed(
                    { this.trackVisibleExposures(binding.recycler, exposedDynamicIds, mItemAdapter) },
                    1000
                )
            },
            { _: Int, error: String ->
                onHttpFail(
                    error
                )
            })
    }

    /**
     * Passes the keys of the rows still on screen to shouldTrackTab once the page is hidden.
     */
    override fun onViewLeaveScreen() {
        super.onViewLeaveScreen()
        reportExposureTime(binding.recycler, mItemAdapter)
    }

    /**
     * Lets the base class handle the click first, then opens the details screen for the tapped
     * moment.
     */
    override fun onAdapterItemClick(position: Int, e: MomentList) {
        super.onAdapterItemClick(position, e)
        MomentRouter.openMomentDetails(e)
    }

    // Ids of dynamics whose exposure has already been reported
    private val exposedDynamicIds: MutableSet<String> = HashSet<String>()

    override fun bindItemLayout(
        holder: BaseViewHolder,
        position: Int,
        item: MomentList
    ) {
        // The trailing callback redraws a single row when the bound item view reports a change at
        // that position.
        UserListBindItemUtil.bindMoment(
            holder,
            position,
            item,
            mActivity,
            1
        ) { mItemAdapter?.notifyItemChanged(it) }
    }

    /**
     * Reports every visible moment not yet in exposedIds and adds its id only after the report
     * call. Positions past the end of the data are skipped; for example, visible positions [0, 1,
     * 2] with two items skip 2. Exceptions are printed and swallowed, so a failure here does not
     * crash the scroll callback or the delayed task.
     */
    private fun trackVisibleExposures(
        recyclerView: RecyclerView?, exposedIds: MutableSet<String>, adapter: ItemAdapter<MomentList, BaseViewHolder>?
    ) {
        if (recyclerView == null) return
        if (adapter == null) return
        try {
            val exposedPositions: List<Int> =
                PostHogUtil.getInstance().getExposedPositions(recyclerView)
            val dynamicList: List<MomentList> = adapter.data
            for (position: Int in exposedPositions) {
                if (position >= dynamicList.size) continue
                val dynamic: MomentList = dynamicList[position]
                if (exposedIds.contains(dynamic.dynamicId)) continue
                val posthogEvent: ExposureRecord =
                    PostHogUtil.buildCurrentEvent()
                posthogEvent.scene = PostHogUtil.SceneId.PAGE_HOMEPAGE
                posthogEvent.contentId = dynamic.dynamicId
                posthogEvent.targetUserId = dynamic.userId
                posthogEvent.position = position
                posthogEvent.type = "动态"
                posthogEvent.itemId = dynamic.dynamicId
                // The last argument is the timing key. For example, position 3 with id "abc" gives
                // the event name followed by "3abc". reportExposureTime builds this same string
                // for a row, and reportEdgeItemExposure builds the same shape from the data index.
                PostHogUtil.getInstance().reportTabSwitch(
                    EVENT_USER_DETAILS_DYN_EXPOSE,
                    EVENT_USER_DETAILS_DYN_EXPOSE_TIME,
                    posthogEvent,
                    EVENT_USER_DETAILS_DYN_EXPOSE_TIME.toString() + position + dynamic.dynamicId
                )
                exposedIds.add(dynamic.dynamicId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Single-row counterpart used for slow scrolls. The id is marked before the report, so a
     * report that throws is not retried for that moment.
     */
    private fun trackDynamicExposure(
        dynamic: MomentList, exposedIds: MutableSet<String>, viewSource: String, position: Int
    ) {
        if (exposedIds.contains(dynamic.dynamicId)) return
        exposedIds.add(dynamic.dynamicId)
        val posthogEvent = PostHogUtil.buildCurrentEvent()
        posthogEvent.scene = PostHogUtil.SceneId.PAGE_HOMEPAGE
        posthogEvent.contentId = dynamic.dynamicId
        posthogEvent.targetUserId = dynamic.userId
        posthogEvent.position = position
        posthogEvent.itemId = dynamic.dynamicId
        posthogEvent.type = "动态"
        PostHogUtil.getInstance().reportTabSwitch(
            EVENT_USER_DETAILS_DYN_EXPOSE,
            EVENT_USER_DETAILS_DYN_EXPOSE_TIME,
            posthogEvent,
            EVENT_USER_DETAILS_DYN_EXPOSE_TIME.toString() + position + dynamic.dynamicId
        )
    }

    // Reports the exposure time of the first (scrolling up) or last (scrolling down) item once it is no longer visible
    private fun reportEdgeItemExposure(
        exposedIds: MutableSet<String>, adapter: ItemAdapter<MomentList, BaseViewHolder>?, layoutManager: RecyclerView.LayoutManager?, isScrollToTop: Boolean
    ) {
        // Nothing is sent while the edge row is still fully visible; only a row that is partly or
        // fully hidden has its key passed to shouldTrackTab.
        if (adapter == null) return
        if (layoutManager == null) return
        try {
            var edgePosition: Int = -1
            if (layoutManager is LinearLayoutManager) {
                val linearManager: LinearLayoutManager = layoutManager
                try {
                    if (isScrollToTop) {
                        edgePosition = linearManager.findFirstVisibleItemPosition()
                    } else {
                        edgePosition = linearManager.findLastVisibleItemPosition()
                    }
                    if (edgePosition >= 0) {
                        val view: View? = linearManager.findViewByPosition(edgePosition)
                        val isFullyVisible: Boolean =
                            PostHogUtil.getInstance().isViewVisible(view)
                        if (!isFullyVisible) {
                            // The header count is removed and the key is built from this data
                            // index; for example, edge position 4 with one header gives index 3.
                            val dynamicIndex: Int =
                                edgePosition - adapter.headerLayoutCount
                            if (dynamicIndex >= 0 && dynamicIndex < adapter.data.size) {
                                val dynamic: MomentList =
                                    adapter.data[dynamicIndex]
                                PostHogUtil.getInstance().shouldTrackTab(
                                    EVENT_USER_DETAILS_DYN_EXPOSE_TIME.toString() + dynamicIndex + dynamic.dynamicId
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For every position from getExposedPositions(recyclerView, false) that is inside the data,
     * this sends the event name plus position plus dynamicId to shouldTrackTab. Rows past the end
     * are skipped, and errors are printed and swallowed.
     */
    private fun reportExposureTime(
        recyclerView: RecyclerView, adapter: ItemAdapter<MomentList, BaseViewHolder>?
    ) {
        if (adapter == null) return
        try {
            val exposedPositions: List<Int> =
                PostHogUtil.getInstance().getExposedPositions(recyclerView, false)
            val dynamicList: List<MomentList> = adapter.data
            for (position: Int in exposedPositions) {
                if (position >= dynamicList.size) continue
                val dynamic: MomentList = dynamicList[position]
                PostHogUtil.getInstance().shouldTrackTab(
                    EVENT_USER_DETAILS_DYN_EXPOSE_TIME.toString() + position + dynamic.dynamicId
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefreshEvent(
        event: PublishEvent
    ) {
        // The page counter is reset before onRefreshNet reloads the list; nothing in the event
        // itself is read.
        page = 1
        onRefreshNet()
    }

    private fun onDynamicDeleted(
        event: DynamicDeletedEvent
    ) {
        // Returning on the first match ends the method before the loop goes on over the list it
        // just shortened, so at most one row is removed.
        mItemAdapter?.data?.forEachIndexed { i, moment ->
            if (moment.dynamicId == event.moment.dynamicId) {
                mItemAdapter?.removeAt(i)
                return
            }
        }
    }

    private fun onDynamicUpdated(
        event: MomentCommentEvent
    ) {
        mItemAdapter?.data?.forEachIndexed { i, moment ->
            if (moment.dynamicId == event.moment.dynamicId) {
                // Swaps in the moment carried by the event at the same index, then redraws only
                // that row.
                mItemAdapter?.data
                    ?.set(
                        i,
                        event.moment
                    )
                mItemAdapter?.notifyItemChanged(i)
                return
            }
        }
    }

    private fun updateFocusStatus(
        event: FollowStatusEvent
    ) {
        // Every row by that user is updated, so the whole list is redrawn rather than single rows;
        // a null focusType stores null.
        mItemAdapter?.data?.forEachIndexed { _, item ->
            if (item.userId == event.userId) {
                item.focusStatus = event.focusType?.code
            }
        }
        mItemAdapter?.notifyDataSetChanged()
    }
}
