/*
 * Shows a list of image URL strings, each loaded by ImageLoader.load2 into the iv_image view of an
 * item_image row.
 */
package app.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.app.business.base.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageUrlAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.load2(context, item, holder.getView<ImageView>(R.id.iv_image))
    }
}
