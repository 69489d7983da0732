/*
 * Shows BannerEntity items as banner pages. Each holder inflates banner_item and keeps its image
 * view. Each bind crops the image to fill the view and loads the entity's picture through
 * ImageLoader with the banner placeholder.
 */
package home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.base.business.R
import com.app.base.business.network.entity.app.BannerEntity
import com.youth.banner.adapter.BannerAdapter
import app.image.ImageLoader

class PictureBannerAdapter(val context: Context, list: MutableList<BannerEntity>) :
    BannerAdapter<BannerEntity, PictureBannerAdapter.PictureViewHolder>(list) {

    override fun onBindView(
        holder: PictureViewHolder,
        data: BannerEntity?,
        position: Int,
        size: Int
    ) {
        holder.bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null item is not asserted here; data?.picture passes null on to ImageLoader.
        ImageLoader.showImageUnscaledWithPlaceholder(
            context,
            data?.picture,
            holder.bannerImage,
            R.drawable.banner_placeholder
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        // The parent supplies the layout params, and attachToRoot is false because the recycler
        // attaches the view itself.
        val inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false)
        return PictureViewHolder(inflate)
    }

    class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bannerImage: ImageView = (itemView.findViewById(R.id.bannerRiv))
    }
}
