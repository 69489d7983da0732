/*
 * Shows a paged list of users fetched by HttpDataRequest.homeList for the HomePageType passed in
 * the arguments, and reports card exposure, dwell and click events through PostHogUtil. initView
 * reads the page type, builds a header and attaches a scroll listener. onCallback loads each page
 * and sets every item's _itemType from the session user's sex, which bindItemLayout then uses to
 * pick a full card or a simple row. exposedUserIds is shared by the idle, slow-scroll and
 * first-page exposure paths so each user id is reported once; it is cleared when page 1 loads.
 * Dwell events are flushed by string keys built the same way as at exposure time, so the two key
 * formats must stay identical.
 */
package com.pelleria.happy.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import adapter.HomeUserAdapter
import app.common.util.setThrottledClick as setClick
import app.core.UserSession
import app.dialog2.ActionDialog2
import app.model.SortType as HomePageType
import app.gallery.UserListBindItemUtil
import app.image.ImageLoader
import app.list.BaseListFragment
import app.list.ItemAdapter
import app.route.HomeRouter
import app.route.UserRouter
import app.binding.PhotoCardBinding
import app.binding.ToolbarIconsBinding
import app.util.DisplayUtils

import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.entity.user.UserScreen
import com.app.base.business.network.request.HttpDataRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvafen.call.page.CallKitActivity

/**
 * mItemAdapter, mLayoutManager, binding, addHeadView and the onHttp* callbacks used below come
 * from BaseListFragment, typed here to UserList rows.
 */
class HomeUserListFragment : BaseListFragment<UserList>() {

    /**
     * Set by the third callback of each homeList request; until then onScrolled skips the
     * staggered-grid exposure path.
     */
    private var loaded = false
    /**
     * Assigned only in initView and read by onCallback, so a request made before initView would
     * hit an uninitialized lateinit.
     */
    private lateinit var pageType: HomePageType
    /**
     * Reassigned every time the customAdapter getter runs, so it holds the most recently created
     * adapter.
     */
    var homeUserAdapter: HomeUserAdapter? = null

    /**
     * Filter sent with every homeList request; applyUserScreen replaces it.
     */
    var userScreen: UserScreen = UserScreen()
    // 事件上报相关变量
    private val exposedUserIds = HashSet<String>()


