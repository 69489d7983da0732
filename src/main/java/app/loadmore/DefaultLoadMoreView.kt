/*
 * Supplies the load-more footer for BaseQuickAdapter lists: getRootView inflates view_load_more
 * and each state getter returns one child of it, for the base class to switch between as the load
 * state changes.
 */
package app.loadmore

import adapterkit.R
import com.chad.library.adapter.base.util.getItemView
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

/**
 *  ======================================================
 *  描述： 默认的loadMore样式
 */
class DefaultLoadMoreView : BaseLoadMoreView() {
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_complete)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_fail)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_end)
    }

    override fun getRootView(parent: ViewGroup): View {
        // The four ids used by the getters must exist inside this layout, or getView fails when
        // they are looked up.
        return parent.getItemView(R.layout.view_load_more)
    }
}
