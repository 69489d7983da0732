/*
 * Binds a list of image address strings to banner pages. Each holder inflates banner_item and
 * keeps its one image view. Each bind crops the image to fill the view and loads the string
 * through ImageLoader with the banner placeholder.
 */
package home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.base.business.R
import com.youth.banner.adapter.BannerAdapter
import app.image.ImageLoader

class ImageBannerAdapter(val context: Context, list: MutableList<String>) :
    BannerAdapter<String, ImageBannerAdapter.ImageViewHolder>(list) {
    override fun onBindView(holder: ImageViewHolder, data: String?, position: Int, size: Int) {
        // The scale type is set on every bind, because a holder's view is reused for other
        // positions.
        holder.bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.showImageUnscaledWithPlaceholder(
            context,
            data,
            holder.bannerImage,
            R.drawable.banner_placeholder
        )
    }

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false)
        return ImageViewHolder(inflate)
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bannerImage: ImageView = (itemView.findViewById(R.id.bannerRiv))
    }
}
