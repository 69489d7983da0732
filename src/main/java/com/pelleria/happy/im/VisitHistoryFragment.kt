/*
 * Shows a paged list of user visit records loaded by HttpUserRequest.look and reports exposure
 * analytics for its rows through PostHogUtil. The type argument set by newInstance is read on
 * every load; it selects the request and labels each event. A row is reported as exposed once per
 * visited user id, on three paths: one second after page 1 loads, whenever scrolling goes idle,
 * and for the first visible row during slow scrolling. These paths share visitedUserIds to skip
 * repeats, and the set is cleared when page 1 reloads. Timing keys are built from the event name,
 * position and user id, and are passed to shouldTrackTab when an edge row scrolls partly out of
 * view and when the fragment leaves the screen.
 */
package com.pelleria.happy.im

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseListFragment
import app.list.ItemAdapter
import app.route.UserRouter
import app.image.ImageLoader
import com.app.base.business.network.entity.user.VisibleLookUserList
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.AddressTextView
import com.app.base.business.widget.CharmView
import com.app.base.business.widget.OnLinePointView
import com.app.base.business.widget.SexAgeView
import com.app.base.business.widget.WealthView
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VisitHistoryFragment : app.list.BaseListFragment<VisibleLookUserList>() {

    /**
     * List kind, passed to the request and to getVisitTitle. A value of 1 selects the first label,
     * and any other value selects the second. It is refreshed from arguments on every onCallback.
     */
    private var type = 0;

    /**
     * Ids already reported as exposed, shared by trackExposure and reportVisibleExposure. Both
     * check it first, so each id is sent at most once until page 1 reloads.
     */
    private val visitedUserIds: MutableSet<String?> = mutableSetOf()

    override fun getItemLayout(): Int
        = ResourceIds.Layout.ITEM_VISIT_HISTORY

    override fun bindItemLayout(
        holder: BaseViewHolder,
        position: Int,
        item: VisibleLookUserList
    ) {

        val avatar = holder.getView<ImageView>(ResourceIds.Id.AVATAR)
        ImageLoader.load2(mActivity, item.avatar, avatar)

        val pointView = holder.getView<OnLinePointView>(ResourceIds.Id.ONLINE_POINT)
        pointView.setData(item.timeStamp)

        val level = item.userLevel
        // With level data present, sex "F" shows the charm badge and any other value shows the
        // wealth badge. Every branch sets both visibilities because recycled holders keep the
        // previous row's state.
        if (level != null) {
            val wealth = holder.getView<WealthView>(ResourceIds.Id.WEALTH)
            val charm = holder.getView<CharmView>(ResourceIds.Id.CHARM)

            if (item.sex == "F") {
                charm.visibility = View.VISIBLE
                wealth.visibility = View.GONE
                charm.setSmallCharm(level.charmLevel)
            } else {
                charm.visibility = View.GONE
                wealth.visibility = View.VISIBLE
                wealth.setSmallWealth(level.wealthLevel)
            }
        } else {
            holder.getView<WealthView>(ResourceIds.Id.WEALTH).visibility = View.GONE
            holder.getView<CharmView>(ResourceIds.Id.CHARM).visibility = View.GONE
        }


        holder.getView<AddressTextView>(ResourceIds.Id.ADDRESS).setTextAddress(item.location)

        val sex = holder.getView<SexAgeView>(ResourceIds.Id.SEX_AGE)
        sex.bindSexAge(item.sex, item.age.toString())

        holder.setText(ResourceIds.Id.TIME, item.timeStamp?.status)
        holder.setText(ResourceIds.Id.NICK_NAME, item.nickName)

    }

    override fun onCallback(page: Int, size: Int) {
        // Read on each load so the request follows the argument stored by newInstance, falling
        // back to 0 when there are no arguments.
        type = arguments?.getInt("type", 0) ?: 0;
        HttpUserRequest.look(mActivity.lifecycleScope, type, page, size, { entity ->
            onHttpSuccess(entity?.records)
            // Only a first-page load clears the set, so after a refresh the rows are reported
            // again. The pass runs one second later, once the new data has had a chance to be laid
            // out.
            if (page <= 1) {
                visitedUserIds.clear()
                ThreadUtils.runOnUiThreadDelayed({
                    reportVisibleExposure(binding.recycler, visitedUserIds, mItemAdapter)
                }, 1000)
            }
        }, { code, msg ->
            onHttpFail(msg)
        })
    }

    override fun onViewLeaveScreen() {
        super.onViewLeaveScreen()
        // Sends the timing key of each row that is still exposed when the fragment leaves the
        // screen.
        flushExposureTime(binding.recycler, mItemAdapter)
    }

    override fun initView() {
        super.initView()
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The idle state triggers a full pass over the exposed positions, which catches
                // rows that the slow-scroll check passed over.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleExposure(recyclerView, visitedUserIds, mItemAdapter)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // During slow scrolling only the first visible row is reported. Its data index is
                // the adapter position minus the header count; for example, position 4 with one
                // header gives index 3.
                if (mLayoutManager is LinearLayoutManager && PostHogUtil.getInstance()
                        .isScrollingSlowly(dx, dy) && mItemAdapter != null
                ) {
                    val layoutManager = mLayoutManager as LinearLayoutManager
                    val dataPosition =
                        layoutManager.findFirstVisibleItemPosition() - (mItemAdapter?.headerLayoutCount
                            ?: 0)
                    if (dataPosition >= 0 && dataPosition < mItemAdapter!!.data.size) {
                        val item = mItemAdapter!!.data[dataPosition]
                        trackExposure(item, visitedUserIds, "roll", dataPosition)
                    }
                }
                //埋点-上报停留时间(基于当前"可见Item集合"的即时状态)
                reportDwellTime(visitedUserIds, mItemAdapter, mLayoutManager as LinearLayoutManager, dy >= 0)
            }
        })
    }

    /**
     * Reports one exposure for the row unless its id is already in set. The id is marked before
     * reporting, so later passes skip it. The last argument is the timing key:
     * EVENT_VISIT_LIST_EXPOSE_TIME as text, then position, then user id. flushExposureTime and
     * reportDwellTime rebuild this same key to refer to the row.
     */
    private fun trackExposure(
        item: VisibleLookUserList,
        set: MutableSet<String?>,
        source: String,
        position: Int,
    ) {
        if (!set.contains(item.visitedUserId)) {
            set.add(item.visitedUserId)
            val payload = PostHogUtil.buildCurrentEvent()

            payload.title = "访问历史"
            payload.description = getVisitTitle()
            payload.userId = item.visitedUserId
            payload.position = position
            payload.nickName = item.nickName
            PostHogUtil.getInstance().reportTabSwitch(
                PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE,
                PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE_TIME,
                payload,
                PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE_TIME.toString() + "$position" + item.visitedUserId
            )
        }
    }

    private fun getVisitTitle(): String {
        return if (type == 1) "谁看过我" else "我看过谁"
    }

    /**
     * Reports exposure for each position that getExposedPositions returns, skipping ids already in
     * set. Positions are used directly as data indices, and any at or past the end of data are
     * skipped. An exception is printed and ends the pass, and ids reported before it stay marked.
     */
    fun reportVisibleExposure(
        recycler: RecyclerView?,
        set: MutableSet<String?>,
        adapter: ItemAdapter<VisibleLookUserList, BaseViewHolder>?,
    ) {
        if (recycler == null) {
            return
        }
        if (adapter == null) {
            return
        }

        try {
            val rst = PostHogUtil.getInstance().getExposedPositions(recycler)
            val data = adapter.data
            for (i in rst) {
                val dataPosition = i.toInt()
                if (dataPosition >= data.size) {
                    continue
                }

                val item = data[dataPosition]
                if (set.contains(item.visitedUserId)) {
                    continue
                }
                val payload1 = PostHogUtil.buildCurrentEvent()

                payload1.title = "访问历史"
                payload1.description = getVisitTitle()
                payload1.userId = item.visitedUserId
                payload1.position = dataPosition
                payload1.nickName = item.nickName
                PostHogUtil.getInstance().reportTabSwitch(
                    PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE,
                    PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE_TIME,
                    payload1,
                    PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE_TIME.toString() + "$dataPosition" + item.visitedUserId
                )
                // The id is marked only after the report call, so if reporting throws, the id
                // stays unmarked and the next pass tries it again.
                set.add(item.visitedUserId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdapterItemClick(position: Int, item: VisibleLookUserList) {
        super.onAdapterItemClick(position, item)
        UserRouter.openUserInfo(item.visitedUserId.toString())
    }


    /**
     * Calls shouldTrackTab with the timing key of each position from getExposedPositions(recycler,
     * false). Positions are used directly as data indices, and any past the end of data are
     * skipped. visitedUserIds is left unchanged, so flushing does not cause exposures to be
     * reported again.
     */
    fun flushExposureTime(
        recycler: RecyclerView,
        adapter: ItemAdapter<VisibleLookUserList, BaseViewHolder>?,
    ) {
        if (adapter == null) {
            return
        }
        try {
            val rst = PostHogUtil.getInstance()
                .getExposedPositions(recycler, false)
            val data = adapter.data
            for (i in rst) {
                if (i >= data.size) {
                    continue
                }
                val item = data[i]
                PostHogUtil.getInstance().shouldTrackTab(
                    PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE_TIME.toString() +
                            "$i" +
                            item.visitedUserId
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    // Reports dwell time for the edge item (first or last visible, by scroll direction) once it is no longer visible
    private fun reportDwellTime(
        set: MutableSet<String?>,
        adapter: ItemAdapter<VisibleLookUserList, BaseViewHolder>?,
        manager: RecyclerView.LayoutManager?,
        forward: Boolean,
    ) {
        if (adapter == null) return
        if (manager == null) return
        try {
            if (manager is LinearLayoutManager) {
                try {
                    //向前滚动还是向后
                    val firstDataPos = if (forward)
                        manager.findFirstVisibleItemPosition()
                    else
                        manager.findLastVisibleItemPosition()

                    //如果不是完全可见，就埋点上报停留时间
                    if (firstDataPos >= 0) { //向前滚-第一项优先，向后滚-最后一项优先
                        val firstVisibleView = manager.findViewByPosition(firstDataPos)
                        // Only a row that isViewVisible reports as not completely visible gets its
                        // timing key sent; fully visible edge rows are left alone.
                        val isCompletelyVisible =
                            PostHogUtil.getInstance().isViewVisible(firstVisibleView)

                        if (!isCompletelyVisible) {
                            // Header views shift adapter positions, so the header count is
                            // subtracted to match the key from trackExposure. For example, edge
                            // position 3 with one header gives index 2 and the key text plus "2"
                            // plus the user id. Positions that fall on headers or lie beyond data
                            // are skipped.
                            val dataPos = firstDataPos - adapter.headerLayoutCount
                            if (dataPos in 0..<adapter.data.size) {
                                val item = adapter.data[dataPos]
                                PostHogUtil.getInstance().shouldTrackTab(
                                    PostHogUtil.PostHogEvent.EVENT_VISIT_LIST_EXPOSE_TIME.toString()
                                            + dataPos +
                                            item.visitedUserId
                                )
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    companion object {

        /**
         * Stores type under "type" in the arguments, where onCallback reads it back. A fragment
         * built without this gets type 0.
         */
        fun newInstance(type: Int): VisitHistoryFragment {
            val fragment = VisitHistoryFragment()

            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment;
        }

    }
}
