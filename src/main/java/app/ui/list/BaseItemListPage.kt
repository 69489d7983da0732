/*
 * Base list page for DefaultItemEntity rows. AdapterHelper.bindItem fills each row and calls back
 * into onBindItem, and initView runs the subclass's initData2 once the base setup is done.
 */
package app.ui.list

import app.adapter.AdapterHelper
import app.list.ListPageBase2
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.business.base.module.ResourceIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemListPage : ListPageBase2<DefaultItemEntity>() {

    /**
     * Empty by default, and reached through the lambda given to AdapterHelper.bindItem.
     */
    open fun onBindItem(position: Int, item: DefaultItemEntity) {

    }

    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: DefaultItemEntity) {
        AdapterHelper.bindItem(holder, position, item) { p, i ->
            onBindItem(p, i)
        }
    }

    override fun getItemLayout(): Int {
        return ResourceIds.Layout.baseListItem
    }

    override fun initView() {
        super.initView()
        initData2()
    }

    abstract fun initData2()
}
