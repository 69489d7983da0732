/*
 * Fills item_gift rows from GiftList entries (cover, x-count and name), with ownership choosing
 * between ImageLoader.load2 and loadGrayscale for the cover.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.app.base.business.network.entity.user.GiftList
import com.app.business.base.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftAdapter : BaseQuickAdapter<GiftList, BaseViewHolder>(R.layout.item_gift) {

    override fun convert(holder: BaseViewHolder, item: GiftList) {
        // have is nullable, so null counts as not owned; that branch passes an empty string when
        // giftCover is null.
        if (item.have == true) {
            ImageLoader.load2(context, item.giftCover, holder.getView<ImageView>(R.id.iv_gift_cover))
        } else {
            ImageLoader.loadGrayscale(context, item.giftCover ?: "", holder.getView<ImageView>(R.id.iv_gift_cover))
        }
        // A null haveNum shows as x0.
        holder.getView<TextView>(R.id.tv_gift_num).text = "x${item.haveNum ?: 0}"
        holder.setText(R.id.tv_gift_name, item.giftName)
    }
}
