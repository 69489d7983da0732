/*
 * Builds small icon-plus-label views from IconLabelBinding and scales a color's alpha.
 * createTextView chooses the network available or unavailable icon when it is called.
 */
package app.info

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.IconLabelBinding
import app.util.NetworkUtils2
import com.app.base.business.AppResources

object ViewFactory {

    /**
     * 按比例调整颜色透明度
     */
    fun withAlpha(color: Int, alphaFactor: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Only alpha is scaled, and toInt truncates. For example, 0x80FF0000 with factor 0.5 gives
        // alpha 128 × 0.5 = 64, with the same red.
        val alpha = (Color.alpha(color) * alphaFactor).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * layout加载
     */
    fun inflateView(ctx: Context, imageId: Int, text: String): View {
        // The view is inflated without a parent, so the root gets no layout params until the
        // caller adds it to one.
        val binding = IconLabelBinding.inflate(LayoutInflater.from(ctx))
        binding.imageView.setImageResource(imageId)
        binding.textView.text = text
        return binding.root
    }

    fun createView(context: Context, imageId: Int, text: String): View {
        return inflateView(context, imageId, text)
    }

    fun createTextView(context: Context, text: String): View {
        // The icon reflects connectivity only at creation; nothing here updates it later.
        return createView(context,if(!NetworkUtils2.isNetworkAvailable()) AppResources.drawable.ic_network_unavailable else AppResources.drawable.ic_network_available,text)
    }
}
