/*
 * Feeds a banner widget with guide pages. Each holder inflates the guide_banner layout once and
 * finds its three views a single time. Each bind then loads the item's icon through ImageLoader
 * with the guide placeholder and writes the item's title and content into the two text views.
 */
package home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.base.business.R
import com.app.base.business.network.entity.GuideEntity
import com.youth.banner.adapter.BannerAdapter
import app.image.ImageLoader

class GuideBannerAdapter(val context: Context, list: MutableList<GuideEntity>) :
    BannerAdapter<GuideEntity, GuideBannerAdapter.GuideViewHolder>(list) {
    override fun onBindView(holder: GuideViewHolder, data: GuideEntity?, position: Int, size: Int) {
        // The item is asserted non-null here, so a null item throws before any view is touched.
        ImageLoader.showImageUnscaledWithPlaceholder(
            context,
            data!!.iconId,
            holder.bannerImage,
            R.drawable.guide_placeholder
        )
        holder.titleView.text = data.title
        holder.contentView.text = data.content
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.guide_banner, parent, false)
        return GuideViewHolder(inflate)
    }

    class GuideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bannerImage: ImageView = itemView.findViewById(R.id.ivBanner)
        var titleView: TextView = itemView.findViewById(R.id.tvTitle)
        var contentView: TextView = itemView.findViewById(R.id.tvContent)
    }
}
