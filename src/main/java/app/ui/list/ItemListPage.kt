/*
 * List page for DefaultItemEntity rows built on SimpleListActivity. The title comes from
 * getTitle2, and AdapterHelper.convertItem fills the rows and routes clicks to onItemClick, which
 * by default rebinds the tapped row through updateItem.
 */
package app.ui.list

import app.adapter.AdapterHelper
import app.list.SimpleListActivity as ListPageBase
import app.ui.binding2.RefreshListBinding
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.business.base.module.ResourceIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ItemListPage : ListPageBase<DefaultItemEntity>() {

    /** The pages name their title here. */
    abstract fun getTitle2(): String?

    override val pageTitle: String?
        get() = getTitle2()

    override fun convertItem(helper: BaseViewHolder, position: Int, item: DefaultItemEntity) {
        // Only onItemClick is routed from here, and this class never calls onItemCheckedChange.
        AdapterHelper.convertItem(helper, position, item) { p, i ->
            onItemClick(p, i)
        }
    }

    override fun onItemClick(position: Int, item: DefaultItemEntity) {
        updateItem(position, item)
    }

    /**
     * A switch row's check was flipped by a tap; subclasses that bind switch rows override it.
     */
    open fun onItemCheckedChange(position: Int, item: DefaultItemEntity) {
    }

    override fun getItemLayoutId(): Int {
        return ResourceIds.Layout.listItem
    }

    /**
     * The casts throw ClassCastException unless binding is a RefreshListBinding. After
     * changeDuration is set to zero the animator is removed entirely, so row updates do not
     * animate.
     */
    override fun initView() {
        super.initView()
        //关闭item闪烁
        (binding as RefreshListBinding).recycler.itemAnimator?.changeDuration = 0L
        (binding as RefreshListBinding).recycler.itemAnimator = null

    }

}
