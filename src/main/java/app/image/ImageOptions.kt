/*
 * Holds the settings that ImageLoader.display reads for one image request, filled by chained
 * setters that return the same instance. create starts a fresh instance with context, path and
 * view, so calls chain as ImageOptions().create(...).withX(...). A value of -1 means unset, and
 * display skips it because it only applies values above zero.
 */
package app.image

import android.content.Context
import android.widget.ImageView

// 构建者模式
class ImageOptions {
    var context: Context? = null
    var path: Any? = null
    var imageView: ImageView? = null

    var placeholderId: Int = -1
    var errorIconId: Int = -1
    var scaleType: ScaleType = ScaleType.CENTER_CROP
    var width: Int = -1
    var height: Int = -1

    /**
     * Returns a new ImageOptions and leaves the receiver unchanged, so any settings applied before
     * create are lost.
     */
    fun create(context: Context, path: Any?, imageView: ImageView?): ImageOptions {
        val options = ImageOptions()
        options.context = context
        options.path = path
        options.imageView = imageView
        return options
    }

    fun withErrorIcon(errorIconId: Int): ImageOptions {
        this.errorIconId = errorIconId
        return this
    }

    fun withPlaceholder(placeholderId: Int): ImageOptions {
        this.placeholderId = placeholderId
        return this
    }

    fun withScaleType(scaleType: ScaleType): ImageOptions {
        this.scaleType = scaleType
        return this
    }

    fun withSize(size: Int): ImageOptions {
        this.width = size
        this.height = size
        return this
    }

    fun withDimensions(width: Int, height: Int): ImageOptions {
        this.width = width
        this.height = height
        return this
    }
}
