/*
 * Binds SayHiListContent items into a two-type list. Type 0 rows show the content as text and
 * display either the applied or the not-applied marker. Type 1 rows use the extra layout, and
 * convert binds nothing in them.
 */
package com.pelleria.happy.mine

import com.app.base.business.network.entity.SayHiListContent
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class SayHiTextAdapter : BaseMultiItemQuickAdapter<SayHiListContent, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_say_hi_text)
        addItemType(1, R.layout.item_say_hi_extra)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SayHiListContent
    ) = Unit.apply {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tv_say_hi_content, item.content)
                // Each branch sets both markers, so a reused holder shows only the current item's
                // state.
                if (item.apply) {
                    holder.setGone(R.id.view_applied, false)
                    holder.setGone(R.id.view_not_applied, true)
                } else {
                    holder.setGone(R.id.view_applied, true)
                    holder.setGone(R.id.view_not_applied, false)
                }
            }
        }
    }
}
