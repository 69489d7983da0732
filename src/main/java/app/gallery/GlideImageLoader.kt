package app.gallery

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import ea.h_2
import fa.p_2
import m9.a_2
import o9.q_2

class GlideImageLoader : mm.b_2 {

    /**
     * 加载本地或者网络图片
     * [context]上下文
     * [url]图片的地址或者URL
     * [imageView]要显示图片的控件
     * [loadingView]图片加载结束后隐藏的控件
     */
    override fun a(context: Context?, url: String?, imageView: ImageView?, loadingView: View?, fallbackView: View?) {
        // With a null imageView nothing loads and loadingView keeps its current visibility.
        if (imageView != null) {
            // context must be non-null whenever imageView is given, or the !! throws.
            Glide.with(context!!)
                .load(url)
                .A()
                .w1(GlideLoadListener(loadingView))
                .into(imageView)

        }

    }

    class GlideLoadListener(private val loadingView: View?) : h_2<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: p_2<Drawable>?,
            dataSource: a_2,
            isFirstResource: Boolean
        ): Boolean {
            loadingView?.visibility = View.GONE
            return false
        }

        override fun onLoadFailed(
            e: q_2?,
            model: Any?,
            target: p_2<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Hidden on failure as well, so the loading view never stays visible after a load
            // ends.
            loadingView?.visibility = View.GONE
            return false
        }
    }


}
