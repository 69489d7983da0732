/*
 * Shows a paged list in a refresh layout above a RecyclerView, and handles pull-to-refresh,
 * load-more, and the empty and error placeholders. initView builds the layout manager and the
 * adapter, then routes binding and clicks to the subclass hooks. lazyInit and pull-to-refresh
 * reset page to 1 and go through onRefreshNet, which calls the subclass's onCallback(page,
 * pageSize) unless the device is offline. The subclass reports back through onHttpSuccess or
 * onHttpFail. These finish the refresh, then replace the list on page 1 or append to it on later
 * pages, and set the load-more state. The shared page counter is read by load-more and refresh,
 * and it advances only when a success reports more data.
 */
package app.list

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.base.business.AppResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base2.LazyLoadFragment
import app.info.ViewFactory
import app.tabs.setupRefresh
import app.timer.HandlerTask
import app.ui.binding2.RefreshListBinding
import app.ui.binding2.ViewPairBinding
import ui.spacing.GridSpacingItemDecoration
import app.util.ClickThrottle
import app.util.DisplayUtils
import app.util.NetworkUtils2

/**
 * 通用列表，用于刷新 +加載更多
 *
 */
abstract class BaseListFragment<T> : LazyLoadFragment<RefreshListBinding>() {
    var mLayoutManager: RecyclerView.LayoutManager? = null
    var mItemAdapter: ItemAdapter<T, BaseViewHolder>? = null
    /**
     * Tag of the HandlerTask that onDestroy destroys.
     */
    private var BIND_HANDLER_TAG = "bind_list_success"
    /**
     * One-based page to request next. lazyInit and pull-to-refresh reset it to 1, and only
     * onHttpSuccess with hasMore increments it.
     */
    var page = 1
    var pageSize = 20
    /**
     * When this returns false, onRefreshNet skips the offline check and calls onCallback even
     * without a network.
     */
    open fun checkNetWork(): Boolean {
        return true
    }

    /**
     * 是否需要自定义adapter
     *
     * @return boolean
     */
    open fun isCustomAdapter(): Boolean {
        // When true, initView uses customAdapter. Its default is null, which leaves mItemAdapter
        // null and skips all listener setup.
        return false
    }

    /**
     * 自定义adapter
     *
     * @return
     */
    open val customAdapter: ItemAdapter<T, BaseViewHolder>?
        get() = null

    /**
     * Replaces whatever is in the binding's bottomBar container with view; no adapter header is
     * added.
     */
    open fun addHeaderLayout(view: View) {
        binding.bottomBar.removeAllViews()
        binding.bottomBar.addView(view)
    }

    /**
     * Replaces the content of the placeholder container with view.
     */
    open fun addFloatLayout(view: View) {
        binding.placeholder.removeAllViews()
        binding.placeholder.addView(view)
    }

    open val emptyViewDrawableId: Int
        get() = AppResources.VipIds.emptyDrawable

    open val emptyViewLabel: String
        get() = mActivity.getString(AppResources.StringResources.pageEmpty)

    /**
     * Reads the network state on every access, so the drawable reflects connectivity at the moment
     * the error view is built.
     */
    open val errorViewDrawableId: Int
        get() = if (!NetworkUtils2.isNetworkAvailable()) {
            AppResources.VipIds.noNetworkDrawable
        } else AppResources.VipIds.errorDrawable

    open val errorViewLabel: String
        get() = mActivity.getString(AppResources.StringResources.pageError)

