/*
 * Base activity for a refreshable, paged RecyclerView list. Subclasses supply the title, item
 * layout, item binding and loadData, and report results back through onDataLoaded,
 * onPagedDataLoaded or onLoadError. Pull-to-refresh resets pageIndex to 1 and goes through
 * refreshData, which checks the network before calling loadData. The adapter's load-more listener
 * calls loadData directly with the current pageIndex. applyData is the shared sink for results: it
 * replaces the list on page 1 or appends otherwise, advances pageIndex only when more data is
 * reported, and toggles load-more and the empty view, so pageIndex must stay in step between
 * requests and results.
 */
package app.list

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseActivity
import app.info.ViewFactory
import app.tabs.setupRefresh
import app.titlebar.TitleBar
import app.ui.binding2.RefreshListBinding
import app.ui.binding2.ViewPairBinding
import app.util.ClickThrottle
import app.util.DisplayUtils
import app.util.NetworkUtils2
import com.app.base.business.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.spacing.GridSpacingItemDecoration

abstract class BaseListActivity<T : Any> : BaseActivity<RefreshListBinding>() {

    lateinit var itemAdapter: ItemAdapter<T, BaseViewHolder>

    /**
     * 1-based page to request next; reset to 1 on refresh and incremented by applyData only when
     * hasMore is true.
     */
    var pageIndex = 1
    /**
     * Passed to loadData; applyData also compares first-page results with it to decide whether
     * load more is switched off.
     */
    var pageSize = 20

    //==============================================================================================
    override fun createBinding(inflater: LayoutInflater): RefreshListBinding {
        return RefreshListBinding.inflate(inflater)
    }

