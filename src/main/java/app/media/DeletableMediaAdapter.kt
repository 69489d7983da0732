/*
 * Binds each LocalMedia in a photo grid. An item whose customData is empty becomes the add slot;
 * any other value is loaded as the photo path. The delete icon follows the showDelete flag, and an
 * avatar tag marks the picture that equals the signed-in user's avatar.
 */
package app.media

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.core.UserSession
import app.image.ImageLoader
import com.app.business.base.module.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 与 MediaPreviewAdapter 类似但多了 showDelete 可调；该 Adapter 中可删 + 头像标记两个逻辑。
 */
class DeletableMediaAdapter(private var showDelete: Boolean = true) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_deletable_media) {

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val path = item.customData
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        val roundImage = holder.getView<RoundedImageView>(R.id.riv_photo)
        // An empty customData marks the add slot, so the photo and delete icon are hidden and only
        // the add layout remains visible.
        if (TextUtils.isEmpty(path)) {
            roundImage.visibility = View.GONE
            holder.setGone(R.id.layout_add, false)
            ivDelete.visibility = View.GONE
        } else {
            roundImage.visibility = View.VISIBLE
            holder.setGone(R.id.layout_add, true)
            ImageLoader.load2(context, path, roundImage)
            ivDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        }
        val mine = UserSession.getUserInfo()
        // Unlike MediaPreviewAdapter, a matching avatar here leaves the delete icon as the branch
        // above set it.
        if (mine?.avatar.equals(item.customData)) {
            holder.setGone(R.id.avatar_tag, false)
        } else {
            holder.setGone(R.id.avatar_tag, true)
        }
    }
}