    companion object {
        // Stores the type under the "type" key that initView reads back; if the key is missing,
        // initView falls back to ONLINE.
        fun newInstance(type: HomePageType): HomeUserListFragment {
            val fragment = HomeUserListFragment()
            val args = Bundle().apply {
                putSerializable("type", type)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun isCustomAdapter(): Boolean {
        return true
    }

    /**
     * Returns 1 when the session user's sex is "F" and -1 otherwise, including when there is no
     * user info.
     */
    override fun getColumn(): Int {
        val userInfo = UserSession.getUserInfo()
        return if (userInfo?.sex == "F"){
            1
        }else{
            -1
        }
    }

    /**
     * The getter builds a new HomeUserAdapter on each read and overwrites homeUserAdapter before
     * returning it.
     */
    override val customAdapter: ItemAdapter<UserList, BaseViewHolder>?
        get() {
            homeUserAdapter = HomeUserAdapter()
            return homeUserAdapter
        }


    override fun initView() {
        super.initView()
        // API 33 and above use the typed getSerializable overload and older versions the untyped
        // one. Both default to ONLINE, and the trailing cast applies to the whole if expression.
        pageType = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("type", HomePageType::class.java) ?: HomePageType.ONLINE
        } else {
            arguments?.getSerializable("type") ?: HomePageType.ONLINE
        } as HomePageType
        addFootViewHeight(90)

        if (pageType == HomePageType.ONLINE){
            // A null user or null sex is treated as "", so it takes the icon-toolbar branch.
            if ((UserSession.getUserInfo()?.sex ?: "") == "F"){
                // 排行榜
                val inflate = PhotoCardBinding.inflate(LayoutInflater.from(context))
                // 计算容器宽度（屏幕宽度 - 左右边距）
                val containerWidth = (DisplayUtils.getScreenWidth() - resources.getDimension(R.dimen.home_rank_card_margin)).toInt()
                // 计算容器高度（按宽度比例）
                val containerHeight = (containerWidth * 0.205).toInt()
                // 设置约束容器的宽度和高度
                inflate.clRank.layoutParams.width = containerWidth
                inflate.clRank.layoutParams.height = containerHeight
                inflate.clRank.setClick{
                    UserRouter.openRank(0)
                }

                addHeadView(inflate.root)
                // 排行榜头像
                HttpUserRequest.getRankAvatar(mActivity.lifecycleScope, {
                    // Only the first three entries are placed; index 1 goes to photoThree and
                    // index 2 to photoTwo. Extra entries are ignored, and a null list loads
                    // nothing.
                    it?.forEachIndexed { index, rankAvatarBean ->
                        when(index) {
                            0 -> {
                                // 第一名使用 photoOne
                                ImageLoader.load2(mActivity, rankAvatarBean.avatar,inflate.photoOne)
                            }
                            1 -> {
                                // 第二名使用 photoThree
                                ImageLoader.load2(mActivity, rankAvatarBean.avatar,inflate.photoThree)
                            }
                            2 -> {
                                // 第三名使用 photoTwo
                                ImageLoader.load2(mActivity, rankAvatarBean.avatar,inflate.photoTwo)
                            }
                        }
                    }
                })
            }else{
                val inflate = ToolbarIconsBinding.inflate(LayoutInflater.from(context))
                // 1. 获取屏幕宽度（px）
                val screenWidth = DisplayUtils.getScreenWidth()

                // 2. 计算每个ImageView的宽度
                val iconMarginTotal = resources.getDimension(R.dimen.home_match_icon_margin)
                // The margin is subtracted once and the rest is split three ways. Example: (1080 -
                // 60) / 3.0 = 340, so each icon is 340 wide and (340 * 0.644).toInt() = 218 high.
                val iconSize = (screenWidth - iconMarginTotal) / 3.0
                val iconWidth = iconSize.toInt()

                // 3. 计算ImageView的高度（维持宽高比）
                val iconHeight = (iconSize * 0.644).toInt()

                // 4. 设置三个图标的宽高
                inflate.ivVideoMatch.layoutParams.apply {
                    width = iconWidth
                    height = iconHeight
                }

                inflate.ivVoiceMatch.layoutParams.apply {
                    width = iconWidth
                    height = iconHeight
                }

                inflate.ivRank.layoutParams.apply {
                    width = iconWidth
                    height = iconHeight
                }

                // Video and voice go through showGreenTipsOnce with the call-type int from
                // CallKitActivity; the rank icon opens the rank page directly.
                inflate.ivVideoMatch.setClick{
                    showGreenTipsOnce(CallKitActivity.videoCallType())
                }
                inflate.ivVoiceMatch.setClick{
                    showGreenTipsOnce(CallKitActivity.voiceCallType())
                }
                inflate.ivRank.setClick{
                    UserRouter.openRank(0)
                }
                addHeadView(inflate.root)

                // Adds a 4 dp left and right margin to the recycler, only in this non-"F" ONLINE
                // branch.
                binding.recycler.layoutParams.apply {
                    (this as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = DisplayUtils.dpToPx(4f)
                    }
                }
                binding.recycler.layoutParams.apply {
                    (this as ViewGroup.MarginLayoutParams).apply {
                        rightMargin = DisplayUtils.dpToPx(4f)
                    }
                }

            }
        }

        // The listener drives three exposure paths: idle-state reporting, slow-scroll reporting
        // per layout manager, and a per-scroll dwell flush for edge items.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, every visible item whose user id is not yet in
                // exposedUserIds is reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleExposure(recyclerView, exposedUserIds, mItemAdapter)
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so the two-column grid from
                // setSingleColumn(false) also takes this branch. Only the first visible item is
                // reported, and only on a slow scroll.
                if (mLayoutManager is LinearLayoutManager) {
                    if (PostHogUtil.getInstance().isScrollingSlowly(dx, dy) && mItemAdapter != null) {
                        val firstVisibleItemPosition =
                            (mLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // Converts the adapter position to a data index. Example: one header and a
                        // first visible position of 3 give data index 2; header rows give negative
                        // values and are skipped.
                        val position = firstVisibleItemPosition - (mItemAdapter?.headerLayoutCount ?: 0)
                        if (position >= 0 && position < mItemAdapter!!.data.size) {
                            val item = mItemAdapter!!.data[position]
                            reportItemExpose(item,exposedUserIds,"roll",position)
                        }
                    }
                } else if (mLayoutManager is StaggeredGridLayoutManager) {
                    // Passing null lets the manager allocate the array with one first-visible
                    // position per span. Only the first two spans are used, and only after a page
                    // has loaded.
                    val positions =
                        (mLayoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                            null
                        )
                    if (positions.size > 1 && loaded) {
                        val pos1: Int = positions[0]
                        val pos2: Int = positions[1]
                        reportScrollExposure(dx, dy, pos1, pos2,exposedUserIds, mItemAdapter)
                    }
                }
                // Runs on every scroll event for any layout manager. dy >= 0 (down or no vertical
                // movement) checks the first visible positions, and upward scrolling checks the
                // last ones.
                reportExposeForLayout(
                    exposedUserIds,
                    mItemAdapter,
                    mLayoutManager,
                    dy >= 0  // 向下滚动(dy >=0)或向上滚动(dy < 0)
                )
            }
        })

    }