    /**
     * 初始化视图
     */
    override fun initView() {

        // A title bar is built only for a non-null title; it is attached to the footer container
        // and its back action finishes the activity.
        val title = pageTitle
        if (title != null) {
            titleBar = TitleBar(activity).attachTo(binding.footer) {
                activity.finish()
            }
            titleBar.showTitleOnly(title).setStatusBarVisibility(View.VISIBLE)
        }

        // Every refresh restarts from the first page before loading.
        binding.refreshLayout.setupRefresh(activity) {
            pageIndex = 1
            refreshData()
        }


        // A span count of 1 or less gives a plain vertical list; anything larger gives a grid with
        // that many columns.
        val spanCount = this.spanCount
        if (spanCount <= 1) {
            binding.listRv.layoutManager = LinearLayoutManager(activity)
        } else {
            binding.listRv.layoutManager =
                GridLayoutManager(activity, spanCount)
        }
        // Created with null data; items only arrive through applyData and the other adapter calls
        // below.
        itemAdapter = ItemAdapter<T, BaseViewHolder>(getItemLayoutId(), null)
        binding.listRv.adapter = this.itemAdapter
        itemAdapter.setItemBinder(object : ItemBinder<T, BaseViewHolder> {
            override fun onBind(holder: BaseViewHolder, position: Int, item: T) {
                convertItem(holder, position, item)
            }
        })

        // Uses pageIndex as already advanced by applyData, so it asks for the page after the last
        // one shown, without the network check that refreshData makes.
        itemAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(pageIndex, pageSize)
        }
        // Repeat taps on the same view id are dropped before the subclass hook runs.
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickThrottle.isRepeatClick(view.id)) {
                return@setOnItemClickListener
            }
            onItemClick(
                position,
                adapter.getItem(position) as T
            )
        }
        itemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickThrottle.isRepeatClick(view.id)) {
                return@setOnItemChildClickListener
            }
            onItemChildClick2(
                view,
                position,
                adapter.getItem(position) as T
            )
        }
        // Long clicks are not throttled and return true, marking the event consumed.
        itemAdapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClick(
                position,
                adapter.getItem(position) as T
            )
            true
        }
        // Lets header views stay visible while the empty or error view is shown.
        itemAdapter.headerWithEmptyEnable = true
        itemAdapter.animationEnable = true
    }

    /**
     * The initial load goes through onRetry, i.e. the refresh layout's auto refresh.
     */
    override fun onLoadData() {
        super.onLoadData()
        onRetry()
    }

    abstract val pageTitle: String?

    open fun addHeaderLayout(view: View) {
        // Replaces whatever the bottomBar container holds, so at most one view stays there.
        binding.bottomBar.removeAllViews()
        binding.bottomBar.addView(view)
    }


    open fun addBtmView(view: View) {
        // Fills the header container of the screen layout, not the adapter header.
        binding.header.removeAllViews()
        binding.header.addView(view)
    }

    open fun addFloatLayout(view: View) {
        binding.placeholder.removeAllViews()
        binding.placeholder.addView(view)
    }

    open fun addHeadView(view: View) {
        // Clears existing adapter headers so only this view remains, unlike
        // addHeaderViewWithHeight, which appends.
        itemAdapter.removeAllHeaderView()
        itemAdapter.addHeaderView(view)
    }


    open fun addHeadViews(view: View) {
        // Adds only when the adapter has no header yet, so repeated calls keep the first view.
        if (itemAdapter.hasHeaderLayout()) return
        itemAdapter.addHeaderView(view)
    }


    open fun addFootView(view: View) {
        // Returns early when any footer exists, so only the first footer view is kept.
        if (itemAdapter.hasFooterLayout()){
            return
        }
        itemAdapter.removeAllFooterView()
        itemAdapter.addFooterView(view)
    }

    /**
     * @param pageIndex 当前加载页码
     * @param pageSize 加载数量
     */
    abstract fun loadData(pageIndex: Int, pageSize: Int)

    open fun onLoadError(error: String) {
        // Stops both the refresh and the load-more spinners before choosing how to show the error.
        binding.refreshLayout.finishRefresh()
        itemAdapter.loadMoreModule.loadMoreComplete()
        // On the first page the error becomes the empty view; on later pages the loaded items stay
        // and the load-more footer shows a failure.
        if (pageIndex <= 1) {
            itemAdapter.setEmptyView(createErrorView(error))
        } else {
            itemAdapter.loadMoreModule.loadMoreFail()
        }
    }

    open fun onDataLoaded(list: List<T>?) {
        // Null means no data and no more pages, while any non-empty list counts as having more, so
        // load more will ask for the next page.
        if (list == null) {
            applyData(ArrayList(), false)
        } else {
            applyData(list, !list.isEmpty())
        }
    }

    open fun onPagedDataLoaded(list: List<T>?, total: Int) {
        // Counts the items the list will hold after this page and compares that with total:
        // pageIndex 2, 20 shown, 20 new and total 55 give 40 < 55, so more pages remain.
        val curSize = itemAdapter.data.size
        val newCount = if (list != null) list.size else 0
        val size = if (pageIndex == 1) newCount else curSize + newCount
        // Nothing at all, or an empty first page, means there is no more to load.
        if (size == 0) {
            this.applyData(list, false)
        } else {
            this.applyData(list, size < total)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun applyData(list: List<T>?, hasMore: Boolean) {
        showContent()
        binding.refreshLayout.finishRefresh()
        // Page 1 replaces the data and scrolls to the top; later pages append, and a null list is
        // ignored.
        if (pageIndex == 1) {
            itemAdapter.setList(list)
            binding.listRv.scrollToPosition(0)
        } else if (list != null) {
            itemAdapter.addData(list)
        }
        if (itemAdapter.data.size > 0) {
            itemAdapter.removeEmptyView()
        }
        itemAdapter.loadMoreModule.loadMoreComplete()
        // Advancing pageIndex here is what makes the next load-more call fetch the following page.
        if (hasMore) {
            pageIndex++
            itemAdapter.loadMoreModule.isEnableLoadMore = true
        } else {
            // Without more data, load more is switched off only on the first page when the result
            // fits in one page or is null; otherwise it stays enabled but is marked ended.
            if (list == null) {
                if (pageIndex == 1) {
                    itemAdapter.loadMoreModule.isEnableLoadMore = false
                }
            } else if (pageIndex == 1 && list.size <= pageSize) {
                itemAdapter.loadMoreModule.isEnableLoadMore = false
            }
            itemAdapter.loadMoreModule.loadMoreEnd()
        }
        // While the adapter is still empty, the default empty view is set 300 ms later through
        // handler and the whole list is redrawn.
        if (itemAdapter.data.size == 0) {
            handler.postDelayed({
                itemAdapter.setEmptyView(createEmptyView(getDefaultEmptyText()))
                itemAdapter.notifyDataSetChanged()
            }, 300)
        }
    }

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    abstract fun convertItem(holder: BaseViewHolder, position: Int, item: T)

    open fun refreshData() {
        // Offline, no request is made: the refresh stops, and the network message appears only
        // when page 1 has no items, so existing items stay visible.
        if (!NetworkUtils2.isNetworkAvailable()) {
            dismissProgress()
            if (pageIndex == 1 && itemAdapter.data.size == 0) {
                showContent()
                itemAdapter.setEmptyView(
                    ViewFactory.createTextView(
                        activity,
                        getString(R.string.net_not)
                    )
                )
            }
            binding.refreshLayout.finishRefresh()
            return
        }
        loadData(pageIndex, pageSize)
    }

    open fun updateItem(index: Int, item: T) {
        itemAdapter.setData(index, item)
    }

    open fun getItems(): MutableList<T>? {
        return itemAdapter.data
    }

    /**
     * Read once in initView to pick the layout manager, and again by addDividerDecoration;
     * override it to get a grid.
     */
    open val spanCount: Int
        get() = 1


    open fun addDividerDecoration(divider: Float, includeEdge: Boolean) {
        // Adds the spacing decoration only when the list has none, so repeated calls do nothing;
        // divider is given in dp.
        if (binding.listRv.itemDecorationCount == 0) {
            binding.listRv.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    DisplayUtils.dpToPxWithContext(activity, divider),
                    includeEdge
                )
            )
        }
    }

    open fun onItemClick(position: Int, item: T) {
    }

    open fun onItemLongClick(position: Int, item: T) {
    }

    open fun onItemChildClick2(view: View, position: Int, item: T) {
    }

    override fun onRetry() {
        // Starts the refresh layout's auto refresh; onLoadData also uses this for the first load.
        binding.refreshLayout.autoRefresh()
    }

    open fun finishLoading() {
        binding.refreshLayout.finishRefresh()
    }

    open fun createEmptyView(tips: String): View {
        // An empty tips string falls back to the default empty text.
        return ViewFactory.inflateView(
            activity, getEmptyImageRes(), if (TextUtils.isEmpty(tips)
            ) getDefaultEmptyText() else tips
        )
    }

    open fun getEmptyImageRes(): Int {
        return R.drawable.ic_page_empty
    }

    open fun getDefaultEmptyText(): String {
        return (getString(R.string.page_empty))
    }

    open fun createErrorView(error: String): View {
        return ViewFactory.createView(
            activity, getErrorImageRes(), if (TextUtils.isEmpty(error)
            ) getDefaultErrorText() else error
        )
    }

    open fun getErrorImageRes(): Int {
        // Picks the offline image when no network is available at the moment the error view is
        // built.
        return if (!NetworkUtils2.isNetworkAvailable()) R.drawable.ic_net_not else R.drawable.ic_page_error
    }

    open fun getDefaultErrorText(): String {
        return getString(R.string.page_error)
    }


    open fun addChildClickViewIds2(vararg viewId: Int) {
        // Registers child view ids whose clicks reach onItemChildClick2.
        itemAdapter.addChildClickViewIds(*viewId)
    }

    open fun addFooterViewWithHeight(height: Int): ViewPairBinding {
        // Inflates a spacer whose content is screen-wide and height dp tall, then appends it as a
        // footer without addFootView's single-footer check; the binding is returned for the caller
        // to fill.
        val binding = ViewPairBinding.inflate(LayoutInflater.from(activity), binding.listRv, false)

        val params = binding.content.layoutParams
        params.width = DisplayUtils.getScreenWidth()
        params.height = DisplayUtils.dpToPxWithContext(activity, height.toFloat())
        binding.content.layoutParams = params
        itemAdapter.addFooterView(binding.root)
        return binding
    }

    /**
     * 添加指定高度的头部布局view
     */
    open fun addHeaderLayoutView(height: Int): View {
        // Builds the same sized spacer as addFooterViewWithHeight, but it replaces the bottomBar
        // contents instead of going into the list.
        val binding = ViewPairBinding.inflate(LayoutInflater.from(activity), binding.listRv, false)
        val params = binding.content.layoutParams
        params.width = DisplayUtils.getScreenWidth()
        params.height = DisplayUtils.dpToPxWithContext(activity, height.toFloat())
        binding.content.layoutParams = params
        this.binding.bottomBar.removeAllViews()
        this.binding.bottomBar.addView(binding.root)
        return binding.root
    }

    /**
     * 添加顶部头部view，通过java设置高度
     */
    open fun addHeaderViewWithHeight(height: Int) {
        val binding = ViewPairBinding.inflate(LayoutInflater.from(activity), binding.listRv, false)
        val params = binding.content.layoutParams
        params.width = DisplayUtils.getScreenWidth()
        params.height = DisplayUtils.dpToPxWithContext(activity, height.toFloat())
        binding.content.layoutParams = params
        // Appended as an adapter header; earlier headers are kept.
        itemAdapter.addHeaderView(binding.root)
    }

    open fun inflateHeaderLayout(@LayoutRes layoutId: Int): View {
        val view: View =
            LayoutInflater.from(activity).inflate(layoutId, null) as View
        // Replaces the bottomBar contents with the inflated layout and returns it for the caller
        // to bind.
        binding.bottomBar.removeAllViews()
        binding.bottomBar.addView(view)
        return view
    }
}
