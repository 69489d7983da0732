package app.gallery

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class GlideImageLoader : com.maning.imagebrowserlibrary.ImageEngine {

    /**
     * 加载本地或者网络图片
     * [context]上下文
     * [url]图片的地址或者URL
     * [imageView]要显示图片的控件
     * [loadingView]图片加载结束后隐藏的控件
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?, loadingView: View?, fallbackView: View?) {
        // With a null imageView nothing loads and loadingView keeps its current visibility.
        if (imageView != null) {
            // context must be non-null whenever imageView is given, or the !! throws.
            Glide.with(context!!)
                .load(url)
                .fitCenter()
                .listener(GlideLoadListener(loadingView))
                .into(imageView)

        }

    }

    class GlideLoadListener(private val loadingView: View?) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            loadingView?.visibility = View.GONE
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Hidden on failure as well, so the loading view never stays visible after a load
            // ends.
            loadingView?.visibility = View.GONE
            return false
        }
    }


}
