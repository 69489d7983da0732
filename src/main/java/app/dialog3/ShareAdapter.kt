/*
 * Binds each ShareItem to a share cell: its text fills the name view, and its res id is loaded
 * into the icon view through ImageLoader. The caller supplies the row layout.
 */
package app.dialog3

import app.image.ImageLoader
import com.app.business.base.module.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareAdapter(layoutResId: Int) : BaseQuickAdapter<ShareItem, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ShareItem) {
        holder.setText(R.id.tv_share_name, item.text)
        ImageLoader.load2(context, item.res, holder.getView(R.id.iv_share_icon))
    }
}
