package app.tabs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import com.app.base.business.widget.VipFlagView

/**
 * The "colorful" nickname and the level and VIP marks of a user, as the lists, cards and pages
 * show them.
 */
object ColorfulTextHelper {

    /**
     * A colorful nickname: one colour, or a left-to-right gradient of two; no colours (or more
     * than two) clears any earlier gradient, so a recycled row shows the plain text colour.
     */
    @JvmStatic
    fun applyColorful(textView: TextView, colorful: List<String>?) {
        if (colorful.isNullOrEmpty() || colorful.size > 2) {
            textView.paint.shader = null
            textView.invalidate()
            return
        }
        textView.applyGradient(textView.context, colorful, textView.currentTextColor)
    }

    @JvmStatic
    fun setColorful(textView: TextView, colorful: List<String>?) = applyColorful(textView, colorful)

    @JvmStatic
    fun setColorfulText(textView: TextView, colorful: List<String>?) = applyColorful(textView, colorful)

    /**
     * A fixed gradient of the given hex colours on a title.
     */
    @JvmStatic
    fun setGradientColors(textView: TextView, colors: List<String>) = applyColorful(textView, colors)

    @JvmStatic
    fun setVipLevel(view: VipFlagView, vipLevel: String?) = view.setVipLevel(vipLevel)

    /**
     * The VIP icon shows only for a VIP level above 0.
     */
    @JvmStatic
    fun applyVipLevel(view: ImageView, vipLevel: String?) {
        view.visibility = if ((vipLevel?.trim()?.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * The level icon: the image the user's level entry points to; hidden when there is none.
     */
    @JvmStatic
    fun setLevelIcon(view: ImageView, level: List<String>?) {
        val icon = level?.firstOrNull { it.isNotBlank() }
        if (icon == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        ImageLoader.load2(view.context, icon, view)
    }
}

fun TextView.applyColorful(colorful: List<String>?) = ColorfulTextHelper.applyColorful(this, colorful)

fun applyColors(textView: TextView, colors: List<String>?) = ColorfulTextHelper.applyColorful(textView, colors)

fun VipFlagView.applyVipFlag(vipLevel: String?) = setVipLevel(vipLevel)

fun colorful(textView: TextView, colorful: List<String>?) = ColorfulTextHelper.applyColorful(textView, colorful)

fun colorfulLevel(view: ImageView, level: List<String>?) = ColorfulTextHelper.setLevelIcon(view, level)

fun colorfulVip(view: ImageView, vipLevel: String?) = ColorfulTextHelper.applyVipLevel(view, vipLevel)
