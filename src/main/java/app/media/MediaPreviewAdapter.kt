/*
 * Binds each LocalMedia in a multi-image preview. Empty customData shows the add layout. Any other
 * value loads that path into the rounded photo with a delete icon. The picture that equals the
 * current user's avatar gets an avatar tag.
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
 * 多图选择预览列表适配器。
 */
class MediaPreviewAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_media_preview) {

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val path = item.customData
        val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
        val roundImage = holder.getView<RoundedImageView>(R.id.riv_photo)
        if (TextUtils.isEmpty(path)) {
            roundImage.visibility = View.GONE
            holder.setGone(R.id.layout_add, false)
            ivDelete.visibility = View.GONE
        } else {
            roundImage.visibility = View.VISIBLE
            holder.setGone(R.id.layout_add, true)
            ImageLoader.load2(context, path, roundImage)
            ivDelete.visibility = View.VISIBLE
        }
        // This check must run after the path branch, because its hiding of the delete icon
        // overrides the visibility set there.
        val mine = UserSession.getUserInfo()
        // 若本图是用户头像，显示头像标记并隐藏删除按钮
        if (mine?.avatar.equals(item.customData)) {
            holder.setGone(R.id.avatar_tag, false)
            ivDelete.visibility = View.GONE
        } else {
            holder.setGone(R.id.avatar_tag, true)
        }
    }
}
