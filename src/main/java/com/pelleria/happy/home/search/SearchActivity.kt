/*
 * Drives a search screen that keeps past queries as tappable tags, runs a query against the server
 * and shows the results in a vertical list, next to a two-column grid of recommended users. The
 * search button, the keyboard's search action and a history tag all lead to performSearch, which
 * saves the query, refreshes the tags and loads the results into searchAdapter. Views of
 * recommended users are reported through PostHogUtil from three places: a delayed pass after
 * loading, each idle scroll state, and slow scrolls. These share exposedUserIds, so each user is
 * reported once per load. A key built from the event, position and user id links each report to
 * the shouldTrackTab calls made when the item scrolls away or the screen is destroyed.
 */
package com.pelleria.happy.home.search

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.MultiTypeUserAdapter
import app.adapter.UserListAdapter
import app.base2.BaseActivity
import app.common.util.setThrottledClick as setOnClick
import app.info.SearchRepository
import app.tabs.EditTextUtils
import app.util.DisplayUtils
import app.util.SdkHelper
import co.lujun.androidtagview.TagView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpDataRequest
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import ui.dialog.ConfirmDialog
import app.binding.EditTextLayoutBinding
import app.event.UserCardClickEvent
import app.route.UserRouter
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/home/SearchActivity")
class SearchActivity : BaseActivity<EditTextLayoutBinding>() {

    /**
     * Built on first access; despite its name, historyList uses it to show search results.
     */
    private val searchAdapter by lazy { UserListAdapter() }
    /**
     * User ids already reported as seen in the recommendation grid, shared by all three reporting
     * paths; it is cleared when a non-empty recommendation page arrives, so a fresh list can be
     * reported again.
     */
    private val exposedUserIds = HashSet<String>()

    override fun createBinding(inflater: LayoutInflater): EditTextLayoutBinding {
        return EditTextLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        binding.ivBack.setOnClick {
            finish()
        }
        binding.tvSearch.setOnClick {
            performSearch()
        }
        binding.ivDelete.setOnClick {
            ConfirmDialog(activity)
                .build()
                .setContentText("是否删除？")
                .setConfirmAction {
                    // The tags are reloaded after the clear, so the empty-history hint replaces
                    // them.
                    SearchRepository.getInstance().clearHistory()
                    loadSearchHistory()
                }.show()
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action so the keyboard does not also run its
                // default handling; other actions return false and keep it.
                performSearch()
                true
            } else {
                false
            }
        }

        binding.tagContainer.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagLongClick(position: Int, text: String?) {
            }

            override fun onTagCrossClick(position: Int) {
            }

