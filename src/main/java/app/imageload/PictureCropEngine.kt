package app.imageload

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * Crops a picked image with uCrop. Given a width and a height (both positive), the crop keeps
 * their aspect ratio (1, 1: a square); either way the result is no larger than the screen is wide.
 */
class PictureCropEngine @JvmOverloads constructor(
    private val activity: FragmentActivity,
    private val width: Int = 0,
    private val height: Int = 0
) : CropFileEngine {

    fun getCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(90)
        if (width > 0 && height > 0) {
            options.withAspectRatio(width.toFloat(), height.toFloat())
        }
        val maxSize = activity.resources.displayMetrics.widthPixels
        options.withMaxResultSize(maxSize, maxSize)
        return options
    }

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        UCrop.of(srcUri, destinationUri).withOptions(getCropOptions()).start(fragment.requireActivity(), fragment, requestCode)
    }
}