    override fun lazyInit() {
        super.lazyInit()
    }

    /**
     * page and pageSize come from the base list, and the empty string is passed as the fourth
     * argument. The success lambda receives the page result, the failure lambda a code and
     * message, and the third lambda takes no arguments.
     */
    override fun onCallback(page: Int, pageSize: Int) {
        HttpDataRequest.homeList(
            mActivity.lifecycleScope,
            pageType,
            "",
            userScreen,
            page,
            pageSize,
            {

                // Every record gets _itemType 1 for an "F" session user and 0 otherwise, before it
                // reaches the adapter.
                it?.records?.forEach { item ->
                    if (UserSession.getUserInfo()?.sex == "F"){
                        item._itemType = 1
                    }else {
                        item._itemType = 0
                    }
                }
                onHttpSuccess(it?.records)
                // On the first page the seen-set is cleared and, after a 1000 ms delay so the new
                // rows can lay out, the visible items are reported.
                if (page <= 1){
                    exposedUserIds.clear()
                    ThreadUtils.runOnUiThreadDelayed({ reportVisibleExposure(
                        binding.recycler,
                        exposedUserIds,
                        mItemAdapter
                    ) }, 1000)
                }
            },
            { code, msg ->
                onHttpFail(msg)
            },
            {
                // Enables the staggered-grid scroll path, and clears the seen-set again when the
                // first page finishes.
                loaded = true
                if (page == 1){
                    exposedUserIds.clear()
                }
            }
        )
    }

    /**
     * Leaving the screen flushes dwell time for every item still visible.
     */
    override fun onViewLeaveScreen() {
        super.onViewLeaveScreen()
        reportExposeTimeOnLeave(binding.recycler, mItemAdapter)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_home_user_list
    }