            override fun onTagClick(position: Int, text: String) {
                // The text must be set before performSearch, because that method reads the query
                // back from etSearch; moving the cursor to the end leaves the field ready for
                // further typing.
                binding.etSearch.setText(text)
                binding.etSearch.setSelection(text.length)
                performSearch()
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {
            }
        })

        binding.historyList.layoutManager = LinearLayoutManager(activity)
        binding.historyList.adapter = searchAdapter
        loadSearchHistory()
        setupRecommendList()
        // A tapped result row posts its user; that user's profile opens.
        LiveEventBus.get(UserCardClickEvent::class.simpleName.toString(), UserCardClickEvent::class.java).observe(this) {
            UserRouter.openUserInfo(it.userId)
        }
    }

    private fun loadSearchHistory() {
        // Entries whose content is null or empty are dropped, so a history holding only such
        // entries still shows the hint instead of an empty tag row.
        val history = SearchRepository.getInstance().getHistory()
        val tags = ArrayList<String>()
        for (entry in history) {
            val text = entry.content
            if (!text.isNullOrEmpty()) {
                tags.add(text)
            }
        }

        binding.apply {
            if (tags.isEmpty()) {
                hintText.visibility = View.VISIBLE
                tagContainer.visibility = View.GONE
            } else {
                hintText.visibility = View.GONE
                tagContainer.visibility = View.VISIBLE
                tagContainer.tags = tags
                // The tags are made clickable each time the list is filled, so onTagClick in
                // initView can fire.
                tagContainer.isTagViewClickable = true
            }
        }
    }

    private fun setupRecommendList() {
        // Two spans in vertical orientation (1 is VERTICAL), so the find*VisibleItemPositions
        // calls below return one position per column.
        val gridLayoutManager = StaggeredGridLayoutManager(2, 1)
        binding.suggestionList.layoutManager = gridLayoutManager
        // Both casts return the same layoutParams object, so lp and lp2 each set one side of a
        // single 4dp horizontal inset.
        val lp = binding.suggestionList.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = DisplayUtils.dpToPx(4f)
        val lp2 = binding.suggestionList.layoutParams as ViewGroup.MarginLayoutParams
        lp2.rightMargin = DisplayUtils.dpToPx(4f)

        val recommendAdapter = MultiTypeUserAdapter(this)
        binding.suggestionList.adapter = recommendAdapter

        binding.suggestionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleExposure(recyclerView, exposedUserIds, recommendAdapter)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is StaggeredGridLayoutManager) {
                    // With two spans, index 0 and index 1 are the first visible item of the left
                    // and the right column.
                    val firstPositions = layoutManager.findFirstVisibleItemPositions(null)
                    if (firstPositions.size > 1) {
                        reportPairExposure(dx, dy, firstPositions[0], firstPositions[1], exposedUserIds, recommendAdapter)
                    }
                }
                // dy >= 0 means the list is scrolling down
                reportScrollExposure(exposedUserIds, recommendAdapter, layoutManager as StaggeredGridLayoutManager, dy >= 0)
            }
        })

        HttpDataRequest.homeRecommend(activity.lifecycleScope, 1, 20, { pageData ->
            pageData?.records?.forEach { it._itemType = 0 }
            recommendAdapter.setList(pageData?.records)
            if (pageData?.records?.isNotEmpty() == true) {
                binding.tagRow.visibility = View.VISIBLE
                exposedUserIds.clear()
                // setList lays out the new rows only on a later layout pass, so the first report
                // waits one second until items have on-screen positions to measure.
                ThreadUtils.runOnUiThreadDelayed({
                    // 初始加载后上报一次曝光
                    reportVisibleExposure(binding.suggestionList, exposedUserIds, recommendAdapter)
                }, 1000L)
            }
        })
    }

    private fun reportVisibleExposure(recyclerView: RecyclerView?, exposedUserIds: MutableSet<String>, adapter: MultiTypeUserAdapter) {
        if (recyclerView == null) return
        try {
            val positions = PostHogUtil.getInstance().getExposedPositions(recyclerView)
            val list = adapter.data
            for (position in positions) {
                // Positions reported by the view can run past the adapter's current data, for
                // example right after the list is replaced, so they are skipped and not indexed.
                if (position >= list.size) continue
                val item = list[position]
                // Users already in the set are skipped, which keeps the idle, delayed and
                // slow-scroll paths from reporting the same user twice.
                if (exposedUserIds.contains(item.userId)) continue
                val params = PostHogUtil.buildCurrentEvent()
                params.userId = item.userId
                params.position = position
                params.nickName = item.nickName
                PostHogUtil.getInstance().reportTabSwitch(
                    PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE,
                    PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME,
                    params,
                    PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME.toString() + position + item.userId
                )
                exposedUserIds.add(item.userId ?: "")
            }
        } catch (e: Exception) {
            // Errors are printed and then dropped, so a reporting failure never interrupts
            // scrolling or loading.
            e.printStackTrace()
        }
    }

    private fun reportPairExposure(
        dx: Int,
        dy: Int,
        position1: Int,
        position2: Int,
        exposedUserIds: MutableSet<String>,
        adapter: MultiTypeUserAdapter
    ) {
        try {
            // Nothing is reported unless PostHogUtil judges this scroll step slow; fast flings
            // pass through and are left to the idle-state pass.
            val shouldReport = PostHogUtil.getInstance().isScrollingSlowly(dx, dy)
            if (shouldReport) {
                val list = adapter.data
                // If either column's position is past the data, neither item is reported.
                if (position1 >= list.size || position2 >= list.size) return
                val item1 = list[position1]
                val item2 = list[position2]
                if (!exposedUserIds.contains(item1.userId)) {
                    exposedUserIds.add(item1.userId ?: "")
                    val p1 = PostHogUtil.buildCurrentEvent()
                    p1.userId = item1.userId
                    p1.position = position1
                    p1.nickName = item1.nickName
                    PostHogUtil.getInstance().reportTabSwitch(
                        PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE,
                        PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME,
                        p1,
                        PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME.toString() + position1 + item1.userId
                    )
                }
                if (!exposedUserIds.contains(item2.userId)) {
                    exposedUserIds.add(item2.userId ?: "")
                    val p2 = PostHogUtil.buildCurrentEvent()
                    p2.userId = item2.userId
                    p2.position = position2
                    p2.nickName = item2.nickName
                    PostHogUtil.getInstance().reportTabSwitch(
                        PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE,
                        PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME,
                        p2,
                        PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME.toString() + position2 + item2.userId
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so every item still visible gets shouldTrackTab with its
        // exposure key before the screen goes away.
        endExposure(binding.suggestionList)
    }

    private fun endExposure(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        try {
            // Leaves early unless the list holds the recommendation adapter; endExposure needs its
            // data to rebuild each key.
            val adapter = recyclerView.adapter as? MultiTypeUserAdapter ?: return
            val positions = PostHogUtil.getInstance().getExposedPositions(recyclerView, false)
            val list = adapter.data
            for (position in positions) {
                if (position >= list.size) continue
                val item = list[position]
                PostHogUtil.getInstance().shouldTrackTab(
                    PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME.toString() + position + item.userId
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When scrolling down, the first visible item of each column is the one leaving at the top;
     * when scrolling up, the last visible one is leaving at the bottom.
     */
    private fun reportScrollExposure(exposedUserIds: MutableSet<String>, adapter: MultiTypeUserAdapter, layoutManager: RecyclerView.LayoutManager?, isScrollingDown: Boolean) {
        if (layoutManager == null) return
        try {
            if (layoutManager is StaggeredGridLayoutManager) {
                val positions = if (isScrollingDown) {
                    layoutManager.findFirstVisibleItemPositions(null)
                } else {
                    layoutManager.findLastVisibleItemPositions(null)
                }
                // Both column positions must fall inside the data, or neither is checked.
                if (positions.size > 1 && (positions[0] < adapter.data.size && positions[1]  < adapter.data.size)) {
                    val view0 = layoutManager.findViewByPosition(positions[0])
                    // Only an item that PostHogUtil no longer counts as visible gets
                    // shouldTrackTab, under the same key used when it was reported.
                    if (!PostHogUtil.getInstance().isViewVisible(view0)) {
                        val item0 = adapter.data[positions[0] ]
                        PostHogUtil.getInstance().shouldTrackTab(PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME.toString() + positions[0] + item0.userId)
                    }
                    val view1 = layoutManager.findViewByPosition(positions[1])
                    if (!PostHogUtil.getInstance().isViewVisible(view1)) {
                        val item1 = adapter.data[positions[1] ]
                        PostHogUtil.getInstance().shouldTrackTab(PostHogUtil.PostHogEvent.EVENT_SEARCH_LIST_EXPOSE_TIME.toString() + positions[1] + item1.userId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun performSearch() {
        val query = EditTextUtils.getText(binding.etSearch)
        // An empty field shows a prompt and stops here; no history entry is saved and no request
        // is sent.
        if (TextUtils.isEmpty(query)) {
            SdkHelper.initDefault("请输入搜索内容")
            return
        }
        KeyboardUtils.hideSoftInput(binding.etSearch)
        SearchRepository.getInstance().addSearch(query)
        // The history is reloaded so the new query is already among the tags, and the tags are
        // then hidden again while results are shown.
        loadSearchHistory()
        binding.tagContainer.visibility = View.GONE

        HttpDataRequest.homeSearch(activity.lifecycleScope, query, { pageData ->
            searchAdapter.setList(pageData?.records)
            // Once results arrive, the delete button and the history tags are hidden and the
            // subtitle becomes the results heading.
            binding.ivDelete.visibility = View.GONE
            binding.subtitleText.text = "搜索结果"
            binding.tagContainer.visibility = View.GONE

            // With null or empty records, titleText is shown in place of the result list;
            // otherwise the list is shown.
            if (pageData?.records.isNullOrEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                binding.historyList.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.GONE
                binding.historyList.visibility = View.VISIBLE
            }
        })
    }
}
