package app.ktx

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resource and system-service look-ups through a Context.
 */
object ResourceUtils {

    /**
     * The colour of the resource in the context's theme.
     */
    @JvmStatic
    fun getColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

    /**
     * The system service of the given class; throws when the system has none.
     */
    @JvmStatic
    fun <T : Any> getService(context: Context, serviceClass: Class<T>): T =
        ContextCompat.getSystemService(context, serviceClass)
            ?: throw IllegalStateException("No system service " + serviceClass.name)
}
