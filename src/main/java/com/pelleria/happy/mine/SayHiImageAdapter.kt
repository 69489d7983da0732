/*
 * Binds SayHiListContent items into a two-type list. Type 0 rows load the item's content as an
 * image and show one of two applied markers. Type 1 rows get their own layout, but convert sets
 * nothing in them.
 */
package com.pelleria.happy.mine

import android.widget.ImageView

import com.app.base.business.network.entity.SayHiListContent
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.image.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class SayHiImageAdapter : BaseMultiItemQuickAdapter<SayHiListContent, BaseViewHolder>() {
    init {
        // The type keys 0 and 1 must match the values SayHiListContent.itemType returns.
        addItemType(0, R.layout.item_say_hi_image)
        addItemType(1, R.layout.item_say_hi_image_extra)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SayHiListContent
    ) = Unit.apply {
        when (item.itemType) {
            0 -> {
                ImageLoader.load2(context, item.content, holder.getView<ImageView>(R.id.iv_say_hi_image))
                // Both branches set both markers, so a recycled type 0 row never keeps the
                // previous item's marker.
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