    /**
     * itemType 0 binds the full card, which also needs mActivity; any other value binds the simple
     * layout.
     */
    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: UserList) {

        if (item.itemType == 0){
            UserListBindItemUtil.bindUserCard(context,holder,item,position,mActivity)
        }else{
            UserListBindItemUtil.bindUserSimple(context,holder,item,position)
        }

    }

    /**
     * 展示绿色提示（仅第一次）
     */
    private fun showGreenTipsOnce(type: Int) {
        // The SPUtils flag is written before the dialog is shown, so the dialog appears only on
        // the first tap ever. Because it cannot be cancelled, the match screen opens only when the
        // user confirms it. Later taps dispatch straight away.
        if (!SPUtils.getInstance().getBoolean("isTipsGreenTips", false)) {
            SPUtils.getInstance().put("isTipsGreenTips", true)
            // 弹绿色文本提示对话框
            val dialog = ActionDialog2().apply {
                isCancelable = false
                setOnConfirm {
                    dispatchTypeAction(type)
                }
            }
            val fm = mActivity.supportFragmentManager
            dialog.show(fm, "GreenTextTipsDialog")
        } else {
            dispatchTypeAction(type)
        }
    }

    /**
     * Reports one item if its user id is not yet in exposSet, adding the id first so repeat calls
     * for that id do nothing.
     */
    fun reportItemExpose(
        userList: UserList,
        exposSet: MutableSet<String>,
        type: String?,
        position: Int
    ) {
        val userId = userList.userId
        if (!exposSet.contains(userId)) {
            exposSet.add(userId ?: "")
            // The last argument is the dwell key: EVENT_FRIEND_LIST_EXPOSE_TIME, then the
            // position, then the user id. The flush methods rebuild this key to call
            // shouldTrackTab.
            val extra = PostHogUtil.buildCurrentEvent()
            extra.sceneId = PostHogUtil.getInstance().getCurrentSceneId()
            extra.userId = userId
            extra.position = position
            extra.nickName = userList.nickName
            PostHogUtil.getInstance().reportTabSwitch(
                PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE,
                PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME,
                extra,
                PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME.toString() + position + userList.userId
            )
        }
    }

    /**
     * 检测并上报可见的曝光item（仅执行一次）
     */
    fun reportVisibleExposure(
        recyclerview: RecyclerView?,
        exposSet: MutableSet<String>,
        baseAdapter: ItemAdapter<UserList, BaseViewHolder>?,
    ) {
        // Without a view or an adapter there is nothing to measure, so it returns silently.
        if (recyclerview == null) return;
        if (baseAdapter == null) return;
        try {
            // 获取当前可见item的位置列表
            val exposedPositions: List<Int> =
                PostHogUtil.getInstance().getExposedPositions(recyclerview)
            val data = baseAdapter.data
            for (pos in exposedPositions) {
                // Header rows are subtracted to get the data index; positions outside the data
                // are skipped.
                val item = data.getOrNull(pos - baseAdapter.headerLayoutCount) ?: continue
                val userId = item.userId

                // 跳过已经曝光过的item
                if (exposSet.contains(userId)) continue

                // 创建埋点数据
                val extra = PostHogUtil.buildCurrentEvent().apply {
                    this.sceneId = PostHogUtil.getInstance().getCurrentSceneId()
                    this.userId = userId
                    this.position = pos
                    this.nickName = item.nickName
                }

                // 上报曝光事件
                PostHogUtil.getInstance().reportTabSwitch(
                    PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE, // 卡片曝光
                    PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME, // 停留曝光
                    extra,
                    PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME.toString() + pos + item.userId
                )
                // The id is marked as seen only after its event is sent. An exception stops the
                // loop, so items after it stay unreported until the next call.
                exposSet.add(userId ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the match screen for the given call-type int.
     */
    private fun dispatchTypeAction(type: Int) {
        HomeRouter.openMateActivity(type)
    }


    /**
     * The click event carries the adapter-supplied position. item.userId.toString() yields "null"
     * for a null id.
     */
    override fun onAdapterItemClick(position: Int, item: UserList) {
        super.onAdapterItemClick(position, item)
        // 添加用户点击事件埋点
        val extra = PostHogUtil.buildCurrentEvent()
        extra.sceneId = PostHogUtil.getInstance().getCurrentSceneId()
        extra.userId = item.userId
        extra.position = position
        extra.elementType = PostHogUtil.ElementType2.ITEM
        PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_CLICK, extra)
        UserRouter.openUserInfo(item.userId.toString())
    }

    /**
     * 设置 RecyclerView 是否为单列显示
     *
     * @param viewSpanCountOne true 为单列，false 为两列
     * @return 是否设置成功
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSingleColumn(
        viewSpanCountOne: Boolean
    ):Boolean {
        // Returns false if the view binding does not exist yet, so callers can tell that nothing
        // changed.
        if (!isBindingInit) return false

        // 根据参数设置布局管理器的列数
        if (viewSpanCountOne) {
            // Single column uses a LinearLayoutManager and sets every loaded item to type 1; two
            // columns use a 2-span GridLayoutManager and type 0. notifyDataSetChanged rebinds all
            // rows because every item's type has changed.
            binding.recycler.layoutManager = LinearLayoutManager(context)

            // 遍历数据列表并设置 layout 属性
            mItemAdapter?.data?.forEach { item ->
                item._itemType = 1
            }

            mItemAdapter?.notifyDataSetChanged()
        } else {
            binding.recycler.layoutManager = GridLayoutManager(context, 2)

            // 遍历数据列表并设置 layout 属性
            mItemAdapter?.data?.forEach { item ->
                item._itemType = 0
            }

            mItemAdapter?.notifyDataSetChanged()
        }
        return true
    }

    // 主动上报停留曝光
    fun reportExposeTimeOnLeave(
        recyclerview: RecyclerView?,
        baseAdapter: ItemAdapter<UserList, BaseViewHolder>?
    ) {
        // A null recycler is passed straight to getExposedPositions; only a null adapter returns
        // early.
        if (baseAdapter == null) {
            return
        }
        try {
            val visiblePositions =
                PostHogUtil.getInstance().getExposedPositions(recyclerview, false)

            val data = baseAdapter.data

            for (position in visiblePositions) {
                // The dwell key uses the adapter position plus the user id, matching the key that
                // reportVisibleExposure registered.
                val item = data.getOrNull(position - baseAdapter.headerLayoutCount) ?: continue

                // 构建事件并强制上报
                PostHogUtil.getInstance().shouldTrackTab(
                    PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME.toString() + position + item.userId
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flushes dwell time for the edge items of the layout once their views are no longer visible.
     * exposSet is accepted but not read here.
     */
    private fun reportExposeForLayout(
        exposSet: MutableSet<String>,
        baseAdapter: ItemAdapter<UserList, BaseViewHolder>?,
        layoutManager: RecyclerView.LayoutManager?,
        isFirst: Boolean
    ) {
        if (baseAdapter == null) return;
        if (layoutManager == null) return;
        try {
            when (layoutManager) {
                is StaggeredGridLayoutManager -> {
                    // 对于瀑布流布局，获取每一列的首个或末个可见位置
                    val visiblePositions = if (isFirst) {
                        layoutManager.findFirstVisibleItemPositions(null)
                    } else {
                        layoutManager.findLastVisibleItemPositions(null)
                    }

                    // Both positions, less the header rows, must fall inside the data, or neither is
                    // checked. Each item is flushed only when its view is not visible.
                    if (visiblePositions.size > 1) {
                        val headers = baseAdapter.headerLayoutCount
                        // Example: with one header, positions [5, 6] and 10 items, the data
                        // indices are 4 and 5, both in range, so both are checked.
                        if (visiblePositions[0] - headers in baseAdapter.data.indices && visiblePositions[1] - headers in baseAdapter.data.indices) {
                            // 获取当前位置的View
                            val targetView1 = layoutManager.findViewByPosition(visiblePositions[0])

                            // 如果当前位置不可见，上报停留曝光
                            if (!PostHogUtil.getInstance().isViewVisible(targetView1)) {
                                val item = baseAdapter.data[visiblePositions[0] - headers]
                                PostHogUtil.getInstance().shouldTrackTab(
                                    PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME
                                        .toString() + visiblePositions[0] + item.userId
                                )
                            }

                            val targetView2 = layoutManager.findViewByPosition(visiblePositions[1])

                            if (!PostHogUtil.getInstance().isViewVisible(targetView2)) {
                                val item = baseAdapter.data[visiblePositions[1] - headers]
                                PostHogUtil.getInstance().shouldTrackTab(
                                    PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME
                                        .toString() + visiblePositions[1] + item.userId
                                )
                            }
                        }

                    }
                }

                is LinearLayoutManager -> {
                    // 对于线性布局
                    try {
                        // In the linear case the dwell key uses the header-adjusted data index,
                        // not the adapter position, and -1 (no visible item) is skipped.
                        val position1 = if (isFirst) {
                            layoutManager.findFirstVisibleItemPosition()
                        } else {
                            layoutManager.findLastVisibleItemPosition()
                        }

                        if (position1 >= 0) {
                            // 获取当前位置的View
                            val targetView = layoutManager.findViewByPosition(position1)

                            // 如果当前位置不可见，上报停留曝光
                            if (!PostHogUtil.getInstance().isViewVisible(targetView)) {
                                // 减去头布局数量得到数据位置
                                val position = position1 - baseAdapter.headerLayoutCount
                                if (position >= 0 && position < baseAdapter.data.size) {
                                    val item = baseAdapter.data[position]
                                    PostHogUtil.getInstance().shouldTrackTab(
                                        PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME
                                            .toString() + position + item.userId
                                    )
                                }

                            }
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On a slow scroll, reports the two given positions as long as both fall inside the data after
     * the header rows are removed. Each user id is reported at most once through exposSet.
     */
    fun reportScrollExposure(
        dx: Int,
        dy: Int,
        firstPosition: Int,
        lastPosition: Int,
        exposSet: MutableSet<String>,
        baseAdapter: ItemAdapter<UserList, BaseViewHolder>?,
    ) {
        if (baseAdapter == null) return;
        try {
            // 检查是否是慢速滚动
            if (PostHogUtil.getInstance().isScrollingSlowly(dx, dy)) {
                // 获取数据列表
                val data = baseAdapter.data
                // 上报第一个可见item
                val headers = baseAdapter.headerLayoutCount
                // Example: headers 1, positions 3 and 4, and 10 items give indices 2 and 3. If
                // either is out of range, neither item is reported.
                if (firstPosition - headers in data.indices && lastPosition - headers in data.indices) {
                    val item1 = data[firstPosition - headers]
                    val item2 = data[lastPosition - headers]
                    val userId1 = item1.userId
                    val userId2 = item2.userId
                    // 检查第一个item是否已经曝光
                    if (!exposSet.contains(userId1)) {
                        // 创建埋点数据
                        exposSet.add(userId1 ?: "")
                        val extra = PostHogUtil.buildCurrentEvent()
                        extra.sceneId = PostHogUtil.getInstance().getCurrentSceneId()
                        extra.userId = userId1
                        extra.position = firstPosition
                        extra.nickName = item1.nickName
                        // 上报第一个item的曝光事件
                        PostHogUtil.getInstance().reportTabSwitch(
                            PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE, // 卡片曝光
                            PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME,// 停留曝光
                            extra,
                            PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME.toString() + firstPosition + userId1
                        )
                    }
                    // 检查第二个item是否已经曝光
                    if (!exposSet.contains(userId2)) {
                        // 创建埋点数据
                        exposSet.add(userId2 ?: "")
                        val extra = PostHogUtil.buildCurrentEvent()
                        extra.sceneId = PostHogUtil.getInstance().getCurrentSceneId()
                        extra.userId = userId2
                        extra.position = lastPosition
                        extra.nickName = item2.nickName
                        // 上报第二个item的曝光事件
                        PostHogUtil.getInstance().reportTabSwitch(
                            PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE, // 卡片曝光
                            PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME,// 停留曝光
                            extra,
                            PostHogUtil.PostHogEvent.EVENT_FRIEND_LIST_EXPOSE_TIME.toString() + lastPosition + userId2
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    // 添加更新筛选条件的方法
    fun applyUserScreen(userScreen: UserScreen) {
        // Stores the new filter that the next homeList request sends, then calls onRefresh.
        this.userScreen = userScreen
        onRefresh()
    }
}
