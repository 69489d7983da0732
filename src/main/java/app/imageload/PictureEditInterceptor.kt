package app.imageload

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * The preview's edit button: crops the shown image with uCrop under cropOptions and writes the
 * result into imageDir; the selector takes the edited image from the crop result.
 */
class PictureEditInterceptor(private val imageDir: String, private val cropOptions: UCrop.Options) : OnMediaEditInterceptListener {

    override fun onStartMediaEdit(fragment: Fragment, currentLocalMedia: LocalMedia, requestCode: Int) {
        val path = currentLocalMedia.availablePath
        val srcUri = if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) Uri.parse(path) else Uri.fromFile(File(path))
        val destinationUri = Uri.fromFile(File(imageDir, "EDIT_" + System.currentTimeMillis() + ".jpg"))
        UCrop.of(srcUri, destinationUri).withOptions(cropOptions).start(fragment.requireActivity(), fragment, requestCode)
    }
}
