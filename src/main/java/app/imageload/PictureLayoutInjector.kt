package app.imageload

import android.content.Context
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener

/**
 * Layouts injected into the picture selector's screens; 0 keeps the selector's own layout for
 * every view type.
 */
class PictureLayoutInjector : OnInjectLayoutResourceListener {
    override fun getLayoutResourceId(context: Context, resourceSource: Int): Int = 0
}
