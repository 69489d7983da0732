/*
 * Binds each WelfareContent item to a row layout, loading its icon into the image view and its
 * type name and number string into two text views.
 */
package app.dialog2

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.image.ImageLoader
import com.app.base.business.AppResources
import com.app.base.business.network.entity.WelfareContent
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WelfareContentAdapter : BaseQuickAdapter<WelfareContent, BaseViewHolder>(
    AppResources.LayoutIds.item_welfare_content
) {
    /**
     * Called for each bound row, so a reused holder has its icon and both texts overwritten.
     */
    override fun convert(holder: BaseViewHolder, item: WelfareContent) {
        ImageLoader.load2(
            context,
            item.icon,
            holder.getView<ImageView>(AppResources.ViewIds.iv_welfare_icon)
        )
        holder.setText(AppResources.ViewIds.tv_welfare_type_name, item.typeName)
        holder.setText(AppResources.ViewIds.tv_welfare_num, item.numStr)
    }
}
