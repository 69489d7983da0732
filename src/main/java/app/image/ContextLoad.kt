package app.image

import android.content.Context
import android.widget.ImageView

/**
 * Loads an image (URL, file, resource id...) into the view through ImageLoader, in this context.
 */
fun Context.load(source: Any?, view: ImageView) = ImageLoader.load2(this, source, view)