    override open fun initView() {
        super.initView()
        val refreshLayout = binding.refreshLayout
        // page is reset before refreshListener and onRefreshNet, so the resulting success replaces
        // the list instead of appending to it.
        refreshLayout.setupRefresh(mActivity) {
            page = 1
            refreshListener()
            onRefreshNet()
        }
        // 1 gives a linear list, -1 a vertical two-column staggered grid, and any other value a
        // grid of that many columns (for example 3 gives a three-column grid).
        if (getColumn() == 1) {
            mLayoutManager = LinearLayoutManager(mActivity)
            binding.listRv.setLayoutManager(mLayoutManager)
        } else if (getColumn() == -1) {
            mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.listRv.setLayoutManager(mLayoutManager)
        } else {
            mLayoutManager = GridLayoutManager(mActivity, getColumn())
            binding.listRv.setLayoutManager(mLayoutManager)
        }
        (binding.listRv.getItemAnimator() as DefaultItemAnimator)
            .setSupportsChangeAnimations(false) //保持item位置不变
        mItemAdapter = if (isCustomAdapter()) {
            customAdapter
        } else {
            // The default adapter gets the subclass's item layout and no initial data.
            ItemAdapter<T, BaseViewHolder>(getItemLayout(), null)
        }
        /**  
         * 这里只需展示布局，绑定数据，以及view触发事件，都包装进去
         */binding.listRv.setAdapter(mItemAdapter)
        if (mItemAdapter != null) {
            // Every bind is forwarded to the subclass's bindItemLayout.
            mItemAdapter!!.setItemBinder(object : ItemBinder<T, BaseViewHolder> {
                override fun onBind(holder: BaseViewHolder, position: Int, t: T) {
                    bindItemLayout(holder, position, t)
                }
            })
        }
        if (mItemAdapter != null) {
            val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
            if (loadMoreModule != null) {
                // Load-more requests the current page, which onHttpSuccess has already advanced
                // past the last loaded one.
                loadMoreModule.setOnLoadMoreListener { onCallback(page, pageSize) }
            }
        }
        //点击事件
        if (mItemAdapter != null) {
            mItemAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Repeated clicks on the same view id are dropped by ClickThrottle.
                    if (ClickThrottle.isRepeatClick(view.id)) return
                    onAdapterItemClick(position, adapter.getItem(position) as T)
                }
            })
        }
        if (mItemAdapter != null) {
            mItemAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (ClickThrottle.isRepeatClick(view.id)) return
                    onAdapterItemChildClick(view, position, adapter.getItem(position) as T)
                }
            })
        }
        //长按
        if (mItemAdapter != null) {
            mItemAdapter!!.setOnItemLongClickListener { adapter, view, position ->
                onAdapterItemLongClick(
                    position,
                    view,
                    adapter.getItem(position) as T
                )
                // Returning true consumes the long press.
                true
            }
        }
        if (mItemAdapter != null) {
            // Keeps added headers visible while the empty view is shown.
            mItemAdapter!!.headerWithEmptyEnable = true
        }
        if (mItemAdapter != null) {
            mItemAdapter!!.animationEnable = false
        }
    }

    /**
     * Shows the loading view, starts from page 1, lets the subclass show cached data, then fetches
     * from the network.
     */
    override open fun lazyInit() {
        showLoadingView()
        page = 1
        loadCacheData()
        onRefreshNet()
    }

    open val dataList: MutableList<T>?
        get() = mItemAdapter?.data

    /**
     * Offline with checkNetWork true: on page 1 with an empty adapter list, shows a "no network"
     * text as the empty view. In every offline case it stops the refresh animation and returns
     * without requesting data.
     */
    open fun onRefreshNet() {
        if (!NetworkUtils2.isNetworkAvailable() && checkNetWork()) {
            if (page == 1) {
                val data: List<T>? = mItemAdapter?.data
                // 仅在列表为空时显示无网络占位
                if (data != null && data.size == 0) {
                    showDefaultView()
                    mItemAdapter?.setEmptyView(
                        ViewFactory.createTextView(
                            mActivity, getString(AppResources.StringResources.netNot)
                        )
                    )
                }
            }
            binding.refreshLayout.finishRefresh()
            return
        }
        onCallback(page, pageSize)
    }

    abstract fun getItemLayout(): Int

    open fun setData(position: Int, data: T) {
        mItemAdapter?.setData(position, data)
    }

    // -- override
    abstract fun onCallback(page: Int, pageSize: Int)
    abstract fun bindItemLayout(holder: BaseViewHolder, position: Int, data: T)
    open fun onAdapterItemClick(position: Int, data: T) {}
    open fun onAdapterItemChildClick(view: View, position: Int, data: T) {}
    open fun onAdapterItemLongClick(position: Int, view: View, data: T) {}
    /**
     * Removing first keeps the same view from being added twice. Any exception is only printed.
     */
    open fun addHeadView(headView: View) {
        try {
            mItemAdapter?.removeHeaderView(headView)
            mItemAdapter?.addHeaderView(headView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears every existing header so headView becomes the only one.
     */
    open fun addHeadView2(headView: View) {
        mItemAdapter?.removeAllHeaderView()
        mItemAdapter?.addHeaderView(headView)
    }

    open fun addChildClickViewIds(vararg ids: Int) {
        mItemAdapter?.addChildClickViewIds(*ids)
    }

    open fun loadCacheData() {

    }

    open fun refreshListener() {}
    /**
     * Ignored before the view is initialised or without an adapter. isLoaded becomes false for a
     * page-1 failure and true for later pages.
     */
    open fun onHttpFail(msg: String) {
        if (!isViewInitiated || mItemAdapter == null) {
            return
        }
        showDefaultView()
        isLoaded = page != 1
        binding.refreshLayout.finishRefresh()
        if (mItemAdapter != null) {
            val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
            if (loadMoreModule != null) {
                loadMoreModule.loadMoreComplete()
            }
        }
        //直接报错
        if (page <= 1) {
            // On page 1 the error layout becomes the empty view. On later pages only the load-more
            // footer is marked failed, and the loaded items stay.
            if (mItemAdapter != null) mItemAdapter!!.setEmptyView(getErrorLayout(msg))
        } else {
            if (mItemAdapter != null) {
                val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
                if (loadMoreModule != null) loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * Null counts as an empty result with no more pages. Any non-empty result counts as having
     * more, so the end is reached only when an empty page comes back: results of 20, 20, 5 and 0
     * items take four requests.
     */
    open fun onHttpSuccess(data: List<T>?) {
        if (!isViewInitiated || mItemAdapter == null) {
            return
        }
        if (data == null) {
            onHttpSuccess(ArrayList<T>(), false)
        } else {
            onHttpSuccess(data, data.isNotEmpty())
        }
    }

    /**
     * Delegates with isToTop true, so page-1 results scroll the list back to the top.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun onHttpSuccess(data: List<T>?, hasMore: Boolean) {
        onHttpSuccess(data, hasMore, true)
    }

    /**
     * Core success path that the other onHttpSuccess overloads end in.
     */
    open fun onHttpSuccess(data: List<T>?, hasMore: Boolean, isToTop: Boolean) {
        if (!isViewInitiated || mItemAdapter == null) {
            return
        }
        showDefaultView()
        isLoaded = true
        binding.refreshLayout.finishRefresh()
        // Page 1 replaces the adapter data. Later pages append, and a null result there adds
        // nothing.
        if (page == 1) {
            mItemAdapter?.setList(data)
            if (isToTop) binding.listRv.scrollToPosition(0)
        } else {
            if (data != null) {
                mItemAdapter?.addData(data)
            }
        }
        // Once any item exists, the placeholder is removed.
        if (mItemAdapter!!.data.size > 0) {
            if (mItemAdapter != null) {
                mItemAdapter!!.removeEmptyView()
            }
        }
        if (mItemAdapter != null) {
            val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
            if (loadMoreModule != null) {
                loadMoreModule.loadMoreComplete()
            }
        }
        // More data: page moves to the next number and load-more is re-enabled.
        if (hasMore) {
            //加载下一页
            page++
            if (mItemAdapter != null) {
                val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
                if (loadMoreModule != null) {
                    loadMoreModule.isEnableLoadMore = true
                }
            }
        } else {
            // No more data: a null page-1 result, or a page-1 result of at most pageSize items,
            // disables load-more. In every no-more case the footer shows the end state.
            if (data == null) {
                //网络错误
                if (page == 1) { //不显示加载更多
                    if (mItemAdapter != null) {
                        val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
                        if (loadMoreModule != null) {
                            loadMoreModule.isEnableLoadMore = false
                        }
                    }
                }
            } else {
                //加载完毕
                if (page == 1) {
                    if (data.size <= pageSize) { //不显示加载更多
                        if (mItemAdapter != null) {
                            val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
                            if (loadMoreModule != null) {
                                loadMoreModule.isEnableLoadMore = false
                            }
                        }
                    }
                }
            }
            if (mItemAdapter != null) {
                val loadMoreModule: BaseLoadMoreModule? = mItemAdapter!!.loadMoreModule
                if (loadMoreModule != null) {
                    loadMoreModule.loadMoreEnd()
                }
            }
        }
        // If the list is still empty after the update, the empty layout is set and the adapter
        // redrawn 200 ms later on the fragment's handler.
        val data1: List<T>? = mItemAdapter?.data
        if (data1 == null || data1.size == 0) { //第二个条件等于0？，可能本来该筛选条件就是没数据的。
            handler.postDelayed({
                //获取文字占位图
                if (mItemAdapter != null) mItemAdapter!!.setEmptyView(
                    getEmptyLayout(emptyViewLabel)
                )
                if (mItemAdapter != null) mItemAdapter!!.notifyDataSetChanged()
            }, 200)
        }
    }

    /**
     * A blank text falls back to errorViewLabel.
     */
    open fun getErrorLayout(text: String): View {
        return ViewFactory.createView(
            mActivity, errorViewDrawableId,
            if (TextUtils.isEmpty(text)) errorViewLabel else text
        )
    }

    /**
     * Replaces the content of the binding's header container with btmView.
     */
    open fun addBtmView(btmView: View) {
        binding.header.removeAllViews()
        binding.header.addView(btmView)
    }

    /**
     * Only one footer is kept; later calls are ignored while a footer exists.
     */
    open fun addFootView(footView: View) {
        if (mItemAdapter?.hasFooterLayout() == true) return
        mItemAdapter?.addFooterView(footView)
    }

    /**
     * Number of columns used by initView and setGridSpacingItem; the default of 1 means a linear
     * list.
     */
    open fun getColumn(): Int
        = 1

    /**
     * 设置网格布局间隔和边缘间隔条件
     *
     * @param space       int
     * @param includeEdge boolean
     */
    open fun setGridSpacingItem(space: Float, includeEdge: Boolean) {
        // Adds the decoration only while the list has none, so repeated calls do not stack
        // spacing. space is converted from dp to pixels.
        if (binding.listRv.itemDecorationCount <= 0) binding.listRv.addItemDecoration(
            GridSpacingItemDecoration(getColumn(), DisplayUtils.dpToPxWithContext(mActivity, space), includeEdge)
        )
    }

    /**
     * Starts the refresh layout's automatic refresh.
     */
    open fun onRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 计算出item数量,与分页总数比较判断是否还有更多
     *
     * @param data
     */
    open fun onHttpSuccess(data: List<T>?, pageSize: Int) {
        // The pageSize parameter shadows the field. Example with pageSize 20: page 1 returning 8
        // items gives a total of 8, and 8 < 20 passes hasMore true. Page 2 with 20 shown and 5 new
        // gives 25, which passes hasMore false.
        if (!isViewInitiated) {
            return
        }
        if (mItemAdapter == null) {
            return
        }

        // Page 1 replaces the list, so the items shown now are not counted.
        val oldSize = if (page == 1) 0 else mItemAdapter?.data?.size ?: 0
        val nowSize: Int = (data?.size) ?: 0
        var totalNum = 0
        if ((oldSize != 0)) totalNum += oldSize
        if ((nowSize != 0)) totalNum += nowSize
        // A total of zero is reported as no more data.
        if (totalNum == 0) {
            onHttpSuccess(data, false)
        } else {
            onHttpSuccess(data, totalNum < pageSize)
        }
    }

    /**
     * Adds a blank spacer footer as wide as the screen, with its height given in dp. It is skipped
     * when there is no adapter or a footer already exists.
     */
    open fun addFootViewHeight(height: Int) {
        if (mItemAdapter == null || mItemAdapter!!.hasFooterLayout()) return
        val b0 = ViewPairBinding.inflate(LayoutInflater.from(mActivity), binding.listRv, false)
        val params = b0.content.layoutParams
        params.width = DisplayUtils.getScreenWidth()
        params.height = DisplayUtils.dpToPxWithContext(mActivity, height.toFloat())
        b0.content.layoutParams = params
        mItemAdapter?.addFooterView(b0.root)
    }

    open fun addHeaderHeight(height: Int): View {
        return addHeaderHeight(height, -1)
    }

    /**
     * Builds a screen-wide spacer of the given dp height, puts it in bottomBar in place of any
     * earlier content, and returns its root.
     */
    open fun addHeaderHeight(height: Int, color: Int): View {
        val b0 = ViewPairBinding.inflate(LayoutInflater.from(mActivity), binding.listRv, false)
        // The default -1 leaves the background unchanged.
        if (color != -1) {
            b0.content.setBackgroundColor(color)
        }
        val params = b0.content.layoutParams
        params.width = DisplayUtils.getScreenWidth()
        params.height = DisplayUtils.dpToPxWithContext(mActivity, height.toFloat())
        b0.content.layoutParams = params
        binding.bottomBar.removeAllViews()
        binding.bottomBar.addView(b0.root)
        return b0.root
    }

    /**
     * Uses ViewFactory.inflateView, unlike the error layout's createView. A blank text falls back
     * to emptyViewLabel.
     */
    open fun getEmptyLayout(text: String): View {
        val resId = emptyViewDrawableId
        return ViewFactory.inflateView(
            mActivity, resId,
            if (TextUtils.isEmpty(text)) emptyViewLabel else text
        )
    }

    open fun addHeaderLayout(resId: Int): View {
        // Inflating with a null parent drops the layout_* attributes of the layout's root view.
        val view = LayoutInflater.from(mActivity).inflate(resId, null)
        binding.bottomBar.removeAllViews()
        binding.bottomBar.addView(view)
        return view
    }

    /**
     * Ignores the given inflater and parent, inflates from the activity, and flags the binding as
     * created.
     */
    override open fun getViewBind(inflater: LayoutInflater, parent: ViewGroup?): RefreshListBinding {
        isBindingInit = true
        return RefreshListBinding.inflate(LayoutInflater.from(mActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the HandlerTask registered under this fragment's tag.
        HandlerTask.obtain(BIND_HANDLER_TAG).destroy()
    }

    open fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }
}
