/*
 * Compound view that inflates a layout with two avatars and a caption. It sizes both avatars as
 * squares from the imageSize attribute and sets the caption size in pixels from textSize.
 * setPathAndLabel shows or hides the uppercased caption and loads an image into the right avatar
 * only.
 */
package app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding3.DualAvatarBinding
import app.image.ImageLoader
import app.util.DisplayUtils
import com.app.business.base.module.ResourceIds
import java.util.Locale

class ImageTextView : FrameLayout {
    var binding: DualAvatarBinding
    var textSize = 0
    var imageSize = 0f
    val ctx: Context

    constructor(ctx: Context, at: AttributeSet) : super(ctx, at) {
        this.ctx = ctx
        binding = DualAvatarBinding.inflate(LayoutInflater.from(context), this, true)
        val array = context.obtainStyledAttributes(at, ResourceIds.styleable.ImageTextView)
        // The fallback is 38dp converted to pixels.
        imageSize = array.getDimension(
            ResourceIds.styleable.ImageTextView_imageSize,
            DisplayUtils.dpToPx(38f).toFloat()
        )
        // The fallback 13 is used as 13 pixels, not sp, because updateImageSize applies textSize
        // with COMPLEX_UNIT_PX.
        textSize = array.getDimensionPixelSize(
            ResourceIds.styleable.ImageTextView_textSize,
            13
        )
        array.recycle()
        updateImageSize()
    }

    fun updateImageSize() {
        run {
            val lp: ViewGroup.LayoutParams = binding.rightAvatar.layoutParams
            // The float size is truncated toward zero, so 99.75 becomes 99.
            lp.height = imageSize.toInt()
            lp.width = imageSize.toInt()
            binding.rightAvatar.layoutParams = lp
        }
        run {
            val lp: ViewGroup.LayoutParams = binding.leftAvatar.layoutParams
            lp.height = imageSize.toInt()
            lp.width = imageSize.toInt()
            binding.leftAvatar.layoutParams = lp
        }
        binding.captionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    fun setPathAndLabel(path: String, label: String) {
        // A label of only spaces is not empty here, so it trims to blank text and the caption
        // stays visible.
        if (TextUtils.isEmpty(label)) {
            binding.captionText.visibility = GONE
        } else {
            binding.captionText.text = label.trim().toString().uppercase(
                Locale.ROOT
            )
            binding.captionText.visibility = VISIBLE
        }
        // The image loads whether or not a label is shown.
        ImageLoader.showImageWithPlaceholder(
            ctx, path, binding.rightAvatar,
            ResourceIds.drawable.image_placeholder
        )
    }
}
