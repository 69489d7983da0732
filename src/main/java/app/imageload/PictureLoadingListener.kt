package app.imageload

import android.app.Dialog
import android.content.Context
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.interfaces.OnCustomLoadingListener

/**
 * The loading dialog the picture selector shows while it copies, compresses or crops.
 */
class PictureLoadingListener : OnCustomLoadingListener {
    override fun create(context: Context): Dialog = PictureLoadingDialog(context)
}
